/*
 * Binds the view_tutor_row_large layout, a LinearLayout root with an avatar, name, extra info,
 * favourite button and status icon, to typed fields. Both inflate overloads create the tree and
 * pass it to bind. bind checks each of the five IDs in turn and returns the binding only when all
 * are present. Unlike ViewTutorRowBinding, it holds no nested binding.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ViewTutorRowLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tutorAvatar;

  @NonNull
  public final TextView tutorDisplayName;

  @NonNull
  public final TextView tutorExtraInfo;

  @NonNull
  public final ImageView tutorFavoriteBtn;

  @NonNull
  public final ImageView tutorStatus;

  private ViewTutorRowLargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView tutorAvatar,
      @NonNull TextView tutorDisplayName, @NonNull TextView tutorExtraInfo,
      @NonNull ImageView tutorFavoriteBtn, @NonNull ImageView tutorStatus) {
    this.rootView = rootView;
    this.tutorAvatar = tutorAvatar;
    this.tutorDisplayName = tutorDisplayName;
    this.tutorExtraInfo = tutorExtraInfo;
    this.tutorFavoriteBtn = tutorFavoriteBtn;
    this.tutorStatus = tutorStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorRowLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into LayoutParams, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorRowLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done explicitly, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tutor_row_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorRowLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching. A null result breaks out with that ID, so the
    // exception names the first missing view in field order.
    missingId: {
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

      // tutor_status is checked last, so it is reported only when the four earlier IDs were all
      // found.
      id = R.id.tutor_status;
      ImageView tutorStatus = rootView.findViewById(id);
      if (tutorStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // after the lookups have passed.
      return new ViewTutorRowLargeBinding((LinearLayout) rootView, tutorAvatar, tutorDisplayName,
          tutorExtraInfo, tutorFavoriteBtn, tutorStatus);
    }
    // getResourceName gives the readable name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
