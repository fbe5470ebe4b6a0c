// Stand-in (plain declaration) for a DivKit switch view (renamed member)
package com.yandex.div.internal.widget;

import android.widget.CompoundButton;
import kotlin.jvm.functions.Function1;

public class SwitchView {
    public static void b(Function1 listener, CompoundButton buttonView, boolean isChecked) {}
    public static void a(SwitchView target, android.view.View view) {}
}
