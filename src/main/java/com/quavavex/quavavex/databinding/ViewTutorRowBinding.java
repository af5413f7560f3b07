/*
 * Binds the view_tutor_row layout: a ConstraintLayout root with several images and texts, plus an
 * included rating block wrapped in its own ViewTutorRatingSmallBinding. inflate builds the view
 * tree and hands it to bind. bind walks the required IDs in order and delegates the included block
 * to the nested binding. It then returns the composed binding or throws for the first missing ID.
 * Callers reach the rating views through tutorRatingList rather than through fields here.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ViewTutorRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tutorAccent;

  @NonNull
  public final ImageView tutorAvatar;

  @NonNull
  public final TextView tutorDisplayName;

  @NonNull
  public final TextView tutorExtraInfo;

  @NonNull
  public final ImageView tutorFavoriteBtn;

  @NonNull
  public final TextView tutorIntro;

  /**
   * This nested binding wraps the view with ID tutor_rating_list, and its fields come from that
   * subtree.
   */
  @NonNull
  public final ViewTutorRatingSmallBinding tutorRatingList;

  @NonNull
  public final ImageView tutorStatus;

  private ViewTutorRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tutorAccent,
      @NonNull ImageView tutorAvatar, @NonNull TextView tutorDisplayName,
      @NonNull TextView tutorExtraInfo, @NonNull ImageView tutorFavoriteBtn,
      @NonNull TextView tutorIntro, @NonNull ViewTutorRatingSmallBinding tutorRatingList,
      @NonNull ImageView tutorStatus) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes LayoutParams only. A true attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_tutor_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID currently being searched, so the throw below names exactly the view that
    // was not found.
    missingId: {
      id = R.id.tutor_accent;
      ImageView tutorAccent = rootView.findViewById(id);
      if (tutorAccent == null) {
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

      id = R.id.tutor_extra_info;
      TextView tutorExtraInfo = rootView.findViewById(id);
      if (tutorExtraInfo == null) {
        break missingId;
      }

      id = R.id.tutor_favorite_btn;
      ImageView tutorFavoriteBtn = rootView.findViewById(id);
      if (tutorFavoriteBtn == null) {
        break missingId;
      }

      id = R.id.tutor_intro;
      TextView tutorIntro = rootView.findViewById(id);
      if (tutorIntro == null) {
        break missingId;
      }

      id = R.id.tutor_rating_list;
      View tutorRatingList = rootView.findViewById(id);
      if (tutorRatingList == null) {
        break missingId;
      }
      // The include is found as a plain View and then bound by ViewTutorRatingSmallBinding.bind.
      // That call needs the view to be a ConstraintLayout containing tutor_rating and
      // tutor_rating_icon. If either is missing, the nested bind throws its own
      // NullPointerException before tutor_status is ever checked.
      ViewTutorRatingSmallBinding binding_tutorRatingList = ViewTutorRatingSmallBinding.bind(tutorRatingList);

      id = R.id.tutor_status;
      ImageView tutorStatus = rootView.findViewById(id);
      if (tutorStatus == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type shows up as
      // ClassCastException rather than as a missing ID.
      return new ViewTutorRowBinding((ConstraintLayout) rootView, tutorAccent, tutorAvatar,
          tutorDisplayName, tutorExtraInfo, tutorFavoriteBtn, tutorIntro,
          binding_tutorRatingList, tutorStatus);
    }
    // The numeric ID of the first missing view is converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
