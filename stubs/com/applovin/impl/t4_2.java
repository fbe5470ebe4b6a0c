// Stand-in (plain declaration) for an AppLovin SDK internal class (obfuscated name)
package com.applovin.impl;

public class t4_2 {
    public static interface a_2 {
    }
}
