// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

import java.util.concurrent.CountDownLatch;

public class a3_2 {
    public static void a(CountDownLatch latch, boolean processed) {}
    public void b() {}
    public interface b_2 {
        void a(boolean processed);
    }
    public void a(boolean param) {}
}
