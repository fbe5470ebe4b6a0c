/*
 * Groups an abstract binding that exposes ReportViewModel as ViewModel and a key holder whose
 * provide always returns true.
 */
package app.vpn.ui.report;

import androidx.lifecycle.ViewModel;

public final class ReportViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ReportViewModel reportViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    /**
     * Private constructors here and in both nested classes keep them from being instantiated.
     */
    private ReportViewModel_HiltModules() {
    }
}
