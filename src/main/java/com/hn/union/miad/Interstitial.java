/*
 * Full-screen interstitial format built on the mediation SDK's MMAdFullScreenInterstitial loader
 * and MMFullScreenInterstitialAd result. Each instance tracks its loader, loaded ad, readiness,
 * show index and load time. A succession counter, last show time and record list are static and
 * shared by all instances. The load, show, isReady, loadInter, showInter and successionShow entry
 * points are native, as are the listener classes that receive SDK results, and those classes can
 * read and write this state through the static access methods.
 */
package com.hn.union.miad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.nordanor.xc.asd.cvj.util.StringDecoder;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Interstitial extends BaseAd {

    /**
     * Becomes retryLimit's starting value.
     */
    private static final int MAX_RETRY = 15;
    /**
     * Three hundred milliseconds.
     */
    private static final long TIMEOUT_MS = 300L;
    /**
     * 1023 is 2^10 - 1, so AND-ing with it keeps the low ten bits.
     */
    private static final int FLAGS_MASK = 1023;

    private boolean ready = false;

    private boolean loading;
    private boolean showing;
    private int retryCount;
    /**
     * Starts at MAX_RETRY (15) and is per instance, so each ad counts retries separately.
     */
    private int retryLimit = MAX_RETRY;
    private int showIndex = 0;
    private long loadTime;
    private MMAdFullScreenInterstitial interstitialAd;
    private MMFullScreenInterstitialAd fullScreenAd;

    /**
     * Bound to the main looper, so handleMessage always runs on the UI thread whichever thread
     * sends the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        // Binds this handler's native methods.
        static {
            NativeCoreBridge.registerNatives(74);
        }

        @Override
        public native void handleMessage(Message msg);
    };

    /**
     * Static, so every Interstitial reads and changes the same count through access$7600 and
     * access$8800.
     */
    static private int successionCount = 0;
    static private long lastShowTime = 0;
    private static List<String> records;

    /**
     * Instance field with package access, which the listener classes in this package can read
     * directly.
     */
    String placementId = StringDecoder.decode(new byte[]{}, new byte[]{});

    // Binds this class's native methods.
    static {
        NativeCoreBridge.registerNatives(91);
        records = new ArrayList<>();
    }

    // Accessors used by the native-backed listener classes.
    static MMAdFullScreenInterstitial access$5600(Interstitial interstitial) {
        return interstitial.interstitialAd;
    }

    static void access$5800(Interstitial interstitial) {
        interstitial.O000O0O00OO0OOO0OO0();
    }

    /**
     * Returns the stored value so a caller can assign the field and use the value in one
     * expression; the other setters below follow the same pattern.
     */
    static MMAdFullScreenInterstitial access$6600(Interstitial interstitial, MMAdFullScreenInterstitial ad) {
        interstitial.interstitialAd = ad;
        return ad;
    }

    static int access$7600() {
        return successionCount;
    }

    static int access$7700(Interstitial interstitial, int value) {
        interstitial.showIndex = value;
        return value;
    }

    static boolean access$8200(Interstitial interstitial, boolean value) {
        interstitial.ready = value;
        return value;
    }

    static MMFullScreenInterstitialAd access$8300(Interstitial interstitial, MMFullScreenInterstitialAd ad) {
        interstitial.fullScreenAd = ad;
        return ad;
    }

    static long access$8400(Interstitial interstitial, long value) {
        interstitial.loadTime = value;
        return value;
    }

    private native void O000O0O00OO0O0OOO0O(JSONObject params);

    static int access$8500(Interstitial interstitial) {
        return interstitial.showIndex;
    }

    static int access$8600(Interstitial interstitial) {
        // Post-increment: with showIndex at 2 the call returns 2 and leaves the field at 3.
        return interstitial.showIndex++;
    }

    static MMFullScreenInterstitialAd access$8700(Interstitial interstitial) {
        return interstitial.fullScreenAd;
    }

    static int access$8800() {
        // Post-decrement on the shared count: with successionCount at 1 the call returns 1 and
        // leaves it at 0.
        return successionCount--;
    }

    private native void O000O0O00OO0OOO0OO0();

    @Override
    protected native HNAdType O000O0O00OO0O0OOO0O();

    @Override
    public native void load(final Activity activity, final ViewGroup viewGroup, final String adUnitId, final JSONObject jsonObject, final IHNAdListener iHNAdListener);

    /**
     * Same request context as Interstitial$LoadCallback's fields; bShow asks for the ad to be
     * shown once it loads.
     */
    public native void loadInter(final Activity activity, final String placementId, final boolean bShow, final IHNAdListener listener);

    @Override
    public native boolean isReady();

    @Override
    public native void show(final Activity activity, final ViewGroup viewGroup, final String adUnitId, final JSONObject jsonObject, final IHNAdListener iHNAdListener);

    public native void showInter(final Activity activity, final String placementId, final IHNAdListener listener);

    /**
     * Native; it has access to the static successionCount and lastShowTime shared across
     * instances.
     */
    public native void successionShow();

}
