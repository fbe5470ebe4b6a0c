/*
 * Holds two nested modules: BindsModule declares AccountViewModel as a ViewModel binding, and
 * KeyModule.provide always returns true.
 */
package app.vpn.ui.account;

import androidx.lifecycle.ViewModel;

public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
