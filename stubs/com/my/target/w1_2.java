// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

import java.io.File;

public class w1_2 {
    public static int a(File a, File b) { return 0; }
}
