// Stand-in for the packer's string decoder, which is not in the sources and is not served by any registry.
// It decodes nothing (the owner's rule): every hidden string stays hidden and comes back empty.
package com.nordanor.xc.asd.cvj.util;

public class StringDecoder {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
