// Stand-in for the ad SDK's ad object (com.hn.union.ad.sdk.api.HNAd), which is not in the sources and is
// not served by any registry.
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNAd {
    private static final String TAG = "HNAd";
    /** How long a full-screen ad stays on screen before it closes by itself. */
    public static final long SHOW_MS = 1000;

    private final HNAdType type;

    public HNAd(Activity activity, IHNAdListener listener, HNAdType type) {
        this.type = type;
    }

    public void loadAd(String id) {
    }

    public void showAd(String id) {
    }

    public boolean isReady() {
        return false;
    }

    public void setVisibility(boolean show) {
    }

    public void onStart() {
        Log.i(TAG, type + " onStart");
    }

    public void onRestart() {
        Log.i(TAG, type + " onRestart");
    }

    public void onResume() {
        Log.i(TAG, type + " onResume");
    }

    public void onPause() {
        Log.i(TAG, type + " onPause");
    }

    public void onStop() {
        Log.i(TAG, type + " onStop");
    }

    public void onDestroy() {
        Log.i(TAG, type + " onDestroy");
    }

    public void onNewIntent(Intent intent) {
        Log.i(TAG, type + " onNewIntent");
    }

    public void onSaveInstanceState(Bundle outState) {
        Log.i(TAG, type + " onSaveInstanceState");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        Log.i(TAG, type + " onConfigurationChanged");
    }
}
