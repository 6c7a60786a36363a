/*
 * Receives the result of a full-screen interstitial load, either the loaded ad or an MMAdError. It
 * keeps the owning Interstitial in this$0, so the native handlers can reach the state that
 * Interstitial opens to package classes through its static access methods.
 */
package com.hn.union.miad;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

class Interstitial$InnerLoadListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {

    static {
        NativeCoreBridge.registerNatives(6);
    }

    @Override
    public native void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

    @Override
    public native void onFullScreenInterstitialAdLoadError(MMAdError error);

    final Interstitial this$0;

    Interstitial$InnerLoadListener(Interstitial interstitial) {
        this.this$0 = interstitial;
    }
}
