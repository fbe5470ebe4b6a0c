// Stand-in (plain declaration) for an AppLovin SDK internal class (obfuscated name)
package com.applovin.impl;

public class z1_2 {
    public static void a(z1_2 target, String s, y1_2 listener, org.json.JSONObject json) {}
}
