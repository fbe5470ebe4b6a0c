/*
 * Builds AccountViewModel objects for Dagger from three providers. create stores them, get() pulls
 * one value from each, and newInstance calls the constructor, so a caller that already holds the
 * three dependencies can skip the providers.
 */
package app.vpn.ui.account;

import androidx.credentials.CredentialManager;

import javax.inject.Provider;

import prefs.AppPreferences;

import repository.AuthRepository;

public final class AccountViewModel_Factory implements Provider<AccountViewModel> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<CredentialManager> credentialManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private AccountViewModel_Factory(Provider<AppPreferences> prefsProvider,
      Provider<CredentialManager> credentialManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.credentialManagerProvider = credentialManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AccountViewModel get() {
    // Every call makes a new AccountViewModel from values freshly asked of each provider, passed
    // in the constructor's order: preferences, credential manager, auth repository.
    return newInstance(prefsProvider.get(), credentialManagerProvider.get(), authRepositoryProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<CredentialManager> credentialManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new AccountViewModel_Factory(prefsProvider, credentialManagerProvider, authRepositoryProvider);
  }

  public static AccountViewModel newInstance(AppPreferences prefs,
      CredentialManager credentialManager, AuthRepository authRepository) {
    return new AccountViewModel(prefs, credentialManager, authRepository);
  }
}
