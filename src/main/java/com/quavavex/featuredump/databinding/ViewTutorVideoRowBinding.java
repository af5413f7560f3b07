/*
 * Holds the views of the view_tutor_video_row layout: the ConstraintLayout root, also exposed as
 * container, plus eight children found by id, a mix of TextViews, ImageViews and a FrameLayout.
 * inflate builds the layout and hands the root to bind. bind resolves each child in field order
 * and returns a holder only when all eight are present. Otherwise it throws a NullPointerException
 * naming the first id that was not found, and the ids after it are never checked.
 */
package com.quavavex.featuredump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavex.featuredump.R;

public final class ViewTutorVideoRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView spacer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tutorAvatar;

  @NonNull
  public final TextView tutorDisplayName;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ImageView videoOverlay;

  @NonNull
  public final ImageView videoPlayButton;

  private ViewTutorVideoRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView level, @NonNull TextView spacer,
      @NonNull TextView title, @NonNull ImageView tutorAvatar, @NonNull TextView tutorDisplayName,
      @NonNull FrameLayout videoContainer, @NonNull ImageView videoOverlay,
      @NonNull ImageView videoPlayButton) {
    this.rootView = rootView;
    this.container = container;
    this.level = level;
    this.spacer = spacer;
    this.title = title;
    this.tutorAvatar = tutorAvatar;
    this.tutorDisplayName = tutorDisplayName;
    this.videoContainer = videoContainer;
    this.videoOverlay = videoOverlay;
    this.videoPlayButton = videoPlayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorVideoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorVideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment is a separate step below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tutor_video_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorVideoRowBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // container is the root cast, not a child lookup, so it can never be the missing view; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.level;
      // findChildViewById returns a generic View type, and the declared local type fixes the cast;
      // a view with this id but another class throws ClassCastException instead of breaking out.
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.spacer;
      TextView spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tutor_avatar;
      ImageView tutorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tutorAvatar == null) {
        break missingId;
      }

      id = R.id.tutor_display_name;
      TextView tutorDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tutorDisplayName == null) {
        break missingId;
      }

      id = R.id.video_container;
      // videoContainer is the one FrameLayout child; its id must name a FrameLayout or a subclass
      // for this assignment to succeed.
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_overlay;
      ImageView videoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoOverlay == null) {
        break missingId;
      }

      id = R.id.video_play_button;
      ImageView videoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayButton == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the same root object is passed twice, as
      // rootView and as container.
      return new ViewTutorVideoRowBinding((ConstraintLayout) rootView, container, level, spacer,
          title, tutorAvatar, tutorDisplayName, videoContainer, videoOverlay, videoPlayButton);
    }
    // Example: if tutor_avatar is absent, the checks for level, spacer and title pass, the block
    // is left with id = R.id.tutor_avatar, and that id's resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
