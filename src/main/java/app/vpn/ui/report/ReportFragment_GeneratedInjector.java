package app.vpn.ui.report;

/**
 * Injects ReportFragment's fields; the activity component implements it.
 */
public interface ReportFragment_GeneratedInjector {
    void injectReportFragment(ReportFragment reportFragment);
}
