// Stand-in for kotlin.jvm.functions.Function2 under its renamed name: a two-argument function.
package mh;

public interface e<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
