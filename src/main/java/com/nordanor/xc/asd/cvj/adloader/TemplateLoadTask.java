/*
 * Runnable that captures a template adapter, a callback and an ad unit id at construction and does
 * its work in a native run, so it can be handed to a Handler or an executor.
 */
package com.nordanor.xc.asd.cvj.adloader;

import com.nordanor.xc.asd.cvj.api.AdCallback;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

/**
 * 数据加载任务
 */
class TemplateLoadTask implements Runnable {
    final TemplateAdAdapter adapter;
    final AdCallback<MMTemplateAd> callback;
    final String adUnitId;

    static {
        NativeCoreBridge.registerNatives(65);
    }

    TemplateLoadTask(TemplateAdAdapter adapter, AdCallback<MMTemplateAd> callback, String adUnitId) {
        this.adapter = adapter;
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    @Override
    public native void run();
}
