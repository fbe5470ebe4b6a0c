// Stand-in for the renamed datatransport TransportContext: backend name and priority.
package m4;

public final class v_2 {
    public final String a;
    public final int b;

    public v_2(String backendName, int priority) {
        this.a = backendName;
        this.b = priority;
    }

    /** withPriority */
    public v_2 d(int priority) {
        return new v_2(a, priority);
    }
}
