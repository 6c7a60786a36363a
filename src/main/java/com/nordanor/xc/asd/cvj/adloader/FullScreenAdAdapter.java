/*
 * Full-screen interstitial counterpart of the banner adapter: it extends BaseAdLoader with
 * HNAdType.FULLVIDEO and implements AdLoader over MMFullScreenInterstitialAd, with every behaviour
 * method native. The Java side keeps an insertion-ordered map of loaded ads, a concurrent map of
 * load times keyed by string, and a container view. Unlike the banner and template adapters, it
 * has no auto-refresh field and no main-thread Handler. Static accessors expose the maps, the
 * inherited adStateMap and logMessage to the rest of the package.
 */
package com.nordanor.xc.asd.cvj.adloader;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.api.HNAdType;
import com.nordanor.xc.asd.cvj.ads.BaseAdLoader;
import com.nordanor.xc.asd.cvj.api.AdCallback;
import com.nordanor.xc.asd.cvj.api.AdLoader;
import com.nordanor.xc.asd.cvj.util.StringDecoder;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 全屏广告加载适配器
 */
public class FullScreenAdAdapter extends BaseAdLoader implements AdLoader<MMFullScreenInterstitialAd> {
    /**
     * Set to 3, below the 5 used by the banner and template adapters.
     */
    private static final int maxCacheSize = 3;

    // Android context
    private static Context appContext;

    // 单例实例
    private static volatile AdLoader instance;

    private static final String adUnitKey;

    private ViewGroup container;

    // 广告单元集合
    private volatile Map<String, MMFullScreenInterstitialAd> fullScreenAds = new LinkedHashMap<>();

    private final Map<String, Long> loadTimes = new ConcurrentHashMap<>();

    // 先注册本地方法，再解码常量
    static {
        NativeCoreBridge.registerNatives(67);
        // Because the field is static final, this assignment runs once per class load, and an
        // exception here fails class initialization.
        adUnitKey = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Returns the live ad map itself, so package classes that change it change the adapter's
     * state.
     */
    static Map access$5600(FullScreenAdAdapter adapter) {
        return adapter.fullScreenAds;
    }

    static Map access$5800(FullScreenAdAdapter adapter) {
        return adapter.loadTimes;
    }

    static void access$6600(FullScreenAdAdapter adapter, String message) {
        adapter.logMessage(message);
    }

    /**
     * Reads the static appContext at this moment, and whatever it holds, null included, is what
     * BaseAdLoader receives.
     */
    private FullScreenAdAdapter() {
        super(
                appContext,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                HNAdType.FULLVIDEO.getAdType()
        );
    }

    public static native AdLoader O000O0O00OO0O0OOO0O(Context context);

    static Map access$7600(FullScreenAdAdapter adapter) {
        return adapter.adStateMap;
    }

    static Map access$7700(FullScreenAdAdapter adapter) {
        return adapter.adStateMap;
    }

    private native void O000O0O00OO0OOO0O0O(String adId);

    @Override
    protected native void O000O0O00OO0O0OOO0O();

    @Override
    public native void O000O0O00OO0O0OOO0O(ViewGroup container);

    @Override
    public native void O000O0O00OO0O0OOO0O(AdCallback<MMFullScreenInterstitialAd> adCallback, String adIds);

    @Override
    public native void O000O0O00OO0O0OOO0O(String adIds);

    @Override
    public native void O000O0O00OO0O0OOO0O(String adId, int type, String errorMessage);

    @Override
    public native void O000O0O00OO0O0OOO0O(WeakReference<Activity> activity);

    @Override
    public native void O000O0O00OO0O0OOO0O(boolean autoRefresh);

    @Override
    protected native long O000O0O00OO0O0OOOO0();

    /**
     * Only a String-taking form of this method is declared here, with no callback overload as in
     * the banner and template adapters.
     */
    @Override
    public native void O000O0O00OO0O0OOOO0(String adIds);
}
