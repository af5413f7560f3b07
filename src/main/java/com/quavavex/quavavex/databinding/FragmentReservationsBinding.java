/*
 * Binds the fragment_reservations layout to typed fields for its create button, its two
 * empty-state texts, a loading animation with its container, a header and the included toolbar.
 * inflate builds the view tree and passes its root to bind. bind looks up each of the seven ids in
 * turn and wraps the toolbar in a ToolbarCenterTitleBinding. Only when all seven are present does
 * it call the private constructor, so an instance never carries a null field. The class keeps no
 * other state.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.quavavex.R;

public final class FragmentReservationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createANewReservation;

  @NonNull
  public final TextView groupNoReservations;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final TextView noReservations;

  @NonNull
  public final RelativeLayout reservationPageHeader;

  /**
   * A nested binding, so the toolbar's children are reached through it rather than through this
   * class.
   */
  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  private FragmentReservationsBinding(@NonNull LinearLayout rootView,
      @NonNull Button createANewReservation, @NonNull TextView groupNoReservations,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout loadingContainer,
      @NonNull TextView noReservations, @NonNull RelativeLayout reservationPageHeader,
      @NonNull ToolbarCenterTitleBinding toolbarLayout) {
    this.rootView = rootView;
    this.createANewReservation = createANewReservation;
    this.groupNoReservations = groupNoReservations;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.noReservations = noReservations;
    this.reservationPageHeader = reservationPageHeader;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent; the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attachment happens below, so the return value is always the
    // inflated layout and not the parent.
    View root = inflater.inflate(R.layout.fragment_reservations, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the failing id; later ids are not looked up.
    missingId: {
      id = R.id.create_a_new_reservation;
      Button createANewReservation = rootView.findViewById(id);
      if (createANewReservation == null) {
        break missingId;
      }

      id = R.id.group_no_reservations;
      TextView groupNoReservations = rootView.findViewById(id);
      if (groupNoReservations == null) {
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

      id = R.id.no_reservations;
      TextView noReservations = rootView.findViewById(id);
      if (noReservations == null) {
        break missingId;
      }

      id = R.id.reservation_page_header;
      RelativeLayout reservationPageHeader = rootView.findViewById(id);
      if (reservationPageHeader == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wraps the included toolbar view in its own binding once that view is known to exist.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      // ClassCastException results if the layout's top element is not a LinearLayout.
      return new FragmentReservationsBinding((LinearLayout) rootView, createANewReservation,
          groupNoReservations, loading, loadingContainer, noReservations, reservationPageHeader,
          binding_toolbarLayout);
    }
    // For a missing create button, the message ends in id/create_a_new_reservation, the
    // package:type/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
