// Stand-in for kotlin.jvm.functions.Function1 under another renamed name: a one-argument function (same as mh.c).
package mh;

public interface BooleanCallback extends c<Object, Object> {
}
