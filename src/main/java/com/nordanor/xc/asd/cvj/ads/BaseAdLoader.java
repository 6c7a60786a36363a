/*
 * Abstract base for ad loaders that keeps the activity reference, a main-thread Handler, the
 * placement, the app id and per-id bookkeeping maps, while most behaviour is declared native and
 * bound by NativeCoreBridge.registerNatives. Java runs static initialisers top to bottom, so the
 * static block registers before decodedKey and decodedTag are computed. RetryTask registers its
 * own natives when it is first initialised and calls back into the loader it holds. Subclasses
 * must implement only the timeout method, and logMessage writes under decodedTag. adStateMap is a
 * ConcurrentHashMap; the other maps are plain HashMaps.
 */
package com.nordanor.xc.asd.cvj.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.nordanor.xc.asd.cvj.util.StringDecoder;
import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告加载器抽象基类，定义广告加载流程和基本结构.
 */
public abstract class BaseAdLoader {

    //活动引用
    protected WeakReference<Activity> activityRef;

    //主线程Handler
    protected Handler handler = new Handler(Looper.getMainLooper());

    private Context context;

    private String appId;

    // 须在其余静态字段初始化之前注册本地方法
    static {
        NativeCoreBridge.registerNatives(66);
    }

    /**
     * Computed once at class initialisation. The decoded text is read as Base64, and the bytes
     * become a String in the platform default charset. Malformed Base64 makes Base64.decode throw
     * IllegalArgumentException, which fails initialisation of the whole class.
     */
    private static final String decodedKey = new String(Base64.decode(
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), Base64.DEFAULT));

    //允许的最大重试次数
    private static final int retryCount = 3;

    //重试任务引用
    protected Runnable retryTask;

    //当前广告单元ID
    protected String adUnitId;

    //已尝试次数
    private int attemptCount = 0;

    //最大请求次数限制
    private static final int maxRequests = 60;

    //重试间隔时间（毫秒）
    private static final long retryDelayMillis = 1500L;

    //待加载广告ID列表
    protected List<String> pendingIds = new ArrayList<>();

    //成功加载计数
    protected int loadedCount = 0;

    //失败加载计数
    protected int failedCount = 0;

    //广告位标识
    private String placement = "";

    //超时时间（毫秒）
    protected static final long timeoutMillis = 5000L;

    //额外参数
    protected Map<String, String> extras = new HashMap<>();

    /**
     * Built with the same two-step decoding as decodedKey. logMessage passes it to Log.d as the
     * tag, so every subclass logs under it.
     */
    protected final static String decodedTag = new String(Base64.decode(StringDecoder.decode(
            new byte[]{},
            new byte[]{}), Base64.DEFAULT));

    //是否启用加载器
    protected boolean enabled = true;

    //随机数生成器
    protected static final Random random = new Random();

    //各广告类型计数器
    protected Map<String, Integer> counters = new HashMap<>();

    protected Map<String, Integer> indexes = new HashMap<>();

    //各广告ID的加载状态
    protected Map<String, Boolean> adStateMap = new ConcurrentHashMap<>();

    /**
     * 构造函数.
     */
    protected BaseAdLoader(Context context, String placement, String appId) {
        // Stores the arguments as given, with no null check; activityRef is not set here.
        this.placement = placement;
        this.context = context;
        this.appId = appId;
    }

    /**
     * Shares its name with other native overloads below, and Java chooses among them by the
     * argument types at each call site.
     */
    protected native void O000O0O00OO0O0OOO0O();

    /**
     * 以本加载器的标签输出日志.
     */
    protected void logMessage(String message) {
        Log.d(decodedTag, message);
    }

    /**
     * 具体广告加载实现.
     */
    protected native void O000O0O00OO0OO0O0OO(String id);

    /**
     * 计算广告质量评分.
     */
    protected native double O000O0O00OO0O0OOO0O(Map<String, Object> data);

    protected native void O000O0O00OO0OO0O0OO();

    /**
     * 获取各广告类型独立索引.
     */
    protected native double O000O0O00OO0O0OOO0O(String type, double defaultValue);

    /**
     * 获取加载超时时间.
     */
    protected abstract long O000O0O00OO0O0OOOO0();

    /**
     * 取消当前重试任务.
     */
    protected native void O000O0O00OO0OO0OO0O();

    /**
     * 检查广告是否正在加载.
     */
    protected native boolean O000O0O00OO0OO0OO0O(String adId);

    /**
     * 移除广告加载状态.
     */
    protected native void O000O0O00OO0OO0OOO0(String adId);

    /**
     * 重试任务.
     */
    static class RetryTask implements Runnable {
        /**
         * Held strongly, so the loader stays reachable while this task is kept in retryTask or
         * queued on a Handler; only activityRef is weak.
         */
        final BaseAdLoader outer;

        static {
            // Runs when RetryTask is first initialised, which Java does separately from
            // BaseAdLoader. run has no Java body and throws UnsatisfiedLinkError if no native is
            // bound to it.
            NativeCoreBridge.registerNatives(86);
        }

        RetryTask(BaseAdLoader outer) {
            this.outer = outer;
        }

        @Override
        public native void run();
    }
}
