// Stand-in (plain declaration) for a Vungle SDK internal class (obfuscated name)
package com.vungle.ads.internal.util;

public class m {
}
