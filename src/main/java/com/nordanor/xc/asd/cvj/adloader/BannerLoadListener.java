/*
 * Banner load listener whose success and error callbacks are native. It carries the adapter and
 * the ad unit id set at construction for those callbacks to use.
 */
package com.nordanor.xc.asd.cvj.adloader;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

import java.util.List;

// 加载监听器实现
class BannerLoadListener implements MMAdBanner.BannerAdListener {
    final BannerAdAdapter adapter;
    final String adUnitId;

    static {
        NativeCoreBridge.registerNatives(79);
    }

    /**
     * Both fields are final and package-visible, so each listener stays fixed to one adapter and
     * one unit id.
     */
    BannerLoadListener(BannerAdAdapter adapter, String adUnitId) {
        this.adapter = adapter;
        this.adUnitId = adUnitId;
    }

    @Override
    public native void onBannerAdLoaded(List<MMBannerAd> ads);

    @Override
    public native void onBannerAdLoadError(MMAdError error);
}
