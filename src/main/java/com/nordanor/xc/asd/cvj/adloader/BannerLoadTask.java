/*
 * Runnable that bundles a banner adapter, a result callback and an ad unit id, all set once in the
 * constructor, and does its work in a native run. As a Runnable it can be posted to a Handler such
 * as the adapter's main-looper one.
 */
package com.nordanor.xc.asd.cvj.adloader;

import com.nordanor.xc.asd.cvj.api.AdCallback;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

/**
 * 加载任务
 */
class BannerLoadTask implements Runnable {
    final BannerAdAdapter adapter;
    final AdCallback<MMBannerAd> callback;
    final String adUnitId;

    static {
        NativeCoreBridge.registerNatives(43);
    }

    BannerLoadTask(BannerAdAdapter adapter, AdCallback<MMBannerAd> callback, String adUnitId) {
        this.adapter = adapter;
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    @Override
    public native void run();
}
