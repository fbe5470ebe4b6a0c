// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class e3_2 {
    public void g() {}
    public static class b_2 {
        public void d() {}
    }
    public void a(boolean param) {}
}
