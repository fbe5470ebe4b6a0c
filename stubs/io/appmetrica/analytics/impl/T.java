// Stand-in (plain declaration) for an AppMetrica SDK internal class (obfuscated name)
package io.appmetrica.analytics.impl;

public class T {
    public static Object e(T target) { return null; }
}
