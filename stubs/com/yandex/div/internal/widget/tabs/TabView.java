// Stand-in (plain declaration) for a DivKit tab view (renamed member)
package com.yandex.div.internal.widget.tabs;

import android.view.View;

public class TabView {
    public static void b(View view) {}
}
