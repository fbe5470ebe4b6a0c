/*
 * Report view model with no state or behavior of its own.
 */
package app.vpn.ui.report;

import base.BaseViewModel;

public final class ReportViewModel extends BaseViewModel {
}
