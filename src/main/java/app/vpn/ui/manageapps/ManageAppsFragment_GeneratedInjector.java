package app.vpn.ui.manageapps;

/** Entry point of the fragment component that injects ManageAppsFragment. */
public interface ManageAppsFragment_GeneratedInjector {
  void injectManageAppsFragment(ManageAppsFragment manageAppsFragment);
}
