// Stand-in for the ad SDK's ad object (com.hn.union.ad.sdk.api.HNAd), which is not in the sources and is
// not served by any registry. It plays ads plainly: loadAd makes the ad ready LOAD_MS later (an empty id
// fails), showAd on a ready full-screen ad shows it and closes it by itself SHOW_MS later (a reward video
// rewards first), and showAd on a feed that is not ready loads it. Every call is logged.
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNAd {
    private static final String TAG = "HNAd";
    /** How long a full-screen ad stays on screen before it closes by itself. */
    public static final long SHOW_MS = 1000;
    /** How long a load takes. */
    public static final long LOAD_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IHNAdListener listener;
    private final HNAdType type;
    private String id;
    private boolean ready;

    public HNAd(Activity activity, IHNAdListener listener, HNAdType type) {
        this.listener = listener;
        this.type = type;
    }

    private void log(String call) {
        Log.i(TAG, type + " " + id + " " + call);
    }

    public void loadAd(final String id) {
        this.id = id;
        log("loadAd");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(id)) {
                    listener.onAdFailed(new HNAdError(-1, "no ad id"));
                } else {
                    ready = true;
                    listener.onAdReady();
                }
            }
        }, LOAD_MS);
    }

    public void showAd(String id) {
        this.id = id;
        log("showAd");
        if (!ready) {
            if (type == HNAdType.FEED) {
                loadAd(id);
            } else {
                listener.onAdFailed(new HNAdError(-2, "ad not ready: " + id));
            }
            return;
        }
        listener.onAdShow();
        if (type == HNAdType.FEED) {
            return;
        }
        ready = false;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (type == HNAdType.REWARDVIDEO) {
                    listener.onAdReward();
                }
                listener.onAdDismissed();
            }
        }, SHOW_MS);
    }

    public boolean isReady() {
        return ready;
    }

    public void setVisibility(boolean show) {
        log("setVisibility " + show);
    }

    public void onStart() {
        log("onStart");
    }

    public void onRestart() {
        log("onRestart");
    }

    public void onResume() {
        log("onResume");
    }

    public void onPause() {
        log("onPause");
    }

    public void onStop() {
        log("onStop");
    }

    public void onDestroy() {
        log("onDestroy");
    }

    public void onNewIntent(Intent intent) {
        log("onNewIntent");
    }

    public void onSaveInstanceState(Bundle outState) {
        log("onSaveInstanceState");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        log("onConfigurationChanged");
    }
}
