// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class q6_2 {
    public static class e {
        public void e() {}
    }
}
