package app.vpn.ui.setting;

/**
 * Injects SettingsFragment's fields.
 */
public interface SettingsFragment_GeneratedInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
