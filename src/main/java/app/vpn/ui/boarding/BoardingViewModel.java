/*
 * Adds no members; all its behavior comes from BaseViewModel.
 */
package app.vpn.ui.boarding;

import base.BaseViewModel;

public final class BoardingViewModel extends BaseViewModel {
}
