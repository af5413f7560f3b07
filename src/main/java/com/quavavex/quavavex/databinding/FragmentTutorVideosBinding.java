/*
 * Wraps the fragment_tutor_videos layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by id, stops at the first one that is absent, and calls
 * the private constructor only when all are present, so every instance has all fields set. The
 * toolbar is kept as a nested ToolbarCenterTitleBinding rather than a plain view, and getRoot
 * returns the top RelativeLayout.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.quavavex.R;

public final class FragmentTutorVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  @NonNull
  public final RecyclerView videoList;

  private FragmentTutorVideosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull LottieAnimationView loading,
      @NonNull LinearLayout loadingContainer, @NonNull ToolbarCenterTitleBinding toolbarLayout,
      @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.toolbarLayout = toolbarLayout;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is left to
    // the explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutor_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorVideosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      RelativeLayout contentContainer = rootView.findViewById(R.id.content_container);
      if (contentContainer == null) {
        id = R.id.content_container;
        break missingId;
      }
      LottieAnimationView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        id = R.id.loading;
        break missingId;
      }
      LinearLayout loadingContainer = rootView.findViewById(R.id.loading_container);
      if (loadingContainer == null) {
        id = R.id.loading_container;
        break missingId;
      }
      View toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
      if (toolbarLayout == null) {
        id = R.id.toolbar_layout;
        break missingId;
      }
      // The toolbar's view is wrapped in its own binding as soon as it is found, so toolbarLayout
      // exposes the included layout's children rather than a bare View.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);
      RecyclerView videoList = rootView.findViewById(R.id.video_list);
      if (videoList == null) {
        id = R.id.video_list;
        break missingId;
      }
      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here even though every child lookup succeeded.
      return new FragmentTutorVideosBinding((RelativeLayout) rootView, contentContainer, loading,
          loadingContainer, binding_toolbarLayout, videoList);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified resource name, so the exception message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
