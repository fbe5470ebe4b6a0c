// Stand-in (plain declaration) for an ironSource SDK internal class (obfuscated name)
package com.ironsource;

public class rr {
}
