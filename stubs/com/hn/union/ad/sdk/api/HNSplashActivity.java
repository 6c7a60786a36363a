// Stand-in for the ad SDK's splash activity (com.hn.union.ad.sdk.api.HNSplashActivity), which is not in
// the sources and is not served by any registry.
package com.hn.union.ad.sdk.api;

import android.app.Activity;

public class HNSplashActivity extends Activity {
}
