/*
 * Launch activity that sets up the ad SDK's splash flow. It registers a listener that only logs
 * each splash ad event and names GameMainActivity as the activity to open once the splash ends.
 * Three seconds after onCreate it asks the splash manager to show the ad for AdConstant.SPLASH_ID.
 * The listener has to be registered before showSplash runs, because the delayed show is what
 * triggers those callbacks.
 */
package com.hn.un.game;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.api.HNSplashActivity;
import com.hn.union.ad.sdk.api.HNSplashMgr;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

import java.io.IOException;
import java.io.InputStream;

/**
 * 开屏Activity
 */
public class GameSplashActivity extends HNSplashActivity {

    private static final String TAG = GameSplashActivity.class.getSimpleName();

    private String OPPO_SUB = "nearme.gamecenter";
    private String HUAWEI_SUB = "huawei";
    private String MMY_SUB = "mmy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base HNSplashActivity runs its own setup first; everything below relies on the
        // singleton HNSplashMgr it works with.
        super.onCreate(savedInstanceState);


        // 自己创建开屏广告
        HNSplashMgr.getInstance().createSplash(new IHNAdListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "splash onAdShow");
            }

            @Override
            public void onAdFailed(HNAdError hnAdError) {
                Log.i(TAG, "splash onAdFailed: " + hnAdError.toString());
            }

            @Override
            public void onAdReady() {
                Log.i(TAG, "splash onAdReady");
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "splash onAdClick");
            }

            @Override
            public void onAdDismissed() {
                Log.i(TAG, "splash onAdDismissed");
            }

            @Override
            public void onAdReward() {
                Log.i(TAG, "splash onAdReward");
            }
        });

        // 设置开屏结束后跳转到游戏入口Activity
        HNSplashMgr.getInstance().setSplashEntryClsNm(GameMainActivity.class.getName());

        // 延迟三秒后展示开屏
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Posted on the main looper, so it still runs after the 3000 ms delay even if the
                // activity has been closed by then.
                showSplash();
            }
        }, 3000);
    }

    // 展示开屏广告
    private void showSplash() {
        // Depends on createSplash and the entry class having been set earlier in onCreate.
        HNSplashMgr.getInstance().showSplash(AdConstant.SPLASH_ID);
    }

    /**
     * Reads an image from the app's assets folder by relative path. It returns null if opening
     * fails with an IOException, which it prints, or if BitmapFactory cannot decode the stream.
     */
    private Bitmap getImageFromAssetsFile(String fileName) {
        Bitmap image = null;
        AssetManager am = getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;

    }

}
