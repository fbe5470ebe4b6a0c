// Stand-in for PerfMark (renamed)
package tracing;

public class Tracer {

    public static final Tracer impl = new Tracer();

    public static void begin() {
    }
}
