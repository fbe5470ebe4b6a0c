// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

import android.content.Context;
import java.util.List;
import java.util.Map;

public class bb_2 {
    public void a(List list, Map map, h0 result, int childNumber, Context context) {}
    public void a(List list, Map map, o_2 result, int childNumber, Context context) {}
    public void a(String s, android.content.Context context) {}
}
