/*
 * Binds the fragment_video_view layout to typed fields: two nested linear layouts, a Lottie
 * loading animation, an ExoPlayer PlayerView, a RelativeLayout wrapping the player and an included
 * toolbar. inflate builds the tree and hands its root to bind. bind resolves each child in field
 * order, throws a NullPointerException naming the first id it cannot find, and builds the instance
 * only when all are present. The toolbar is exposed as its own ToolbarCenterTitleBinding, and
 * getRoot returns the LinearLayout root.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.quavavex.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentVideoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final LinearLayout fragmentWrapper;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  @NonNull
  public final PlayerView video;

  @NonNull
  public final RelativeLayout videoWrapper;

  private FragmentVideoViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentContainer, @NonNull LinearLayout fragmentWrapper,
      @NonNull LottieAnimationView loading, @NonNull ToolbarCenterTitleBinding toolbarLayout,
      @NonNull PlayerView video, @NonNull RelativeLayout videoWrapper) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.fragmentWrapper = fragmentWrapper;
    this.loading = loading;
    this.toolbarLayout = toolbarLayout;
    this.video = video;
    this.videoWrapper = videoWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // attaching stays with the addView below.
    View root = inflater.inflate(R.layout.fragment_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Lookups search the whole subtree under rootView, not only its direct children, so nested
    // views such as video inside video_wrapper are still found.
    missingId: {
      LinearLayout fragmentContainer = rootView.findViewById(R.id.fragment_container);
      if (fragmentContainer == null) {
        id = R.id.fragment_container;
        break missingId;
      }
      LinearLayout fragmentWrapper = rootView.findViewById(R.id.fragment_wrapper);
      if (fragmentWrapper == null) {
        id = R.id.fragment_wrapper;
        break missingId;
      }
      LottieAnimationView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        id = R.id.loading;
        break missingId;
      }
      View toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
      if (toolbarLayout == null) {
        id = R.id.toolbar_layout;
        break missingId;
      }
      // The included toolbar root is wrapped right away, so toolbarLayout gives typed access to
      // the toolbar's own views.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);
      // findViewById's result is cast to PlayerView on assignment, so a view with this id of
      // another type throws ClassCastException instead of failing the null check.
      PlayerView video = rootView.findViewById(R.id.video);
      if (video == null) {
        id = R.id.video;
        break missingId;
      }
      RelativeLayout videoWrapper = rootView.findViewById(R.id.video_wrapper);
      if (videoWrapper == null) {
        id = R.id.video_wrapper;
        break missingId;
      }
      // The cast makes bind require a LinearLayout root; with all six children found, this is the
      // only way the block is left without a break.
      return new FragmentVideoViewBinding((LinearLayout) rootView, fragmentContainer, fragmentWrapper,
          loading, binding_toolbarLayout, video, videoWrapper);
    }
    // The id left by the failing check, such as R.id.video_wrapper when only that view is absent,
    // is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
