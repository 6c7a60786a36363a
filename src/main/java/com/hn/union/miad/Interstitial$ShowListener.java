/*
 * Interaction listener tied to one show request. It keeps the Interstitial together with the
 * Activity, placement id and caller IHNAdListener of that request. Each native handler therefore
 * knows which activity and placement an event belongs to, and which caller listener should hear
 * about it.
 */
package com.hn.union.miad;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

class Interstitial$ShowListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {

    static {
        NativeCoreBridge.registerNatives(56);
    }

    @Override
    public native void onAdVideoComplete(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdShown(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message);

    @Override
    public native void onAdClosed(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdClicked(MMFullScreenInterstitialAd ad);

    /**
     * All four fields are final and set once in the constructor, so one listener always reports
     * for the same request.
     */
    final Interstitial interstitial;
    final Activity activity;
    final String placementId;
    final IHNAdListener listener;

    Interstitial$ShowListener(Interstitial interstitial, Activity activity, String placementId, IHNAdListener listener) {
        this.interstitial = interstitial;
        this.activity = activity;
        this.placementId = placementId;
        this.listener = listener;
    }
}
