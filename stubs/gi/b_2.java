// Stand-in (plain declaration) for a renamed library internal class (obfuscated name)
package gi;

public class b_2 {
    public void g(Object key) {}
    public static class a_2 {
        public Object c;
    }
}
