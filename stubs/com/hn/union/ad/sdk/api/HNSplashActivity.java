// Stand-in for the ad SDK's splash activity (com.hn.union.ad.sdk.api.HNSplashActivity), which is not in
// the sources and is not served by any registry: it hands itself to HNSplashMgr, which plays the splash on it.
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.os.Bundle;

public class HNSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HNSplashMgr.getInstance().splashActivity = this;
    }
}
