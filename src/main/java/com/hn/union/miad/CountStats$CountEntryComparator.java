/*
 * Orders map entries of String keys and Integer counts for any sort that takes a Comparator;
 * compare is native and is bound when the class loads.
 */
package com.hn.union.miad;

import com.yyt.if_.do_.KBEB.tYUcH.czzeGL.NativeCoreBridge;

import java.util.Comparator;
import java.util.Map;

class CountStats$CountEntryComparator implements Comparator<Map.Entry<String, Integer>> {

    static {
        NativeCoreBridge.registerNatives(68);
    }

    @Override
    public native int compare(Map.Entry<String, Integer> first, Map.Entry<String, Integer> second);
}
