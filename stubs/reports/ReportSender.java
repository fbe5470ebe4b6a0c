// Stand-in (plain declaration) for the Firebase Crashlytics report sender (renamed)
package reports;

public class ReportSender {
}
