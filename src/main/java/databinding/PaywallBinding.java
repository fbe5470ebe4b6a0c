/*
 * Groups the paywall screen's eighteen views under one object. They are the subscribe and close
 * buttons, the weekly and monthly plan cards with their price and check views, the free-trial
 * switch card, and the restore and benefit text. Nothing is looked up here: the constructor just
 * stores what it receives. The fields are therefore only as correct as the views the caller
 * passes, and they must arrive in parameter order.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for layout fragment_paywall. PaywallFragment.inflateViewBinding finds the views and
 * builds it through the constructor.
 */
public final class PaywallBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the view the fragment shows.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final MaterialButton btnSubscribe;

  @NonNull public final ImageButton ibtnClose;

  @NonNull public final ImageView ivCheckMonthlyState;

  @NonNull public final ImageView ivCheckWeeklyState;

  @NonNull public final MaterialCardView mcvFreeTrialSwitch;

  @NonNull public final MaterialCardView mcvMonthlySubscription;

  @NonNull public final MaterialCardView mcvWeeklySubscription;

  @NonNull public final SwitchCompat switchFreeTrial;

  @NonNull public final TextView tvBenefit;

  @NonNull public final TextView tvFreeTrialSubtitle;

  @NonNull public final TextView tvFreeTrialTitle;

  @NonNull public final TextView tvMonthlyFreeTrial;

  @NonNull public final TextView tvMonthlyPrice;

  @NonNull public final TextView tvMonthlyPriceWithFreeTrial;

  @NonNull public final TextView tvRestore;

  @NonNull public final TextView tvWeeklyFreeTrial;

  @NonNull public final TextView tvWeeklyPrice;

  @NonNull public final TextView tvWeeklyPriceWithFreeTrial;

  /**
   * Order is the only safeguard. The ten TextViews, three MaterialCardViews and two ImageViews sit
   * next to others of the same type, so swapping, say, tvWeeklyPrice and tvMonthlyPrice compiles
   * and silently binds the wrong view.
   */
  public PaywallBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSubscribe,
      @NonNull ImageButton ibtnClose, @NonNull ImageView ivCheckMonthlyState,
      @NonNull ImageView ivCheckWeeklyState, @NonNull MaterialCardView mcvFreeTrialSwitch,
      @NonNull MaterialCardView mcvMonthlySubscription,
      @NonNull MaterialCardView mcvWeeklySubscription, @NonNull SwitchCompat switchFreeTrial,
      @NonNull TextView tvBenefit, @NonNull TextView tvFreeTrialSubtitle,
      @NonNull TextView tvFreeTrialTitle, @NonNull TextView tvMonthlyFreeTrial,
      @NonNull TextView tvMonthlyPrice, @NonNull TextView tvMonthlyPriceWithFreeTrial,
      @NonNull TextView tvRestore, @NonNull TextView tvWeeklyFreeTrial,
      @NonNull TextView tvWeeklyPrice, @NonNull TextView tvWeeklyPriceWithFreeTrial) {
    // Each argument is stored unchanged, and the final fields never change afterwards.
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.ibtnClose = ibtnClose;
    this.ivCheckMonthlyState = ivCheckMonthlyState;
    this.ivCheckWeeklyState = ivCheckWeeklyState;
    this.mcvFreeTrialSwitch = mcvFreeTrialSwitch;
    this.mcvMonthlySubscription = mcvMonthlySubscription;
    this.mcvWeeklySubscription = mcvWeeklySubscription;
    this.switchFreeTrial = switchFreeTrial;
    this.tvBenefit = tvBenefit;
    this.tvFreeTrialSubtitle = tvFreeTrialSubtitle;
    this.tvFreeTrialTitle = tvFreeTrialTitle;
    this.tvMonthlyFreeTrial = tvMonthlyFreeTrial;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvMonthlyPriceWithFreeTrial = tvMonthlyPriceWithFreeTrial;
    this.tvRestore = tvRestore;
    this.tvWeeklyFreeTrial = tvWeeklyFreeTrial;
    this.tvWeeklyPrice = tvWeeklyPrice;
    this.tvWeeklyPriceWithFreeTrial = tvWeeklyPriceWithFreeTrial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
