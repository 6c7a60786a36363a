package com.nordanor.xc.asd.cvj.adloader;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.api.HNAdType;
import com.nordanor.xc.asd.cvj.ads.BaseAdLoader;
import com.nordanor.xc.asd.cvj.api.AdCallback;
import com.nordanor.xc.asd.cvj.api.AdLoader;
import com.nordanor.xc.asd.cvj.util.StringDecoder;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RewardVideoAdLoader extends BaseAdLoader implements AdLoader<MMRewardVideoAd> {
    static {
        NativeCoreBridge.registerNatives(33);
    }

    private static Context context;

    private static volatile AdLoader instance;

    private ViewGroup adContainer;

    //缓存广告对象
    private volatile Map<String, MMRewardVideoAd> loadedAds = new LinkedHashMap<>();
    private final Map<String, Long> loadTimes = new ConcurrentHashMap<>();
    private static final int MAX_RETRY_COUNT = 3;

    private static final String adTypeKey;
    static {
        adTypeKey= StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
    private RewardVideoAdLoader(){
        super(context, StringDecoder.decode(new byte[]{},
                new byte[]{}),
                HNAdType.REWARDVIDEO.getAdType());
    }

    public static native AdLoader O000O0O00OO0O0OOO0O(Context context);

    @Override
    public native void O000O0O00OO0O0OOO0O(WeakReference<Activity> weakRef);

    @Override
    protected native long O000O0O00OO0O0OOOO0();
    @Override
    protected native void O000O0O00OO0O0OOO0O();

    // 异步加载广告数据
    @Override
    public native void O000O0O00OO0O0OOO0O(AdCallback<MMRewardVideoAd> callback, String adUnitId);

    private native void O000O0O00OO0OOO0O0O(String adUnitId);

    @Override
    public native void O000O0O00OO0O0OOO0O(boolean enabled);

    @Override
    public native void O000O0O00OO0O0OOO0O(String placementId);


    @Override
    public native void O000O0O00OO0O0OOO0O(ViewGroup container);

    @Override
    public native void O000O0O00OO0O0OOOO0(String adUnitId);

    @Override
    public native void O000O0O00OO0O0OOO0O(String adUnitId, int errorCode, String errorMsg);

}
