// Stand-in (plain declaration) for a DivKit class (library not served)
package com.yandex.div.internal.parser;

public class JsonParsers {
    public static Object b(Object value) { return null; }
}
