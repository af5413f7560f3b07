/*
 * Gives typed access to the tutor schedule layout: a card container inside a scroll view, a
 * loading animation, the no-schedule text and its container, and an included toolbar. The path
 * matches the profile binding: inflate R.layout.fragment_tutor_schedule, then bind resolves six
 * ids in order. It either builds the instance or throws with the name of the first id it could not
 * find.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.quavavex.R;

public final class FragmentTutorScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView noSchedule;

  @NonNull
  public final RelativeLayout noScheduleContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  private FragmentTutorScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardContainer, @NonNull LottieAnimationView loading,
      @NonNull TextView noSchedule, @NonNull RelativeLayout noScheduleContainer,
      @NonNull ScrollView scrollView, @NonNull ToolbarCenterTitleBinding toolbarLayout) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.loading = loading;
    this.noSchedule = noSchedule;
    this.noScheduleContainer = noScheduleContainer;
    this.scrollView = scrollView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the profile binding, the inflater never attaches the view; with attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tutor_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.card_container;
      LinearLayout cardContainer = (LinearLayout) rootView.findViewById(id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = (LottieAnimationView) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_schedule;
      TextView noSchedule = (TextView) rootView.findViewById(id);
      if (noSchedule == null) {
        break missingId;
      }

      id = R.id.no_schedule_container;
      RelativeLayout noScheduleContainer = (RelativeLayout) rootView.findViewById(id);
      if (noScheduleContainer == null) {
        break missingId;
      }

      // This is cast to ScrollView here, while the profile layout's view under the same id is a
      // NestedScrollView.
      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Unlike the other five fields, toolbarLayout is stored as a ToolbarCenterTitleBinding
      // wrapping the found view.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      // The root must be a LinearLayout. Any other class throws ClassCastException here, after all
      // six lookups have passed.
      return new FragmentTutorScheduleBinding((LinearLayout) rootView, cardContainer, loading,
          noSchedule, noScheduleContainer, scrollView, binding_toolbarLayout);
    }
    // Reports only the first missing id in lookup order, so a layout lacking both loading and
    // no_schedule names only loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
