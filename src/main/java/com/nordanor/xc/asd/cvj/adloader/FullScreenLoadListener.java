package com.nordanor.xc.asd.cvj.adloader;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

class FullScreenLoadListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
    final FullScreenAdAdapter adapter;
    final String adUnitId;

    static {
        NativeCoreBridge.registerNatives(2);
    }

    FullScreenLoadListener(FullScreenAdAdapter adapter, String adId) {
        this.adapter = adapter;
        this.adUnitId = adId;
    }

    @Override
    public native void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

    @Override
    public native void onFullScreenInterstitialAdLoadError(MMAdError error);
}
