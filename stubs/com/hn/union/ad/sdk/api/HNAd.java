// Stand-in for the ad SDK's ad object (com.hn.union.ad.sdk.api.HNAd), which is not in the sources and is
// not served by any registry.
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNAd {

    public HNAd(Activity activity, IHNAdListener listener, HNAdType type) {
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
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
