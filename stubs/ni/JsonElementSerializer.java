// Stand-in (plain declaration) for kotlinx-serialization's JsonElementSerializer
package ni;

public class JsonElementSerializer {
    public static final Object a = null;
}
