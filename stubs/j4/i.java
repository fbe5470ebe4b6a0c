// Stand-in for the renamed datatransport Transport (transport-api): schedules one event.
package j4;

public interface i {
    void b(a_2 event, k callback);
}
