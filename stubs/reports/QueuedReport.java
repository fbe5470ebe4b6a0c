// Stand-in (plain declaration) for a Firebase Crashlytics report queued for sending (renamed)
package reports;

import java.io.File;

public class QueuedReport {
    public String reportId() { return null; }
    public File reportFile() { return null; }
}
