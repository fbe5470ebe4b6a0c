package app.vpn.ui.serverlist;

/**
 * Injects ServerListFragment's fields.
 */
public interface ServerListFragment_GeneratedInjector {
    void injectServerListFragment(ServerListFragment serverListFragment);
}
