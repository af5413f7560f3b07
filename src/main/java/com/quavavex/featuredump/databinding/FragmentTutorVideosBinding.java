/*
 * Binds the tutor-videos screen layout to typed fields for its content container, loading
 * animation, loading container, toolbar and video list. inflate expands fragment_tutor_videos and
 * passes the root to bind, which resolves every child by id beneath the RelativeLayout root. The
 * toolbar is kept as a ToolbarCenterTitleBinding over an included layout. Any missing child stops
 * bind with a NullPointerException naming that id, so a partly filled binding is never returned.
 */
package com.quavavex.featuredump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.featuredump.R;
import com.quavavex.uicomponent.databinding.ToolbarCenterTitleBinding;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root and applies parent's layout
    // params when a parent is given. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tutor_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorVideosBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Lookups run in field order, except that the toolbar is wrapped before video_list is checked.
    // A break leaves id on the first absent view and skips straight to the throw.
    missingId: {
      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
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

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The wrapping happens as soon as the toolbar root is found, so it runs even when video_list
      // then turns out to be missing and bind throws.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      id = R.id.video_list;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout, else ClassCastException.
      return new FragmentTutorVideosBinding((RelativeLayout) rootView, contentContainer, loading,
          loadingContainer, binding_toolbarLayout, videoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
