// Stand-in (plain declaration) for a Material Components internal class (renamed)
package j6;

public class k {
    public void t() {}
}
