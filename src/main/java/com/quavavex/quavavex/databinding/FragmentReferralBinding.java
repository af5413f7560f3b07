/*
 * Binds the fragment_referral layout to typed references, so callers reach its eleven children
 * without repeated lookups. Callers either call inflate, which builds the view tree from the
 * layout and passes its root to bind, or call bind directly on a tree they already have. bind
 * looks up each required id in a fixed order and wraps the included toolbar in its own
 * ToolbarCenterTitleBinding. Only then does it run the private constructor, so a finished instance
 * holds every reference. The object keeps no other state, and its fields stay fixed for its whole
 * life.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.quavavex.R;

public final class FragmentReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView incentiveText;

  @NonNull
  public final TextView invitesAccepted;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final TableLayout promoCodeTable;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView subscribers;

  /**
   * Holds a nested binding for the included toolbar rather than a raw View, so the toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  @NonNull
  public final TextView totalMinutesEarned;

  @NonNull
  public final TextView trialsCompleted;

  @NonNull
  public final TextView yourInvites;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private FragmentReferralBinding(@NonNull LinearLayout rootView, @NonNull TextView incentiveText,
      @NonNull TextView invitesAccepted, @NonNull LottieAnimationView loading,
      @NonNull LinearLayout loadingContainer, @NonNull TableLayout promoCodeTable,
      @NonNull Button share, @NonNull TextView subscribers,
      @NonNull ToolbarCenterTitleBinding toolbarLayout, @NonNull TextView totalMinutesEarned,
      @NonNull TextView trialsCompleted, @NonNull TextView yourInvites) {
    this.rootView = rootView;
    this.incentiveText = incentiveText;
    this.invitesAccepted = invitesAccepted;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.promoCodeTable = promoCodeTable;
    this.share = share;
    this.subscribers = subscribers;
    this.toolbarLayout = toolbarLayout;
    this.totalMinutesEarned = totalMinutesEarned;
    this.trialsCompleted = trialsCompleted;
    this.yourInvites = yourInvites;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches below instead, so the return value is
    // the inflated root and not the parent; parent is still passed so the root gets layout params
    // that fit it.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    // When this flag is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup. When a lookup returns null and breaks out of this
    // block, id names the first missing view, and the views after it are never checked.
    missingId: {
      id = R.id.incentive_text;
      TextView incentiveText = rootView.findViewById(id);
      if (incentiveText == null) {
        break missingId;
      }

      id = R.id.invites_accepted;
      TextView invitesAccepted = rootView.findViewById(id);
      if (invitesAccepted == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.promo_code_table;
      TableLayout promoCodeTable = rootView.findViewById(id);
      if (promoCodeTable == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.subscribers;
      TextView subscribers = rootView.findViewById(id);
      if (subscribers == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Turns the included toolbar's root view into its own binding before the remaining lookups
      // run.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      id = R.id.total_minutes_earned;
      TextView totalMinutesEarned = rootView.findViewById(id);
      if (totalMinutesEarned == null) {
        break missingId;
      }

      id = R.id.trials_completed;
      TextView trialsCompleted = rootView.findViewById(id);
      if (trialsCompleted == null) {
        break missingId;
      }

      id = R.id.your_invites;
      TextView yourInvites = rootView.findViewById(id);
      if (yourInvites == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new FragmentReferralBinding((LinearLayout) rootView, incentiveText, invitesAccepted,
          loading, loadingContainer, promoCodeTable, share, subscribers, binding_toolbarLayout,
          totalMinutesEarned, trialsCompleted, yourInvites);
    }
    // Reached only through a break. getResourceName gives the package:type/name form, so a missing
    // share button yields a message ending in id/share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
