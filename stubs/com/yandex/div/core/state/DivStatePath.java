// Stand-in (plain declaration) for DivKit's DivStatePath (DivKit is not in pom.xml)
package com.yandex.div.core.state;

public class DivStatePath {
    public static final class Companion {
        public int a(DivStatePath a, DivStatePath b) { return 0; }
    }
}
