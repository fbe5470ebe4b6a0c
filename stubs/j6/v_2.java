// Stand-in (plain declaration) for a Material Components internal class (renamed)
package j6;

public class v_2 {
    public android.widget.EditText f;
    public void p() {}
}
