/*
 * Abstract base for ad formats behind the IHNAd interface. Each instance holds its own request
 * state: ad unit id, extras, scene, caller listener, activity, and the loaded and released flags.
 * Static fields hold state that every instance of every subclass shares. Each interface method
 * overridden here is native, and the static block binds those methods through NativeCoreBridge
 * when the class initializes, before any instance can call them. A subclass supplies its HNAdType
 * through the abstract method and may redeclare the native entry points, as Interstitial does.
 */
package com.hn.union.miad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.IHNAd;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.nordanor.xc.asd.cvj.util.StringDecoder;
import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public abstract class BaseAd implements IHNAd {

    /**
     * One second in milliseconds, visible to subclasses as the retry spacing.
     */
    protected static final long RETRY_INTERVAL_MS = 1000L;

    public ViewGroup container;

    protected String adUnitId;
    protected JSONObject extras;
    protected String scene;
    protected IHNAdListener listener;
    protected Activity activity;
    protected static final String ENCODED_KEY_ONE;
    protected static final String ENCODED_KEY_TWO;
    /**
     * Static, so one list serves every ad instance rather than one per object.
     */
    protected static List<IHNAdListener> globalListeners;
    /**
     * A ConcurrentHashMap lets threads update entries without outside locking, and it rejects null
     * keys and null values.
     */
    protected static ConcurrentHashMap<String, Long> lastRequestTimes;

    private String sdkToken = StringDecoder.decode(new byte[]{}, new byte[]{});

    protected String extraInfo = "";
    /**
     * Volatile, so a write made on an SDK callback thread is seen by reads on the main thread
     * without locking.
     */
    protected volatile boolean loaded = false;
    protected volatile boolean released = false;
    /**
     * Gives inner or anonymous code a plain IHNAd reference to this instance without a qualified
     * this.
     */
    protected IHNAd self = this;

    // Binds this class's native methods before the shared state is set up.
    static {
        NativeCoreBridge.registerNatives(94);
        ENCODED_KEY_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
        ENCODED_KEY_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Both collections are created once per process, after the native binding above.
        globalListeners = new ArrayList<>();
        lastRequestTimes = new ConcurrentHashMap<>();
    }

    /**
     * Each concrete format returns its ad type here; Interstitial implements it natively.
     */
    protected abstract HNAdType O000O0O00OO0O0OOO0O();

    @Override
    public native void load(final Activity activity, final ViewGroup viewGroup, final String adUnitId, final JSONObject jsonObject, final IHNAdListener iHNAdListener);

    @Override
    public native void entryAdScenario(String s);

    @Override
    public native void show(final Activity activity, final ViewGroup viewGroup, final String adUnitId, final JSONObject jsonObject, final IHNAdListener iHNAdListener);

    @Override
    public native void onNewIntent(final Activity activity, final Intent intent);

    @Override
    public native void onConfigurationChanged(final Activity activity, final Configuration configuration);

    @Override
    public native void onStart(final Activity activity);

    @Override
    public native void onResume(final Activity activity);

    @Override
    public native void onRestart(final Activity activity);

    @Override
    public native void onSaveInstanceState(final Activity activity, final Bundle bundle);

    @Override
    public native void onDestroy(Activity activity);

    @Override
    public native boolean isReady();

    @Override
    public native void onPause(final Activity activity);

    @Override
    public native void onStop(final Activity activity);

    @Override
    public native void setVisibility(final boolean bl);

    protected native boolean O000O0O00OO0O0OOOO0();

    protected native void O000O0O00OO0OO0OO0O();

    protected native boolean O000O0O00OO0OO0O0OO();

}
