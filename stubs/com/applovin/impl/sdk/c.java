// Stand-in (plain declaration) for an AppLovin SDK internal class (obfuscated name)
package com.applovin.impl.sdk;

import java.io.File;

public class c {
    public static void b(c target, File file, c.c_2 first, c.a_2 second) {}
    public interface c_2 {
    }
    public interface a_2 {
    }
    public static interface b_2 {
        void a(c.a_2 event);
    }
}
