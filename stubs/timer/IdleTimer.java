// Stand-in for zxing-android-embedded's InactivityTimer (renamed)
package timer;

public class IdleTimer {

    public boolean running;

    public synchronized void cancel() {
        running = false;
    }
}
