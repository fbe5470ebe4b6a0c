// Stand-in for kotlin.jvm.functions.Function0 under its renamed name: a no-argument function.
package mh;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
