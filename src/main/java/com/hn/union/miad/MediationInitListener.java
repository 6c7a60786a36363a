/*
 * Implements the mediation config init listener. It holds the AdInitCallback and Context passed at
 * construction, while the success callback and the failure callback with its int code both run in
 * native code.
 */
package com.hn.union.miad;

import android.content.Context;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

class MediationInitListener implements IMediationConfigInitListener {
    final Entry.AdInitCallback callback;
    final Context context;

    // Native initialization for this class.
    static {
        // Runs once at class initialization, before either callback can execute.
        NativeCoreBridge.registerNatives(85);
    }

    MediationInitListener(Entry.AdInitCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public native void onSuccess();

    @Override
    public native void onFailed(final int i);
}
