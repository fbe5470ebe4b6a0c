// Stand-in (plain declaration) for an AppMetrica SDK internal class (obfuscated name)
package io.appmetrica.analytics.impl;

public class v0_2 {
    public Object p() { return null; }
}
