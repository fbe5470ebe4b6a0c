// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

import android.content.Context;

public class ba_2 {
    public static void a(Context context) {}
}
