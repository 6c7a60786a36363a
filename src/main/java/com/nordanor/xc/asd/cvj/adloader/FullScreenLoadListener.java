/*
 * Load listener for full-screen interstitial ads whose two callbacks are native. It remembers the
 * ad unit id and a single owner, which is either a FullScreenAdAdapter or a FullScreenAdLoader.
 */
package com.nordanor.xc.asd.cvj.adloader;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

//加载完成回调监听
class FullScreenLoadListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
    final FullScreenAdAdapter adapter;
    final FullScreenAdLoader loader;
    final String adUnitId;

    static {
        // Two separate registration calls run here, in this order, when the class initializes.
        NativeCoreBridge.registerNatives(2);
        NativeCoreBridge.registerNatives(37);
    }

    /**
     * Each constructor fills exactly one owner field and leaves the other null, so code that reads
     * these fields must expect either one to be null.
     */
    FullScreenLoadListener(FullScreenAdAdapter adapter, String adId) {
        this.adapter = adapter;
        this.loader = null;
        this.adUnitId = adId;
    }

    FullScreenLoadListener(FullScreenAdLoader loader, String adUnitId) {
        this.adapter = null;
        this.loader = loader;
        this.adUnitId = adUnitId;
    }

    @Override
    public native void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

    @Override
    public native void onFullScreenInterstitialAdLoadError(MMAdError error);
}
