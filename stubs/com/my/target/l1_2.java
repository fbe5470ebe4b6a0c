// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public interface l1_2 {
    void a(Object object);
}
