// Stand-in for the renamed datatransport Transformer: turns a payload into bytes.
package j4;

public interface h {
    Object apply(Object payload);
}
