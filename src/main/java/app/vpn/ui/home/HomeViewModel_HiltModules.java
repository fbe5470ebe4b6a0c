/*
 * Nests BindsModule, whose abstract binds maps a HomeViewModel to a ViewModel, and KeyModule,
 * whose provide always returns true.
 */
package app.vpn.ui.home;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
	private HomeViewModel_HiltModules() {
	}

	public abstract static class BindsModule {
		private BindsModule() {
		}

		public abstract ViewModel binds(HomeViewModel viewmodel);
	}

	public static final class KeyModule {
		private KeyModule() {
		}

		public static boolean provide() {
			return true;
		}
	}
}
