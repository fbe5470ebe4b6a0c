// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class q8_2 {
    public static interface a_2 {
    }
}
