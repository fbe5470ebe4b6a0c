package app.vpn.ui.setting.dialogchangelanguage;

/**
 * Injects ChangeLanguageDialogFragment's fields.
 */
public interface ChangeLanguageDialogFragment_GeneratedInjector {
    void injectChangeLanguageDialogFragment(ChangeLanguageDialogFragment fragment);
}
