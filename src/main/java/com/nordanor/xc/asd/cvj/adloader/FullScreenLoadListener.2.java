package com.nordanor.xc.asd.cvj.adloader;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

//加载完成回调监听
class FullScreenLoadListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
    static {
        NativeCoreBridge.init(37);
    }

    final FullScreenAdLoader loader;
    final String adUnitId;
    FullScreenLoadListener(FullScreenAdLoader loader, String adUnitId) {
        this.loader = loader;
        this.adUnitId = adUnitId;
    }

    @Override
    public native void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);

    @Override
    public native void onFullScreenInterstitialAdLoadError(MMAdError mmAdError);

}
