// Stand-in (plain declaration) for kotlin.jvm.functions.Function1 under another renamed name (same as mh.c)
package callbacks;

public interface BooleanCallback extends mh.c<Object, Object> {
}
