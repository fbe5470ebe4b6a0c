// Stand-in for Pangle's (com.bytedance) media-cache file download task (renamed)
package cache;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileDownload {

    public boolean successful;

    public long totalLength;

    public long startOffset;

    public Listener listener;

    public final Object lock = new Object();

    public RandomAccessFile output;

    public File file;

    // The whole file is on disk: release it.
    public static void onFinished(FileDownload download) {
        synchronized (download.lock) {
            try {
                download.output.close();
            } catch (IOException ignored) {
            }
        }
    }

    public interface Listener {
        void fzd();

        void yN();
    }
}
