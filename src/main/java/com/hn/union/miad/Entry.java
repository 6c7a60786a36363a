/*
 * Connects the host app to an ad platform as a BaseEntry subclass. The constructor sets the
 * inherited name, version and permission fields and registers the instance with Ut, and every
 * overridden lifecycle, notification, recommendation and exit-ad method runs in native code. State
 * is kept in static fields, so all instances share the same values: the ready and shown flags, the
 * channel and debug values, one map of IHNAd per ad format, a list of AdInitCallback and a
 * main-thread Handler.
 */
package com.hn.union.miad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import com.hn.union.ad.sdk.Ut;
import com.hn.union.ad.sdk.platform.BaseEntry;
import com.hn.union.ad.sdk.platform.IHNAd;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.ad.sdk.platform.IHNExitAdListener;
import com.hn.union.ad.sdk.platform.IHNSub;
import com.hn.union.ad.sdk.platform.InitListener;
import com.nordanor.xc.asd.cvj.adconfig.AdConfig;
import com.nordanor.xc.asd.cvj.util.StringDecoder;
import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Entry extends BaseEntry implements IHNSub {
    // Native initialization for this class; must run before the fields below.
    static {
        NativeCoreBridge.registerNatives(47);
    }

    /**
     * These are decoded once during class initialization, after the static block above, since
     * static blocks and field initializers run in source order.
     */
    private final static String sdkTag = StringDecoder.decode(new byte[]{},new byte[]{});
    private final static String sdkLabel = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * These public static flags are shared by every Entry and visible to other classes, and the
     * defaults shown hold until something assigns them.
     */
    public static boolean sdkEnabled = true;
    private static boolean adReady = true;
    public static boolean exitAdShown = false;
    private static boolean bannerShown = false;
    public static boolean interstitialShown = false;

    public static String channelId = "";
    public static boolean debugMode = false;

    private static final int STATE_MASK = 0x3FF;

    private static WebView webView;

    /**
     * There is one map per ad format, keyed by String. A HashMap keeps one ad per key, so a second
     * put under the same key replaces the first, and none of these maps is synchronized.
     */
    private static Map<String, IHNAd> splashAds = new HashMap<>();
    private static Map<String, IHNAd> rewardAds = new HashMap<>();
    private static Map<String, IHNAd> interstitialAds = new HashMap<>();
    private static Map<String, IHNAd> bannerAds = new HashMap<>();
    private static Map<String, IHNAd> nativeAds = new HashMap<>();

    private static ArrayList<AdInitCallback> adListeners = new ArrayList<>();
    private static String pendingKey;

    private static boolean personalRecommend;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    static Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface AdInitCallback {
        void onSuccess();
        void O000O0O00OO0O0OOO0O(String reason);
    }

    /**
     * Sets the inherited fields before calling Ut.addSub, so the instance is fully filled in when
     * Ut receives it.
     */
    public Entry() {
        sdkNm = StringDecoder.decode(new byte[]{},new byte[]{});
        sdkVer = StringDecoder.decode(new byte[]{},new byte[]{});
        sdkPermission = AdConfig.permissions;
        Ut.addSub(this);
    }

    /**
     * Each Entry gets its own main-looper Handler, whose handleMessage is native.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper()) {
        static {
            NativeCoreBridge.registerNatives(7);
        }

        @Override
        public native void handleMessage(Message msg);
    };

    private static native boolean O000O0O00OO0O0OOOO0(String name);

    private static native boolean O000O0O00OO0O0OOOO0(Context context);

    @Override
    public native void onApplicationCreate();

    @Override
    public native void attachBaseContext(Context context, final JSONObject json, final InitListener listener);

    @Override
    public native void onApplicationConfigurationChanged(final Context context, final Configuration newConfig);

    @Override
    public native void onApplicationLowMemory(final Context context);

    @Override
    public native void onApplicationTerminate(final Context context);

    @Override
    public native void onActivityCreate(Activity activity);

    @Override
    public native void onStart(Activity activity);

    @Override
    public native void onRestart(Activity activity);

    @Override
    public native void onStop(Activity activity);

    @Override
    public native void onResume(Activity activity);

    @Override
    public native void onPause(Activity activity);

    @Override
    public native void onDestroy(Activity activity);

    @Override
    public native void onActivityResult(final Activity activity, int requestCode, int resultCode, final Intent data);

    @Override
    public native void onRequestPermissionsResult(final Activity activity, int requestCode, final String[] permissions, final int[] grantResults);

    @Override
    public native void onNewIntent(Activity activity, final Intent intent);

    @Override
    public native void onConfigurationChanged(Activity activity, final Configuration newConfig);

    @Override
    public native void onNotification(int type, int arg, final JSONObject json);

    @Override
    public native void setPersonalRecommend(boolean flag);

    public native static void adInit(final Context context, final AdInitCallback callback);

    @Override
    public native void showExitAd(final IHNExitAdListener listener);

    /**
     * These overloads share one name, so Java picks one at compile time from the argument's static
     * type. An Activity argument selects the Activity version even though an Activity is also a
     * Context.
     */
    private native void O000O0O00OO0O0OOO0O(final Activity activity);

    private native void O000O0O00OO0O0OOO0O(final Context context);

    private native void O000O0O00OO0O0OOO0O(String payload);

    private native void O000O0O00OO0O0OOO0O(Activity activity, IHNCustomListener listener);

    private native void O000O0O00OO0OO0O0OO();
}
