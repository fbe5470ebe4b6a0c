// Stand-in (plain declaration) for a DivKit class (renamed member)
package com.yandex.div.core.view2.errors;

public class ErrorView {
    public static void b(ErrorView target, android.view.View view) {}
}
