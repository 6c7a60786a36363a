/*
 * Common contract for ad loaders, where T is the result type carried by AdCallback; all methods
 * share one name and differ only in parameter types.
 */
package com.nordanor.xc.asd.cvj.api;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * 各类广告加载器的统一接口.
 */
public interface AdLoader<T> {

    void O000O0O00OO0O0OOO0O(ViewGroup container);

    void O000O0O00OO0O0OOO0O(AdCallback<T> adCallback, String adIds);

    void O000O0O00OO0O0OOO0O(String adIds);

    void O000O0O00OO0O0OOO0O(String adId, int type, String errorMessage);

    void O000O0O00OO0O0OOO0O(WeakReference<Activity> activity);

    void O000O0O00OO0O0OOO0O(boolean autoRefresh);

    void O000O0O00OO0O0OOOO0(String adIds);
}
