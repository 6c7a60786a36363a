/*
 * Declares the ad-service calls, mostly overloads of one name told apart by parameter lists: an
 * HNAdType with an activity, container, scene, event fields or typed AdCallback, plus a boolean
 * query and a second name taking type and scene.
 */
package com.nordanor.xc.asd.cvj.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.api.HNAdType;

/**
 * 广告业务层服务接口.
 */
public interface AdService {

    void O000O0O00OO0O0OOO0O(Activity activity, HNAdType adType);

    void O000O0O00OO0O0OOO0O(HNAdType adType);

    void O000O0O00OO0O0OOO0O(HNAdType adType, ViewGroup container);

    void O000O0O00OO0O0OOO0O(HNAdType adType, String scene);

    void O000O0O00OO0O0OOO0O(HNAdType adType, String eventName, int eventType, String details);

    <T> void O000O0O00OO0O0OOO0O(AdCallback<T> adCallback, HNAdType adType, String scene);

    boolean O000O0O00OO0O0OOO0O();

    void O000O0O00OO0O0OOOO0(HNAdType adType, String scene);
}
