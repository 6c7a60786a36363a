/*
 * Application lifecycle callback object whose callbacks are all native. It holds a start counter,
 * a foreground flag and the Listener it was built with, while the activity map is static and so
 * shared by all instances.
 */
package com.nordanor.xc.asd.cvj.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description : 活动生命周期追踪器.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private int startedCount = 0;

    private boolean isForeground = false;

    final private Listener listener;

    static {
        NativeCoreBridge.registerNatives(44);
    }

    /**
     * Static, so one String-keyed map is shared by every tracker instance.
     */
    private static Map<String, Activity> activities = new HashMap<>();

    public interface Listener {

        void O000O0O00OO0O0OOO0O();

        void O000O0O00OO0O0OOOO0();

        void O000O0O00OO0O0OOO0O(Activity activity);
    }

    public ActivityTracker(Listener listener) {
        // Final field, so the listener is fixed for the tracker's life; a null argument is stored
        // as given.
        this.listener = listener;
    }

    @Override
    public native void onActivityCreated(Activity activity, Bundle savedInstanceState);

    @Override
    public native void onActivityStarted(Activity activity);

    @Override
    public native void onActivityResumed(Activity activity);

    @Override
    public native void onActivityPaused(Activity activity);

    @Override
    public native void onActivityStopped(Activity activity);

    @Override
    public native void onActivitySaveInstanceState(Activity activity, Bundle outState);

    @Override
    public native void onActivityDestroyed(Activity activity);
}
