/*
 * Routes clicks from many views through one listener class. The constructor stores a target and a
 * mode. onClick casts the target to the type that mode expects, then either calls a method on it
 * or passes it with the clicked view to a static handler. Mode 5 is different: it finds the
 * navigation controller from the clicked view and navigates with the target as directions.
 */
package app.dispatch;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import app.vpn.ui.MainActivity;
import app.vpn.ui.alertmessage.AlertMessageDialog;
import app.vpn.ui.appupdate.AppUpdateDialog;
import app.vpn.ui.boarding.BoardingFragment;
import app.vpn.ui.home.permission.VpnPermissionDialogFragment;
import app.vpn.ui.home.review.NegativeReviewDialog;
import app.vpn.ui.home.review.ReviewDialog;
import app.vpn.ui.home.timelimitalert.TimeLimitAlertDialog;
import app.vpn.ui.manageapps.ManageAppsFragment;
import app.vpn.ui.report.ReportFragment;
import app.vpn.ui.serverlist.ServerListFragment;
import app.vpn.ui.setting.faqtermsprivacy.FaqTermsPrivacyFragment;
import app.vpn.ui.web.WebActivity;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.mbridge.msdk.widget.MBAdChoice;
import com.my.target.l9_2;
import com.my.target.x8_2;
import com.yandex.div.core.view2.errors.ErrorView;
import com.yandex.div.internal.widget.SelectView;
import com.yandex.div.internal.widget.SwitchView;
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;
import com.yandex.mobile.ads.mediation.mintegral.mik;

import j6.v_2;
import kotlin.jvm.functions.Function1;

/**
 * Shared {@link View.OnClickListener} that routes a click to the handler of the
 * captured target, chosen by {@code mode}.
 */
public final class ViewClickRouter implements View.OnClickListener {

    /**
     * Its runtime type must match what mode casts it to. A mismatch shows up as a
     * ClassCastException on click, not at construction.
     */
    public final Object target;
    public final int mode;

    public ViewClickRouter(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch(mode) {
            case 0: ((com.my.target.d) target).a(view); break;
            case 1: ((l9_2) target).a(view); break;
            case 2: ((com.my.target.x_2) target).a(view); break;
            case 3: ((x8_2) target).a(view); break;
            case 4: ErrorView.b((ErrorView) target, view); break;
            // The controller is found from the clicked view, so that view must sit under a
            // navigation host. target supplies only the directions.
            case 5: Navigation.findNavController(view).navigate((NavDirections) target); break;
            case 6: BoardingFragment.onNextClick((BoardingFragment) target, view); break;
            case 7: ManageAppsFragment.onBackClick((ManageAppsFragment) target, view); break;
            case 8: ReportFragment.onBackClick((ReportFragment) target, view); break;
            case 9: ServerListFragment.navigateBack((ServerListFragment) target, view); break;
            case 10: FaqTermsPrivacyFragment.onBackClick((FaqTermsPrivacyFragment) target, view); break;
            case 11: AlertMessageDialog.dismissDialog((AlertMessageDialog) target, view); break;
            // Here the target is the MainActivity, not the dialog, although the handler belongs to
            // AlertMessageDialog.
            case 12: AlertMessageDialog.exitApp((MainActivity) target, view); break;
            case 13: MaxNativeAdView.b((MaxNativeAd) target, view); break;
            case 14: ((com.google.android.material.datepicker.p_2) target).b(); throw null;
            case 15: IntegrationInspectorActivity.d((IntegrationInspectorActivity) target, view); break;
            case 16: mik.b((MBAdChoice) target, view); break;
            case 17: AppUpdateDialog.dismissDialog((AppUpdateDialog) target, view); break;
            // Only a Context is needed as target here.
            case 18: AppUpdateDialog.openStore((Context) target, view); break;
            case 19: VpnPermissionDialogFragment.onCancelClick((Dialog) target, view); break;
            case 20: NegativeReviewDialog.onNotNowClick((NegativeReviewDialog) target, view); break;
            case 21: ReviewDialog.onCloseClick((ReviewDialog) target, view); break;
            case 22: TimeLimitAlertDialog.dismissDialog((TimeLimitAlertDialog) target, view); break;
            case 23: WebActivity.onCloseClicked((WebActivity) target, view); break;
            case 24: {
                j6.d d = (j6.d) target;
                // Nothing happens when field i is null. Otherwise its text is cleared if present,
                // and p is called even when the text was null.
                if (d.i != null) {
                    Editable e = d.i.getText();
                    if (e != null) {
                        e.clear();
                    }
                    d.p();
                }
                break;
            }
            case 25: ((j6.k) target).t(); break;
            case 26: {
                v_2 v2 = (v_2) target;
                if (v2.f != null) {
                    // The caret position is read before the transformation changes and put back
                    // afterwards, so a caret at 5 stays at 5. A negative value means no selection
                    // and is not restored.
                    int p = v2.f.getSelectionEnd();
                    // Toggle: a password transformation is removed to show the text. Anything
                    // else, including none, is replaced by the shared password instance to hide
                    // it.
                    if (v2.f != null && v2.f.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        v2.f.setTransformationMethod(null);
                    } else {
                        v2.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (p >= 0) {
                        v2.f.setSelection(p);
                    }
                    v2.p();
                }
                break;
            }
            case 27: SelectView.a((SelectView) target, view); break;
            case 28: SwitchView.a((SwitchView) target, view); break;
            // Every mode above 28 and every negative mode ends here, so target must then be a
            // Function1.
            default: {
                Function1 callback = (Function1) this.target;
                // The callback gets the opposite of the view's selected state, so an unselected
                // view passes true. The view's own selected flag is not changed here.
                callback.invoke(!view.isSelected());
                break;
            }
        }
    }
}
