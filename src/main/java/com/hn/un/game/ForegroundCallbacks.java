/*
 * Turns per-activity lifecycle callbacks into app-level foreground and background events by
 * counting started activities that are not yet stopped. The listener is told only when that count
 * crosses between zero and one.
 */
package com.hn.un.game;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 用于监听应用前后台变化的监听器
 */
public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {

    interface OnAppStatusListener {
        void onBecameForeground(Activity activity);

        void onBecameBackground(Activity activity);
    }

    /**
     * Number of activities started and not yet stopped; when one activity hands off to another,
     * the new start arrives before the old stop, so the count stays above zero.
     */
    private int activityStartCount = 0;

    private OnAppStatusListener mOnAppStatusListener;

    ForegroundCallbacks(OnAppStatusListener onAppStatusListener) {
        this.mOnAppStatusListener = onAppStatusListener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Pre-increment means only the 0 to 1 transition reports foreground, for example the first
        // launch or a return from the home screen.
        if(++activityStartCount == 1 && mOnAppStatusListener != null) {
            mOnAppStatusListener.onBecameForeground(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Only the 1 to 0 transition reports background; a null listener still keeps the count in
        // step.
        if(--activityStartCount == 0 && mOnAppStatusListener != null) {
            mOnAppStatusListener.onBecameBackground(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
