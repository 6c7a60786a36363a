// Stand-in for the ad SDK's splash manager (com.hn.union.ad.sdk.api.HNSplashMgr), which is not in the
// sources and is not served by any registry. showSplash plays the splash as the HNAd stand-in plays an ad
// (ready, shown, dismissed a moment later on the main looper), then opens the entry activity by its class
// name and finishes the splash activity.
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNSplashMgr {
    private static final String TAG = "HNSplashMgr";
    private static final HNSplashMgr INSTANCE = new HNSplashMgr();

    Activity splashActivity;
    private IHNAdListener listener;
    private String entryClsNm;

    public static HNSplashMgr getInstance() {
        return INSTANCE;
    }

    public void createSplash(IHNAdListener listener) {
        this.listener = listener;
    }

    public void setSplashEntryClsNm(String clsNm) {
        entryClsNm = clsNm;
    }

    public void showSplash(String id) {
        Log.i(TAG, "showSplash " + id + ", then " + entryClsNm);
        listener.onAdReady();
        listener.onAdShow();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdDismissed();
                splashActivity.startActivity(new Intent().setClassName(splashActivity, entryClsNm));
                splashActivity.finish();
            }
        }, HNAd.SHOW_MS);
    }
}
