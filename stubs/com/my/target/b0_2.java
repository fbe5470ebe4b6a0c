// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

import com.google.android.gms.appset.AppSetIdInfo;

public class b0_2 {
    public void a(int index, v8_2 config, String tag, AppSetIdInfo info) {}
}
