/*
 * Defines the ad-service entry point as an AdService implementation whose behavior lives in native
 * methods. These methods are bound when the class is initialized, and the nested ActivityListener
 * and EntryCallback classes each bind their own natives the same way. Creating an instance keeps
 * the application context and passes it to the private native overload that takes an Application.
 * Static fields hold one AdService instance, an initialized flag and a weak Activity reference,
 * shared by every instance.
 */
package com.nordanor.xc.asd.cvj.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.miad.Entry;
import com.nordanor.xc.asd.cvj.api.AdCallback;
import com.nordanor.xc.asd.cvj.api.AdService;
import com.nordanor.xc.asd.cvj.lifecycle.ActivityTracker;
import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

import java.lang.ref.WeakReference;

/**
 * @Description : 广告管理门面（单例，提供广告业务层入口与控制）.
 */
public class AdManager implements AdService {

    //服务类单例实例
    private static volatile AdService instance;

    //是否已完成初始化
    private static boolean initialized;

    //当前Activity弱引用
    private static WeakReference<Activity> currentActivity;

    //Application 上下文引用
    protected Application application;
    /**
     * Weak, so holding it does not keep the Activity from being garbage collected, and get() may
     * return null.
     */
    protected WeakReference<Activity> activityRef;

    static {
        // Runs once when the class is initialized, so it comes before any call to this class's
        // native methods, static or instance.
        NativeCoreBridge.registerNatives(23);
    }

    private AdManager() {
    }

    /**
     * 私有构造方法，初始化核心组件.
     */
    private AdManager(Context context) {
        // The cast assumes getApplicationContext returns an Application; any other Context throws
        // ClassCastException here. The application context is kept rather than the given one.
        this.application = (Application) context.getApplicationContext();
        // Overload resolution picks the private instance method taking Application, not the static
        // one taking Context, because Application is the more specific type.
        O000O0O00OO0O0OOO0O(application);
    }

    /**
     * 获取单例实例.
     */
    public static native AdService O000O0O00OO0O0OOO0O(Context context);

    /**
     * 生命周期监听回调.
     */
    static class ActivityListener implements ActivityTracker.Listener {
        final AdManager outer;

        static {
            // A nested class is initialized on its own, so it binds its natives separately from
            // AdManager's block.
            NativeCoreBridge.registerNatives(93);
        }

        ActivityListener(AdManager outer) {
            this.outer = outer;
        }

        @Override
        public native void O000O0O00OO0O0OOO0O();

        @Override
        public native void O000O0O00OO0O0OOOO0();

        @Override
        public native void O000O0O00OO0O0OOO0O(Activity activity);
    }

    /**
     * 注册应用生命周期监听.
     */
    private native void O000O0O00OO0O0OOO0O(Application application);

    /**
     * 广告SDK初始化回调.
     */
    static class EntryCallback implements Entry.AdInitCallback {
        static {
            NativeCoreBridge.registerNatives(77);
        }

        @Override
        public native void onSuccess();

        @Override
        public native void O000O0O00OO0O0OOO0O(String message);
    }

    @Override
    public native void O000O0O00OO0O0OOO0O(Activity activity, HNAdType adType);

    @Override
    public native void O000O0O00OO0O0OOO0O(HNAdType adType);

    @Override
    public native void O000O0O00OO0O0OOO0O(HNAdType adType, ViewGroup container);

    @Override
    public native void O000O0O00OO0O0OOO0O(HNAdType adType, String scene);

    @Override
    public native void O000O0O00OO0O0OOO0O(HNAdType adType, String eventName, int eventType, String details);

    @Override
    public native <T> void O000O0O00OO0O0OOO0O(AdCallback<T> adCallback, HNAdType adType, String scene);

    @Override
    public native boolean O000O0O00OO0O0OOO0O();

    /**
     * Not declared by AdService, so it can only be called through an AdManager reference, as can
     * the other method without an override.
     */
    public native Activity O000O0O00OO0O0OOOO0();

    @Override
    public native void O000O0O00OO0O0OOOO0(HNAdType adType, String scene);

    public native boolean O000O0O00OO0OO0O0OO();
}
