// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

import android.content.Context;
import java.util.Map;

public class v_2 {
    public static class a_2 {
        public void b(String placement, j_2 spec, Map parameters, h6_2 callback, Context context, b_2 listener) {}
    }
    public interface b_2 {
    }
}
