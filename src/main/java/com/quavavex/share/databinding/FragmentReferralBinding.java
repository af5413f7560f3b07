/*
 * Binds the referral screen's layout to typed fields so callers reach its views without repeated
 * lookups. inflate turns the fragment_referral layout into a view tree, optionally adds it to a
 * parent, and hands it to bind. bind looks up thirteen children by id, wraps the included toolbar
 * in its own binding, and only then builds the object. If any of them is missing, bind throws an
 * exception naming the absent id, so a returned binding never holds a null view.
 */
package com.quavavex.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.share.R;
import com.quavavex.uicomponent.databinding.ToolbarCenterTitleBinding;

public final class FragmentReferralBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it stays private and is exposed only through getRoot, typed as
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView incentiveText;

  public final TextView invitesAccepted;

  public final LottieAnimationView loading;

  public final LinearLayout loadingContainer;

  public final TextView promoCode;

  public final TableLayout promoCodeTable;

  public final Button share;

  public final Button shareMiniApp;

  public final TextView subscribers;

  /**
   * Holds a nested binding for the included toolbar rather than its bare view, so the toolbar's
   * children are reached through it.
   */
  public final ToolbarCenterTitleBinding toolbarLayout;

  public final TextView totalMinutesEarned;

  public final TextView trialsCompleted;

  public final TextView yourInvites;

  private FragmentReferralBinding(ConstraintLayout rootView,
      TextView incentiveText, TextView invitesAccepted,
      LottieAnimationView loading, LinearLayout loadingContainer,
      TextView promoCode, TableLayout promoCodeTable, Button share,
      Button shareMiniApp, TextView subscribers,
      ToolbarCenterTitleBinding toolbarLayout, TextView totalMinutesEarned,
      TextView trialsCompleted, TextView yourInvites) {
    this.rootView = rootView;
    this.incentiveText = incentiveText;
    this.invitesAccepted = invitesAccepted;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.promoCode = promoCode;
    this.promoCodeTable = promoCodeTable;
    this.share = share;
    this.shareMiniApp = shareMiniApp;
    this.subscribers = subscribers;
    this.toolbarLayout = toolbarLayout;
    this.totalMinutesEarned = totalMinutesEarned;
    this.trialsCompleted = trialsCompleted;
    this.yourInvites = yourInvites;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentReferralBinding inflate(LayoutInflater inflater) {
    // With a null parent the layout gets no container to size its root against and is left
    // detached.
    return inflate(inflater, null, false);
  }

  public static FragmentReferralBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that inflate returns the layout's
    // own root rather than the parent, while parent still supplies layout params; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentReferralBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.incentive_text;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child matches.
      TextView incentiveText = ViewBindings.findChildViewById(rootView, id);
      if (incentiveText == null) {
        break missingId;
      }

      id = R.id.invites_accepted;
      TextView invitesAccepted = ViewBindings.findChildViewById(rootView, id);
      if (invitesAccepted == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.promo_code;
      TextView promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.promo_code_table;
      TableLayout promoCodeTable = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeTable == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_mini_app;
      Button shareMiniApp = ViewBindings.findChildViewById(rootView, id);
      if (shareMiniApp == null) {
        break missingId;
      }

      id = R.id.subscribers;
      TextView subscribers = ViewBindings.findChildViewById(rootView, id);
      if (subscribers == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Fetched as a plain View because it is an included layout; ToolbarCenterTitleBinding.bind
      // wraps it before the remaining lookups continue.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      id = R.id.total_minutes_earned;
      TextView totalMinutesEarned = ViewBindings.findChildViewById(rootView, id);
      if (totalMinutesEarned == null) {
        break missingId;
      }

      id = R.id.trials_completed;
      TextView trialsCompleted = ViewBindings.findChildViewById(rootView, id);
      if (trialsCompleted == null) {
        break missingId;
      }

      id = R.id.your_invites;
      TextView yourInvites = ViewBindings.findChildViewById(rootView, id);
      if (yourInvites == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentReferralBinding((ConstraintLayout) rootView, incentiveText,
          invitesAccepted, loading, loadingContainer, promoCode, promoCodeTable, share, shareMiniApp,
          subscribers, binding_toolbarLayout, totalMinutesEarned, trialsCompleted, yourInvites);
    }
    // Example: if the layout lacks promo_code, the block ends there with id equal to
    // R.id.promo_code, and the four views already found are dropped. getResourceName then turns
    // that integer into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
