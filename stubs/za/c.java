// Stand-in (plain declaration) for a renamed library internal class (obfuscated name) carrying an int marker
package za;

public class c {
    public int a;
}
