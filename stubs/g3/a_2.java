// Stand-in for the renamed merged-lambda Runnable; kind 12 is the body of DefaultScheduler.schedule: store, then report.
package g3;

public final class a_2 implements Runnable {
    private final r4.a_2 scheduler;
    private final m4.v_2 context;
    private final j4.k callback;
    private final m4.i event;
    private final int kind;

    public a_2(r4.a_2 scheduler, m4.v_2 context, j4.k callback, m4.i event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.callback = callback;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            synchronized (scheduler.c) {
                scheduler.c.add(event);
            }
            callback.a(null);
        }
    }
}
