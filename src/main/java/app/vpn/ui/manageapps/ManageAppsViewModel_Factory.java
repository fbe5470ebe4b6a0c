package app.vpn.ui.manageapps;

import android.app.Application;

public final class ManageAppsViewModel_Factory implements df.c {
	private final df.c applicationProvider;

	private ManageAppsViewModel_Factory(df.c applicationProvider) {
		this.applicationProvider = applicationProvider;
	}

	@Override
	public ManageAppsViewModel get() {
		// The Application is fetched from the provider on every get, and each call builds a new
		// view model.
		return newInstance((Application) applicationProvider.get());
	}

	public static ManageAppsViewModel_Factory create(
			df.c applicationProvider) {
		return new ManageAppsViewModel_Factory(applicationProvider);
	}

	public static ManageAppsViewModel newInstance(Application application) {
		return new ManageAppsViewModel(application);
	}
}
