/*
 * Entry.AdInitCallback that carries one load request's context into its native handlers: the
 * Interstitial, Activity, show-after-load flag, caller listener and placement id. onSuccess and
 * O000O0O00OO0O0OOO0O(String) run when the result arrives.
 */
package com.hn.union.miad;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

class Interstitial$LoadCallback implements Entry.AdInitCallback {

    static {
        NativeCoreBridge.registerNatives(96);
    }

    @Override
    public native void onSuccess();

    @Override
    public native void O000O0O00OO0O0OOO0O(String message);

    final Interstitial interstitial;
    final Activity activity;
    /**
     * Mirrors loadInter's bShow argument; the fields as a set match loadInter's parameters.
     */
    final boolean showAfterLoad;
    final IHNAdListener listener;
    final String placementId;

    Interstitial$LoadCallback(Interstitial interstitial, Activity activity, boolean showAfterLoad, IHNAdListener listener, String placementId) {
        this.interstitial = interstitial;
        this.activity = activity;
        this.showAfterLoad = showAfterLoad;
        this.listener = listener;
        this.placementId = placementId;
    }
}
