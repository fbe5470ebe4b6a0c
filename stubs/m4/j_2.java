// Stand-in for the renamed datatransport SendRequest builder: context, name, event, transformer, encoding.
package m4;

public final class j_2 {
    public v_2 a;
    public String b;
    public j4.a_2 c;
    public j4.h d;
    public j4.c e;
}
