// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class l {
    public interface b_2 {
        void a(t_2 section, m meta);
    }
    public void a(t_2 section, m meta) {}
    public void b(h6_2 section, android.content.Context context) {}
}
