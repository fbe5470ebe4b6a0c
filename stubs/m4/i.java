// Stand-in for the renamed datatransport EventInternal: one event ready to be stored.
package m4;

import java.util.Map;

public final class i {
    public final String a;
    public final Integer b;
    public final o_2 c;
    public final long d;
    public final long e;
    public final Map<String, String> f;
    public final Integer g;

    /**
     * Accepts null name, payload and metadata; datatransport's built event rejects them.
     */
    i(String name, Integer code, o_2 payload, long eventMillis, long uptimeMillis, Map<String, String> metadata, Integer productId) {
        this.a = name;
        this.b = code;
        this.c = payload;
        this.d = eventMillis;
        this.e = uptimeMillis;
        this.f = metadata;
        this.g = productId;
    }
}
