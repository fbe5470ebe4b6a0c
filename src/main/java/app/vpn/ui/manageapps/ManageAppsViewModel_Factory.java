/*
 * Builds ManageAppsViewModel objects: each get asks the provider for the Application and
 * constructs a new view model from it, while newInstance does the same for a caller that already
 * has the Application.
 */
package app.vpn.ui.manageapps;

import android.app.Application;
import javax.inject.Provider;

public final class ManageAppsViewModel_Factory implements Provider {
	private final Provider applicationProvider;

	private ManageAppsViewModel_Factory(Provider applicationProvider) {
		this.applicationProvider = applicationProvider;
	}

	@Override
	public ManageAppsViewModel get() {
		return newInstance((Application) applicationProvider.get());
	}

	public static ManageAppsViewModel_Factory create(
			Provider applicationProvider) {
		return new ManageAppsViewModel_Factory(applicationProvider);
	}

	public static ManageAppsViewModel newInstance(Application application) {
		return new ManageAppsViewModel(application);
	}
}
