// Stand-in for zxing-android-embedded's DecoderThread (renamed)
package scanner;

import android.os.Handler;

public class DecodeWorker {

    public final Object lock = new Object();

    public boolean running;

    public Handler resultHandler;

    /**
     * Only clears running; DecoderThread also quits its thread here.
     */
    public void stop() {
        synchronized (lock) {
            running = false;
        }
    }
}
