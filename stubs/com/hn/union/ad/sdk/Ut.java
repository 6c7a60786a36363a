// Stand-in for the ad SDK's helper class (com.hn.union.ad.sdk.Ut), which is not in the sources and is not
// served by any registry.
package com.hn.union.ad.sdk;

import android.content.Context;

import com.hn.union.ad.sdk.platform.IHNSub;

public class Ut {

    public static void logD(String msg) {
    }

    public static int getLayoutId(Context context, String name) {
        return 0;
    }

    public static int getId(Context context, String name) {
        return 0;
    }

    public static boolean isScreenOriatationLandscape(Context context) {
        return false;
    }

    public static void addSub(IHNSub sub) {
    }
}
