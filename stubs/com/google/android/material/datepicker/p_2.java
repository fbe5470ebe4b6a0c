// Stand-in (plain declaration) for a Material Components internal class (renamed)
package com.google.android.material.datepicker;

public class p_2 {
    public void b() {}
}
