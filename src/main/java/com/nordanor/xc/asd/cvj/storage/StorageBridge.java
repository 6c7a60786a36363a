package com.nordanor.xc.asd.cvj.storage;

import android.os.Environment;
import android.util.Base64;

import com.nordanor.xc.asd.cvj.util.StringDecoder;
import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

import java.io.File;

public class StorageBridge {
  private static boolean fileExists;

  private static final String fileName;
  static {
    NativeCoreBridge.registerNatives(32);
    try{
      File f=new File(
              Environment.getExternalStorageDirectory(),
              new String(Base64.decode(
                      StringDecoder.decode(new byte[]{},
                              new byte[]{}),0)));
      fileExists=(f.exists());
    }catch (Exception e){
      e.printStackTrace();
    }

    fileName=new String(Base64.decode(
            StringDecoder.decode(new byte[]{},
                    new byte[]{}),
            0));
  }

  public static native void O000O0O00OO0O0OOO0O(String adType);

  public static native void O000O0O00OO0O0OOOO0(String adType);
}
