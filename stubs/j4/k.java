// Stand-in for the renamed datatransport TransportScheduleCallback: told how scheduling ended (null = ok).
package j4;

public interface k {
    void a(Exception error);
}
