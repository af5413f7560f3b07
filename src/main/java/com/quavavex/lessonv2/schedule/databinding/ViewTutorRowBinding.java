/*
 * Holds typed references to the child views of one inflated tutor row, so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, which looks up each required child
 * by ID in a fixed order and builds the binding only when all of them are found. The first missing
 * view makes bind throw with that view's resource name. The rating list child is wrapped in its
 * own binding class, so its children are bound during the same bind call.
 */
package com.quavavex.lessonv2.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavex.lessonv2.schedule.R;

/**
 * This class provides access to the views in the view_tutor_row layout */
public final class ViewTutorRowBinding implements ViewBinding {
  /**
   * The root view */
  private final ConstraintLayout rootView;

  public final ImageView tutorAccent;

  public final ImageView tutorAvatar;

  public final TextView tutorDisplayName;

  public final TextView tutorExtraInfo;

  public final ImageView tutorFavoriteBtn;

  public final TextView tutorIntro;

  /**
   * Built by ViewTutorRatingListBinding.bind on the view found under R.id.tutor_rating_list, so it
   * is not stored as a plain view.
   */
  public final ViewTutorRatingListBinding tutorRatingList;

  public final ImageView tutorStatus;

  private ViewTutorRowBinding(ConstraintLayout rootView, ImageView tutorAccent,
      ImageView tutorAvatar, TextView tutorDisplayName,
      TextView tutorExtraInfo, ImageView tutorFavoriteBtn,
      TextView tutorIntro, ViewTutorRatingListBinding tutorRatingList,
      ImageView tutorStatus) {
    this.rootView = rootView;
    this.tutorAccent = tutorAccent;
    this.tutorAvatar = tutorAvatar;
    this.tutorDisplayName = tutorDisplayName;
    this.tutorExtraInfo = tutorExtraInfo;
    this.tutorFavoriteBtn = tutorFavoriteBtn;
    this.tutorIntro = tutorIntro;
    this.tutorRatingList = tutorRatingList;
    this.tutorStatus = tutorStatus;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewTutorRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTutorRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, because inflating with attachment
    // would return the parent, while bind needs the row's own root.
    View root = inflater.inflate(R.layout.view_tutor_row, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTutorRowBinding bind(View rootView) {
    // Holds the ID currently being looked up, so the error after a break names the view that was
    // absent.
    int id;
    // Any null lookup breaks out of this block, and the return inside it runs only when all eight
    // views exist. For example, if tutor_intro is absent, the first five lookups succeed, id stays
    // R.id.tutor_intro and control falls through to the throw.
    missingId: {
      id = R.id.tutor_accent;
      ImageView tutorAccent = ViewBindings.findChildViewById(rootView, id);
      if (tutorAccent == null) {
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

      id = R.id.tutor_extra_info;
      TextView tutorExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tutorExtraInfo == null) {
        break missingId;
      }

      id = R.id.tutor_favorite_btn;
      ImageView tutorFavoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tutorFavoriteBtn == null) {
        break missingId;
      }

      id = R.id.tutor_intro;
      TextView tutorIntro = ViewBindings.findChildViewById(rootView, id);
      if (tutorIntro == null) {
        break missingId;
      }

      id = R.id.tutor_rating_list;
      View tutorRatingList = ViewBindings.findChildViewById(rootView, id);
      if (tutorRatingList == null) {
        break missingId;
      }
      ViewTutorRatingListBinding binding_tutorRatingList = ViewTutorRatingListBinding.bind(tutorRatingList);

      id = R.id.tutor_status;
      ImageView tutorStatus = ViewBindings.findChildViewById(rootView, id);
      if (tutorStatus == null) {
        break missingId;
      }

      return new ViewTutorRowBinding((ConstraintLayout) rootView, tutorAccent, tutorAvatar,
          tutorDisplayName, tutorExtraInfo, tutorFavoriteBtn, tutorIntro, binding_tutorRatingList,
          tutorStatus);
    }
    // getResourceName gives the readable name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
