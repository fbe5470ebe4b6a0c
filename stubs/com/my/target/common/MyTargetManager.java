// Stand-in (plain declaration) for the myTarget SDK manager class (member name obfuscated)
package com.my.target.common;

import android.content.Context;

public class MyTargetManager {
    public static void a(Context context) {}
}
