// Stand-in for the ad/account SDK (com.hn.union.ad.sdk), which is not in the sources and is not served by any registry.
// The answer to a request for the operator's custom (remote ad) settings.
package com.hn.union.ad.sdk.platform;

public interface IHNCustomListener {
    void onSuccess(String customData);

    void onFail(String err);
}
