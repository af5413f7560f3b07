/*
 * Holds typed references to the views of the view_tutor_profile_videos layout, whose root is a
 * LinearLayout. Both inflate methods build the view tree and end in bind. Callers can also pass an
 * already inflated root to bind directly. bind looks up the three text views and returns the
 * binding only if every one is found.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ViewTutorProfileVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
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
    // With no parent, the root's layout attributes produce no LayoutParams and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorProfileVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams for that
    // container. Attaching happens below, and a true attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_tutor_profile_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorProfileVideosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID just searched for, so a break carries it to the throw. For example, if
    // video_name is absent, id is still R.id.video_name.
    missingId: {
      // This throws ClassCastException if the root passed in is not a LinearLayout.
      LinearLayout tutorVideos = (LinearLayout) rootView;

      id = R.id.video_description;
      TextView videoDescription = rootView.findViewById(id);
      if (videoDescription == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_views;
      TextView videoViews = rootView.findViewById(id);
      if (videoViews == null) {
        break missingId;
      }

      return new ViewTutorProfileVideosBinding((LinearLayout) rootView, tutorVideos,
          videoDescription, videoName, videoViews);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
