/*
 * Listener that receives either a list of loaded MMTemplateAd objects or an MMAdError. Both
 * callbacks are native and work from the adapter and ad unit id fixed at construction.
 */
package com.nordanor.xc.asd.cvj.adloader;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

import java.util.List;

// 加载监听器实现
class TemplateLoadListener implements MMAdTemplate.TemplateAdListener {
    final TemplateAdAdapter adapter;
    final String adUnitId;

    static {
        NativeCoreBridge.registerNatives(51);
    }

    /**
     * The fields are final, so each listener stays tied to one adapter and one unit id.
     */
    TemplateLoadListener(TemplateAdAdapter adapter, String adUnitId) {
        this.adapter = adapter;
        this.adUnitId = adUnitId;
    }

    @Override
    public native void onTemplateAdLoaded(List<MMTemplateAd> ads);

    @Override
    public native void onTemplateAdLoadError(MMAdError error);
}
