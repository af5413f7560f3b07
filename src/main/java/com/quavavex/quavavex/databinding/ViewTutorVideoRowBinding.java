/*
 * Binds the view_tutor_video_row layout to typed fields: a ConstraintLayout root with text labels,
 * an avatar, a FrameLayout video area, an overlay image and a play button. inflate creates the
 * tree and calls bind. bind looks up the eight child IDs in a fixed order and either returns the
 * binding or throws with the first missing ID. The root is also exposed as container.
 */
package com.quavavex.quavavex.databinding;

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

import com.quavavex.quavavex.R;

public final class ViewTutorVideoRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same ConstraintLayout as rootView, cast from the root in bind.
   */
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
    // Inflates without a parent and leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorVideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes become LayoutParams. A true attachToParent
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_tutor_video_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorVideoRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break carries the ID of the view that was not
    // found. For example, missing title but present level and spacer reports R.id.title.
    missingId: {
      // This cast needs no lookup and cannot break out; a root of another type throws
      // ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.spacer;
      TextView spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tutor_avatar;
      ImageView tutorAvatar = rootView.findViewById(id);
      if (tutorAvatar == null) {
        break missingId;
      }

      id = R.id.tutor_display_name;
      TextView tutorDisplayName = rootView.findViewById(id);
      if (tutorDisplayName == null) {
        break missingId;
      }

      id = R.id.video_container;
      // findViewById's result is cast to the declared type, so a view with this ID that is not a
      // FrameLayout throws ClassCastException rather than taking the missing-ID path.
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_overlay;
      ImageView videoOverlay = rootView.findViewById(id);
      if (videoOverlay == null) {
        break missingId;
      }

      id = R.id.video_play_button;
      ImageView videoPlayButton = rootView.findViewById(id);
      if (videoPlayButton == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null views.
      return new ViewTutorVideoRowBinding((ConstraintLayout) rootView, container, level, spacer,
          title, tutorAvatar, tutorDisplayName, videoContainer, videoOverlay, videoPlayButton);
    }
    // The ID of the missing view is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
