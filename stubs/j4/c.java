// Stand-in for the renamed datatransport Encoding: the name of a payload encoding.
package j4;

public final class c {
    public final String a;

    public c(String name) {
        this.a = name;
    }
}
