// Stand-in for kotlin.jvm.functions.Function1 under another renamed name (same as mh.c)
package functions;

public interface BooleanCallback<P1, R> extends mh.c<P1, R> {
}
