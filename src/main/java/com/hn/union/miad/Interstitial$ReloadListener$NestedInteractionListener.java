/*
 * Receives interaction events (shown, clicked, closed, video completed or skipped, render failure)
 * for an ad obtained through Interstitial$ReloadListener. It holds that listener so the native
 * handlers can reach it and, through its interstitial field, the owning Interstitial.
 */
package com.hn.union.miad;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

class Interstitial$ReloadListener$NestedInteractionListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {

    static {
        NativeCoreBridge.registerNatives(100);
    }

    @Override
    public native void onAdVideoComplete(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdShown(MMFullScreenInterstitialAd ad);

    /**
     * The code and message come straight from the SDK's render failure.
     */
    @Override
    public native void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message);

    @Override
    public native void onAdClosed(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdClicked(MMFullScreenInterstitialAd ad);

    final Interstitial$ReloadListener reloadListener;

    Interstitial$ReloadListener$NestedInteractionListener(Interstitial$ReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }
}
