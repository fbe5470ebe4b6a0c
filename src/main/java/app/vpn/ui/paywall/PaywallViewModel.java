/*
 * Paywall view model with no state or behavior of its own.
 */
package app.vpn.ui.paywall;

import base.BaseViewModel;

public final class PaywallViewModel extends BaseViewModel {
}
