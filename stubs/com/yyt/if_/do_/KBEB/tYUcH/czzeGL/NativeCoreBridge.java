// Stand-in for the packer's native binder, which is not in the sources and is not served by any registry.
// It binds nothing: the library that holds the adapter's native method bodies is not in the sources.
package com.yyt.if_.do_.KBEB.tYUcH.czzeGL;

public class NativeCoreBridge {

    public static void registerNatives(int classIndex) {
    }
}
