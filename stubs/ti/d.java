// Stand-in (plain declaration) for a renamed OkHttp disk-cache internal class (obfuscated name)
package ti;

public class d {
    public static class b_2 {
        public void c() {}
    }
}
