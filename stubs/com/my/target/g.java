// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class g {
    public interface a_2 {
        void a(int index, android.view.View view);
    }
}
