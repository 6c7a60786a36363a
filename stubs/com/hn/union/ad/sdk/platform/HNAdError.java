// Stand-in for the ad/account SDK (com.hn.union.ad.sdk), which is not in the sources and is not served by any registry.
// An ad error: a code and a message.
package com.hn.union.ad.sdk.platform;

public class HNAdError {
    private final int code;
    private final String msg;

    public HNAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "HNAdError{code=" + code + ", msg=" + msg + "}";
    }
}
