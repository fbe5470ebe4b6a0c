// Stand-in for kotlin.jvm.functions.Function1 under its renamed name: a one-argument function.
package mh;

public interface c<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
