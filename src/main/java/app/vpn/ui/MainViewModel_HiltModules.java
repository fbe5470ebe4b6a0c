/*
 * Groups two nested module classes, neither of which can be instantiated. KeyModule.provide
 * returns the constant true, and BindsModule declares an abstract binding that exposes
 * MainViewModel as a ViewModel.
 */
package app.vpn.ui;

import androidx.lifecycle.ViewModel;

public final class MainViewModel_HiltModules {
    private MainViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MainViewModel mainViewModel);
    }
}
