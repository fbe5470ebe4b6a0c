// Stand-in (plain declaration) for a DivKit switch view (renamed member)
package com.yandex.div.internal.widget;

import android.widget.CompoundButton;

public class SwitchView {
    public static void b(mh.c listener, CompoundButton buttonView, boolean isChecked) {}
    public static void a(SwitchView target, android.view.View view) {}
}
