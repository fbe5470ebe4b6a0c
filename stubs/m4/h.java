// Stand-in for the renamed datatransport EventInternal builder; c() builds the event.
package m4;

import java.util.Map;

public final class h {
    public String a;
    public Integer b;
    public o_2 c;
    public Long d;
    public Long e;
    public Map<String, String> f;
    public Integer g;

    public i c() {
        return new i(a, b, c, d, e, f, g);
    }
}
