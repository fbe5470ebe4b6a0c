// Stand-in (plain declaration) for a Material Components internal class (renamed)
package j6;

public class d {
    public android.widget.EditText i;
    public void p() {}
}
