/*
 * Gives typed, non-null references to the views of the make-reservation layout, checked once when
 * the binding is built. Either inflate overload inflates the layout and passes its root to bind.
 * bind looks up each required view by ID in a fixed order, wraps the included toolbar in its own
 * binding, and calls the private constructor. The first ID that does not resolve ends the lookups
 * and throws a NullPointerException naming it. All fields are final, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.quavavex.R;

public final class FragmentMakeReservationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final Spinner durationSpinner;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RelativeLayout startTimeSpinner;

  @NonNull
  public final TextView startTimeTextview;

  /**
   * A nested binding rather than a raw view, so the toolbar's children are reached through its own
   * fields.
   */
  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  /**
   * Private, so an instance can only come from bind, after every view lookup has succeeded.
   */
  private FragmentMakeReservationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull Spinner durationSpinner,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout loadingContainer,
      @NonNull Button nextButton, @NonNull RelativeLayout startTimeSpinner,
      @NonNull TextView startTimeTextview, @NonNull ToolbarCenterTitleBinding toolbarLayout) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.durationSpinner = durationSpinner;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.nextButton = nextButton;
    this.startTimeSpinner = startTimeSpinner;
    this.startTimeTextview = startTimeTextview;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so a non-null parent still supplies layout params while
    // the attach happens below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_make_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeReservationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Each failed check breaks out with id still holding that lookup's ID. The return at the end
    // of the block is the only way past the throw.
    missingId: {
      id = R.id.content_container;
      RelativeLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.duration_spinner;
      Spinner durationSpinner = rootView.findViewById(id);
      if (durationSpinner == null) {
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

      id = R.id.next_button;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.start_time_spinner;
      RelativeLayout startTimeSpinner = rootView.findViewById(id);
      if (startTimeSpinner == null) {
        break missingId;
      }

      id = R.id.start_time_textview;
      TextView startTimeTextview = rootView.findViewById(id);
      if (startTimeTextview == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      // The cast expects the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentMakeReservationBinding((RelativeLayout) rootView, contentContainer,
          durationSpinner, loading, loadingContainer, nextButton, startTimeSpinner,
          startTimeTextview, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only start_time_textview is missing, the six earlier lookups pass and id
    // holds R.id.start_time_textview when the loop breaks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
