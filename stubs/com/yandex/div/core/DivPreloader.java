// Stand-in (plain declaration) for the DivKit preloader (renamed member)
package com.yandex.div.core;

public class DivPreloader {
    public static void a(boolean hasErrors) {}
    public interface Callback {
        void finish(boolean hasErrors);
    }
}
