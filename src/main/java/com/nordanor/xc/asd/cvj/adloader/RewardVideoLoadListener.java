package com.nordanor.xc.asd.cvj.adloader;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

//加载完成回调监听
class RewardVideoLoadListener implements MMAdRewardVideo.RewardVideoAdListener {
    static {
        NativeCoreBridge.registerNatives(78);
    }

    final RewardVideoAdLoader loader;
    final String adUnitId;
    RewardVideoLoadListener(RewardVideoAdLoader loader, String adUnitId) {
        this.loader = loader;
        this.adUnitId = adUnitId;
    }
    @Override
    public native void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd);

    @Override
    public native void onRewardVideoAdLoadError(MMAdError mmAdError);

}
