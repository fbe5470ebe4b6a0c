// Stand-in (plain declaration) for a renamed merged-lambda class (obfuscated name)
package com.belvetec.ang.util;

public class AppClickListener {
    public AppClickListener(int kind) {}
}
