/*
 * Full-screen activity hosting an HTML5 game loaded from assets/index.html in a WebView. A static
 * splash image is laid over the page for SHOW_TIME ms, then mHandler removes it. The activity
 * registers itself with the page's JavaScript under the name "GameMainActivity", so script can
 * call Debug, showRewardVideo and handleInGame. Reward results go back by evaluating
 * window.GameMainActivity.onRewarded in the page. In onCreate the content view must be set before
 * initWebView, because the WebView is found by id inside the inflated top layout.
 */
package com.hn.un.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hn.union.ad.sdk.Ut;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GameWebActivity extends Activity {
    RelativeLayout relativeLayout;
    ImageView bgimageView;
    private static final long SHOW_TIME = 2000;
    private static final int REMOVE_LOAD = 1;
    /**
     * With no Looper argument, this Handler binds to the looper of the thread that creates it, the
     * main thread during activity construction, so the delayed REMOVE_LOAD runs on the UI thread.
     */
    private final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case REMOVE_LOAD:
                    // Removing the overlay shows the WebView underneath; a second REMOVE_LOAD
                    // would do nothing more, because the view is already gone.
                    if (relativeLayout != null){
                        relativeLayout.removeView(bgimageView);
                    }
                    break;
            }
        }

    };

    /**
     * Adds immersive full-screen flags on top of the decor view's current ones, never clearing any
     * flag already set. It does nothing for a null, finishing or destroyed activity, and the
     * destroyed check runs only on API 17 and above, where isDestroyed exists.
     */
    public static void changeFullScreen(Activity act, boolean fullscreen) {
        if (act != null){
            if (act.isFinishing()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= 17) {
                if (act.isDestroyed()){
                    return;
                }
            }
            View decorview = act.getWindow().getDecorView();
            int uiSetting = decorview.getSystemUiVisibility();
            int rightUiSetting = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (Build.VERSION.SDK_INT >= 14) {
                rightUiSetting |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        // hide nav bar
                        ;
            }
            if (Build.VERSION.SDK_INT >= 16) {
                rightUiSetting |= View.SYSTEM_UI_FLAG_FULLSCREEN // hide
                        // status bar
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            }
            if (Build.VERSION.SDK_INT >= 19) {
                rightUiSetting |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            }
            // On API 28 and above, content may extend into a display cutout on the short edges;
            // the modified attributes are written back to the window.
            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams lp = act.getWindow()
                        .getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                act.getWindow().setAttributes(lp);
            }
            // OR with the current visibility keeps flags set earlier, such as LAYOUT_STABLE from
            // onCreate.
            decorview.setSystemUiVisibility(uiSetting | rightUiSetting);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Flags are applied directly here, then merged again by changeFullScreen below.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav
                        // bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        if (Build.VERSION.SDK_INT >= 28) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        changeFullScreen(this, true);

        relativeLayout = new RelativeLayout(this);

        int topViewId = Ut.getLayoutId(this, "abc_view_root_top");
        View topView = LayoutInflater.from(this).inflate(topViewId, null);
        // The inflated top layout, which contains the WebView, fills the whole root.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        relativeLayout.addView(topView, rlp);

        setContentView(relativeLayout);

        bgimageView = new ImageView(this);
        int resId = Ut.getId(this, "static_splash");
        // The landscape check swaps in the land_static_splash image id before it is applied.
        if (Ut.isScreenOriatationLandscape(this)) {
            // 横屏 使用land_static_splash
            resId = Ut.getId(this, "land_static_splash");
        }
        bgimageView.setImageResource(resId);
        bgimageView.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Added after topView, so it is drawn above the WebView and hides it while the page loads,
        // until REMOVE_LOAD removes it after 2000 ms.
        relativeLayout.addView(bgimageView, imageParams);

        // 一段时间后移除启动图
        mHandler.sendEmptyMessageDelayed(REMOVE_LOAD, SHOW_TIME);

        // Must follow setContentView, since findViewById only searches the current content view.
        initWebView();
    }

    WebView webview;
    @SuppressLint({"SetJavaScriptEnabled","AddJavascriptInterface"})
    public void initWebView() {
        WebView wv = findViewById(Ut.getId(this, "wv"));

        wv.setHorizontalScrollBarEnabled(false);// 去掉滚动条
        wv.setVerticalScrollBarEnabled(false);// 去掉滚动条

        WebSettings settings = wv.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        // Lets game audio and video start from script without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setLoadsImagesAutomatically(true);

        // Lets script open windows, for example through window.open, without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        try {// 通过反射允许file URL的跨域访问
            // Called by reflection and looked up by name. Any of the caught exceptions is only
            // printed, and page loading continues without this setting.
            Method mth = wv.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", new Class[]{boolean.class});
            if (mth != null) {
                mth.invoke(wv.getSettings(), true);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        // The default shouldOverrideUrlLoading returns false, so links stay inside this WebView;
        // onPageFinished only logs the URL.
        wv.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("webviewDebug", "onPageFinished url=" + url);
            }
        });
        // Page script sees this activity as window.GameMainActivity; on API 17 and above, only
        // methods annotated @JavascriptInterface can be called from it.
        wv.addJavascriptInterface(this, "GameMainActivity");

        wv.loadUrl("file:///android_asset/index.html");
        webview = wv;
    }

    /**
     * When true, showRewardVideo skips the ad and grants the reward at once; with false,
     * GameMainActivity decides.
     */
    private boolean testReward = false;

    @JavascriptInterface
    public void Debug(String msg){
        Log.d("webviewDebug", msg);
    }

    /**
     * 播放激励视频
     * @return
     */
    @JavascriptInterface
    public boolean showRewardVideo(){
        Log.e("webviewDebug", "JavascriptInterface showRewardVideo");
        // Test path: calls back into the page with true and reports success to the caller.
        if(testReward){
            onRewarded(true);
            return true;
        }
        else{
            // The boolean goes straight back to the calling script as the JavaScript return value
            // of showRewardVideo.
            return GameMainActivity.showRewardVideoAd();
        }
    }

    /**
     * Not annotated, so page script cannot call it directly; it only pushes a result into the
     * page. The work is posted to the UI thread because WebView methods must run there. For
     * example, isReward true evaluates window.GameMainActivity.onRewarded(true), and the callback
     * logs the script's result.
     */
    public void onRewarded(boolean isReward){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Null until initWebView has finished, so a result that arrives earlier is
                // dropped.
                if (webview != null){
                    webview.evaluateJavascript("window.GameMainActivity.onRewarded("+isReward+")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            Log.e("webviewDebug", "JavascriptInterface onReceiveValue=" + s);
                        }
                    });
                }
            }
        });
    }

    /**
     * JavaScript interface calls arrive on a WebView background thread, so the handling is moved
     * to the UI thread.
     */
    @JavascriptInterface
    public void handleInGame(final String nodeName, final boolean isShow){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onHandleInGame(nodeName, isShow);
            }
        });
    }

    /**
     * Currently only logs which node was asked to show or hide.
     */
    public void onHandleInGame(String nodeName, boolean isShow){
        Log.i("webviewDebug", "onHandleInGame nodeName="+nodeName+", isShow="+isShow);
    }
}
