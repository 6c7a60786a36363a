// Stand-in for the account SDK (com.hn.union.hnu), which is not in the sources and is not served by any registry.
// A listener as the app and the adapter override it.
package com.hn.union.hnu.spg.intface;

import com.hn.union.hnu.spg.model.EPSubscriptionInfo;

import java.util.List;

public interface IHNQuerySubsResultListener {
    void onSuccess(List<EPSubscriptionInfo> ePSubscriptionInfos);

    void onFailure(String errMsg);
}
