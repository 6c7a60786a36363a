/*
 * Implements IHNCustomListener for a given Entry, with both the success and failure callbacks
 * carried out in native code.
 */
package com.hn.union.miad;

import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

class CustomListener implements IHNCustomListener {
    final Entry entry;

    // Native initialization for this class.
    static {
        // The static initializer runs once, when the class is initialized, before either native
        // callback can run.
        NativeCoreBridge.registerNatives(1);
    }

    CustomListener(Entry entry) {
        this.entry = entry;
    }

    @Override
    public native void onSuccess(final String params);

    @Override
    public native void onFail(final String params);
}
