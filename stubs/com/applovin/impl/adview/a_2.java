// Stand-in (plain declaration) for an AppLovin SDK internal class (obfuscated name)
package com.applovin.impl.adview;

public class a_2 {
}
