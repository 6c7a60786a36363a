/*
 * Runnable that carries an Interstitial and an Activity from construction to its native run
 * method. It can therefore be posted, for example to Interstitial's main-looper handler, and act
 * on both later.
 */
package com.hn.union.miad;

import android.app.Activity;

import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

class Interstitial$DelayedShowTask implements Runnable {

    static {
        NativeCoreBridge.registerNatives(89);
    }

    @Override
    public native void run();

    final Interstitial this$0;
    final Activity val$activity;

    Interstitial$DelayedShowTask(Interstitial interstitial, Activity activity) {
        this.this$0 = interstitial;
        this.val$activity = activity;
    }
}
