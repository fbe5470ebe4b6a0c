/*
 * Keeps the search field, the per-app switch and the switch title as the caller passes them in; it
 * does no inflation or lookup itself.
 */
package w;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_allowed_app_settings: et_search is read as searchField, switch_view as
 * perAppProxySwitch and tv_switch_title as label.
 */
public final class AllowedAppSettingsBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final EditText searchField;
  @NonNull public final SwitchCompat perAppProxySwitch;
  @NonNull public final TextView label;

  /**
   * The parameters keep the layout's id-based names while the fields use the new ones. After the
   * root, the order is search field, switch, title.
   */
  public AllowedAppSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull SwitchCompat switchView, @NonNull TextView tvSwitchTitle) {
    this.rootView = rootView;
    this.searchField = etSearch;
    this.perAppProxySwitch = switchView;
    this.label = tvSwitchTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
