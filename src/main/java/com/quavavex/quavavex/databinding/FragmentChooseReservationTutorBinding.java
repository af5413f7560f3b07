/*
 * Binds the fragment_choose_reservation_tutor layout, holding its header, loading animation and
 * container, no-tutors message and included toolbar binding. Both inflate overloads end in bind,
 * which resolves five IDs in alphabetical order and wraps the toolbar view in its own binding.
 * Only then does it build the holder; a missing ID aborts with NullPointerException naming that
 * ID.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.quavavex.R;

public final class FragmentChooseReservationTutorBinding implements ViewBinding {
  /**
   * This is the object getRoot returns; the header field below is a separate RelativeLayout found
   * by ID, not this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final TextView noTutors;

  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  private FragmentChooseReservationTutorBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RelativeLayout header, @NonNull final LottieAnimationView loading,
      @NonNull final LinearLayout loadingContainer, @NonNull final TextView noTutors,
      @NonNull final ToolbarCenterTitleBinding toolbarLayout) {
    this.rootView = rootView;
    this.header = header;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.noTutors = noTutors;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseReservationTutorBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Convenience form for callers without a container; the root then gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseReservationTutorBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Passing parent with false still lets the inflater build LayoutParams matching the parent
    // type, so the root's layout_ attributes are honoured whether or not it is attached here.
    final View root = inflater.inflate(R.layout.fragment_choose_reservation_tutor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseReservationTutorBinding bind(@NonNull final View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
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

      id = R.id.no_tutors;
      TextView noTutors = rootView.findViewById(id);
      if (noTutors == null) {
        break missingId;
      }

      // The same toolbar_layout ID and nested binding appear in the chat-history,
      // conversation-list and correction-styles bindings, so the included toolbar must keep this
      // ID in each of those layouts.
      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      // Reached only when all five lookups succeed; the cast then throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentChooseReservationTutorBinding((RelativeLayout) rootView, header, loading,
          loadingContainer, noTutors, binding_toolbarLayout);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
