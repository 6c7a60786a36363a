/*
 * Static file-copy utility with one native method, bound by the static block when the class is
 * first used; callers must handle IOException.
 */
package com.nordanor.xc.asd.cvj.files;

import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

import java.io.File;
import java.io.IOException;

/**
 * @Description : 文件复制工具类.
 */
public class FileCopier {

    static {
        NativeCoreBridge.registerNatives(59);
    }

    private static final byte[] buffer = new byte[]{};

    public static native void O000O0O00OO0O0OOO0O(File source, File destination) throws IOException;
}
