/*
 * Receives key-control results for a given Entry: onSuccess gets a JSONObject and onFailure gets a
 * message string, and both are handled natively.
 */
package com.hn.union.miad;

import com.hn.union.hnu.spg.intface.IHNKeyControlResultListener;
import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

import org.json.JSONObject;

class KeyControlResultListener implements IHNKeyControlResultListener {
    final Entry entry;

    // Native initialization for this class.
    static {
        // Runs once at class initialization, before either callback body can execute.
        NativeCoreBridge.registerNatives(54);
    }

    KeyControlResultListener(Entry entry) {
        this.entry = entry;
    }

    @Override
    public native void onSuccess(final JSONObject jSONObject);

    @Override
    public native void onFailure(final String message);
}
