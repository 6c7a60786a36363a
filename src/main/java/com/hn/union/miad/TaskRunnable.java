/*
 * A Runnable that holds the Entry it was created with, with run implemented natively.
 */
package com.hn.union.miad;

import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

class TaskRunnable implements Runnable {
    final Entry entry;

    // Native initialization for this class.
    static {
        NativeCoreBridge.registerNatives(72);
    }

    TaskRunnable(Entry entry) {
        this.entry = entry;
    }

    @Override
    public native void run();
}
