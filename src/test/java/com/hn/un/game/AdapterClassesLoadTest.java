/*
 * Walks the compiled class folders of two packages on the test classpath, collects every .class
 * name including nested ones, and loads each with initialisation so every static block runs; any
 * exception fails the test. new File(URI) accepts only file: URIs, so the packages must be
 * directories.
 */
package com.hn.un.game;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every class of the ad channel adapter loads and runs its static block. */
@RunWith(RobolectricTestRunner.class)
public class AdapterClassesLoadTest {

    @Test
    public void everyAdapterClassLoads() throws Exception {
        List<String> names = new ArrayList<>();
        for (String pkg : new String[]{"com/hn/union/miad", "com/nordanor/xc/asd/cvj"}) {
            File root = new File(getClass().getClassLoader().getResource(pkg).toURI());
            collect(root, pkg.replace('/', '.'), names);
        }
        // Requiring more than 40 names guards against a scan that found nothing.
        assertTrue(names.size() > 40);
        for (String name : names) {
            Class.forName(name, true, getClass().getClassLoader());
        }
    }

    private static void collect(File dir, String pkg, List<String> names) {
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) {
                collect(f, pkg + "." + f.getName(), names);
            } else if (f.getName().endsWith(".class")) {
                // Removing 6 characters strips ".class"; nested names keep their $ form, which
                // Class.forName accepts.
                names.add(pkg + "." + f.getName().substring(0, f.getName().length() - 6));
            }
        }
    }
}
