// Stand-in for the ad SDK's helper class (com.hn.union.ad.sdk.Ut), which is not in the sources and is not
// served by any registry: resource look-ups by name in the app's package, the orientation check, logging.
package com.hn.union.ad.sdk;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import com.hn.union.ad.sdk.platform.IHNSub;

public class Ut {
    private static final String TAG = "HNUt";

    public static void logD(String msg) {
        Log.d(TAG, msg);
    }

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    /** A view id of that name, else a drawable of that name; 0 when neither exists. */
    public static int getId(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : res.getIdentifier(name, "drawable", context.getPackageName());
    }

    public static boolean isScreenOriatationLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static void addSub(IHNSub sub) {
        Log.d(TAG, "addSub " + sub.getClass().getName());
    }
}
