/*
 * Provider for ReportViewModel. create hands out one shared factory, while get builds a new view
 * model on every call.
 */
package app.vpn.ui.report;

import javax.inject.Provider;

public final class ReportViewModel_Factory implements Provider {

    /**
     * Holder idiom: INSTANCE is built when this class is first used, that is, on the first create
     * call.
     */
    public static final class InstanceHolder {
        static final ReportViewModel_Factory INSTANCE = new ReportViewModel_Factory();

        private InstanceHolder() {
        }
    }

    public static ReportViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReportViewModel newInstance() {
        return new ReportViewModel();
    }

    @Override
    public ReportViewModel get() {
        return newInstance();
    }
}
