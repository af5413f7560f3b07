/*
 * Holds the views of the view_tutor_profile_videos layout: the root LinearLayout, also exposed as
 * tutorVideos, and three TextViews found by id beneath it. inflate builds the layout and passes
 * its root to bind. bind looks up each child in turn and either returns the complete holder or
 * throws naming the first id it could not find.
 */
package com.quavavex.featuredump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavex.featuredump.R;

public final class ViewTutorProfileVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tutorVideos;

  @NonNull
  public final TextView videoDescription;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoViews;

  private ViewTutorProfileVideosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tutorVideos, @NonNull TextView videoDescription,
      @NonNull TextView videoName, @NonNull TextView videoViews) {
    this.rootView = rootView;
    this.tutorVideos = tutorVideos;
    this.videoDescription = videoDescription;
    this.videoName = videoName;
    this.videoViews = videoViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorProfileVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorProfileVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below on request, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.view_tutor_profile_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorProfileVideosBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // tutorVideos is the root itself rather than a child, so it needs no lookup; the cast fails
      // if the root is not a LinearLayout.
      LinearLayout tutorVideos = (LinearLayout) rootView;

      id = R.id.video_description;
      // Lookups run in the order video_description, video_name, video_views; only the first absent
      // one is reported.
      TextView videoDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoDescription == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_views;
      TextView videoViews = ViewBindings.findChildViewById(rootView, id);
      if (videoViews == null) {
        break missingId;
      }

      return new ViewTutorProfileVideosBinding((LinearLayout) rootView, tutorVideos,
          videoDescription, videoName, videoViews);
    }
    // Example: with video_views absent, the first two checks pass, id is left as R.id.video_views,
    // and the message ends with its full resource name in package:id/video_views form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
