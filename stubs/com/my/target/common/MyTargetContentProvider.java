// Stand-in (plain declaration) for the myTarget SDK content provider (member name obfuscated)
package com.my.target.common;

public class MyTargetContentProvider {
    public void a() {}
}
