// Stand-in for the renamed datatransport TransportRuntime: event clock, uptime clock and scheduler.
package m4;

public final class x_2 {
    public final Clock a;
    public final Clock b;
    public final Object c;

    public x_2(Clock eventClock, Clock uptimeClock, Object scheduler) {
        this.a = eventClock;
        this.b = uptimeClock;
        this.c = scheduler;
    }

    public interface Clock {
        long a();
    }
}
