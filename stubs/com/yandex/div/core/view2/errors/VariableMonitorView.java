// Stand-in (plain declaration) for a DivKit class (library not served)
package com.yandex.div.core.view2.errors;

public class VariableMonitorView {
    public static void a(VariableMonitorView view) {}
}
