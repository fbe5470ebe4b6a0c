/*
 * Nests BindsModule, with an abstract binds that takes a ManageAppsViewModel and returns a
 * ViewModel, and KeyModule, whose provide returns true on every call.
 */
package app.vpn.ui.manageapps;

import androidx.lifecycle.ViewModel;

public final class ManageAppsViewModel_HiltModules {
	private ManageAppsViewModel_HiltModules() {
	}

	public abstract static class BindsModule {
		private BindsModule() {
		}

		public abstract ViewModel binds(ManageAppsViewModel viewmodel);
	}

	public static final class KeyModule {
		private KeyModule() {
		}

		public static boolean provide() {
			return true;
		}
	}
}
