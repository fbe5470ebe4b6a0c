// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class s6_2 {
    public static void g(s6_2 target) {}
    public static class b_2 {
        public interface a_2 {
        }
    }
}
