// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class j0_2 {
    public void g() {}
    public static class e {
        public interface a_2 {
        }
    }
}
