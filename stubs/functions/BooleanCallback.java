// Stand-in for kotlin.jvm.functions.Function1 under its renamed name: a one-argument function.
package functions;

public interface BooleanCallback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
