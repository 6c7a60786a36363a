// Stand-in for the ad/account SDK's entry point (com.hn.union.hnu.pub.HNCUnionSDK), which is not in the
// sources and is not served by any registry. Plain and small: it logs what it is asked. The operator's
// custom (remote ad) settings come from the system property hn.customData; quit asks with a plain dialog.
// Sign-in answers a guest user. Billing answers unpaid: nothing is ever paid here, so there is no missing
// order and no subscription.
package com.hn.union.hnu.pub;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNEPayResultListener;
import com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.intface.IMissingRewardResultListener;
import com.hn.union.hnu.spg.model.EPSubscriptionInfo;
import com.hn.union.hnu.spg.model.PayInfo;
import com.hn.union.hnu.spg.model.UserInfo;

import java.util.ArrayList;
import java.util.Map;

public class HNCUnionSDK {
    private static final String TAG = "HNCUnionSDK";

    private static void log(String call, Object target) {
        Log.i(TAG, call + " " + target.getClass().getSimpleName());
    }

    public static void attachBaseContext(Application application) {
        log("attachBaseContext", application);
    }

    public static void onApplicationCreate(Application application) {
        log("onApplicationCreate", application);
    }

    public static void onApplicationConfigurationChanged(Application application, Configuration newConfig) {
        log("onApplicationConfigurationChanged", application);
    }

    public static void onApplicationTerminate(Application application) {
        log("onApplicationTerminate", application);
    }

    public static void onApplicationLowMemory(Application application) {
        log("onApplicationLowMemory", application);
    }

    public static void onMainActivityCreate(Activity activity) {
        log("onMainActivityCreate", activity);
    }

    public static void onStart(Activity activity) {
        log("onStart", activity);
    }

    public static void onRestart(Activity activity) {
        log("onRestart", activity);
    }

    public static void onResume(Activity activity) {
        log("onResume", activity);
    }

    public static void onPause(Activity activity) {
        log("onPause", activity);
    }

    public static void onStop(Activity activity) {
        log("onStop", activity);
    }

    public static void onDestroy(Activity activity) {
        log("onDestroy", activity);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        log("onNewIntent", activity);
    }

    public static void onConfigurationChanged(Activity activity, Configuration newConfig) {
        log("onConfigurationChanged", activity);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        log("onActivityResult", activity);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult", activity);
    }

    public static void requestCustomData(Activity activity, final IHNCustomListener listener) {
        final String customData = System.getProperty("hn.customData");
        log("requestCustomData " + customData, activity);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (customData != null) {
                    listener.onSuccess(customData);
                } else {
                    listener.onFail("no custom data: hn.customData is not set");
                }
            }
        });
    }

    public static void quit(Activity activity, final IHNQuitResultListener listener) {
        log("quit", activity);
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setCancelable(false)
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onQuit();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    public static void login(Activity activity, IHNELoginResultListener listener) {
        log("login as guest", activity);
        listener.onSuccess(new UserInfo("", ""));
    }

    public static void pay(Activity activity, PayInfo payInfo, IHNEPayResultListener listener) {
        log("pay order " + payInfo.getCpOrderId() + " code " + payInfo.getPayCode(), activity);
        listener.onFailure("unpaid: order " + payInfo.getCpOrderId() + ", pay code " + payInfo.getPayCode());
    }

    public static void checkMissingOrders(Activity activity, IMissingRewardResultListener listener) {
        log("checkMissingOrders", activity);
        listener.onFailure("no missing order");
    }

    public static void querySubscriptionStatus(Activity activity, IHNQuerySubsResultListener listener) {
        log("querySubscriptionStatus: none", activity);
        listener.onSuccess(new ArrayList<EPSubscriptionInfo>());
    }

    public static void querySubscriptionRecords(Activity activity, IHNQuerySubsResultListener listener) {
        log("querySubscriptionRecords: none", activity);
        listener.onSuccess(new ArrayList<EPSubscriptionInfo>());
    }

    public static void jumpSpecialArea(Activity activity) {
        log("jumpSpecialArea", activity);
    }

    public static void reportUserGameInfoData(Activity activity, Map<String, String> params) {
        log("reportUserGameInfoData " + params, activity);
    }

    public static void onEvent(Activity activity, String eventId) {
        log("onEvent " + eventId, activity);
    }

    public static void onEventObject(Activity activity, String eventId, Map<String, String> params) {
        log("onEventObject " + eventId + " " + params, activity);
    }

    public static void onEventValue(Activity activity, String eventId, Map<String, String> params, int value) {
        log("onEventValue " + eventId + " " + params + " " + value, activity);
    }
}
