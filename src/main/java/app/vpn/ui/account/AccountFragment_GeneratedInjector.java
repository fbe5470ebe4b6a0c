package app.vpn.ui.account;

/** Entry point of the fragment component that injects AccountFragment. */
public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
