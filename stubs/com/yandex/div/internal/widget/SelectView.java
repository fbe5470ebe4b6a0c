// Stand-in (plain declaration) for a DivKit class (renamed member)
package com.yandex.div.internal.widget;

public class SelectView {
    public static void a(SelectView target, android.view.View view) {}
}
