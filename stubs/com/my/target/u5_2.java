// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class u5_2 {
    public interface a_2 {
    }
}
