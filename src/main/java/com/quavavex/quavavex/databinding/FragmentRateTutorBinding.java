/*
 * Gives typed references to the rate-tutor layout: a title, a subtitle, an avatar, the app's
 * CustomRatingBar, a chip group with its heading, a submit button, an exit button, and an included
 * student-referral card. The layout's root is a NestedScrollView. inflate creates the layout from
 * its resource and delegates to bind. bind looks up nine IDs in a fixed order and binds the
 * referral include through ViewStudentReferralBinding. If any ID is absent, it throws a
 * NullPointerException carrying that ID's resource name. Each field is final and set once, by the
 * private constructor.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;
import com.quavavex.quavavex.view.CustomRatingBar;
import com.google.android.material.chip.ChipGroup;

public final class FragmentRateTutorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView chipsHeading;

  @NonNull
  public final AppCompatImageButton exitButton;

  /**
   * A nested binding, so the card's own views are reached through its fields rather than by
   * lookups on this root.
   */
  @NonNull
  public final ViewStudentReferralBinding studentReferralCard;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tutorAvatar;

  /**
   * Typed as the app's CustomRatingBar, so a view of another class under tutor_rating makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomRatingBar tutorRating;

  private FragmentRateTutorBinding(@NonNull NestedScrollView rootView,
      @NonNull ChipGroup chipGroup, @NonNull TextView chipsHeading,
      @NonNull AppCompatImageButton exitButton,
      @NonNull ViewStudentReferralBinding studentReferralCard, @NonNull Button submitButton,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull ImageView tutorAvatar,
      @NonNull CustomRatingBar tutorRating) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.chipsHeading = chipsHeading;
    this.exitButton = exitButton;
    this.studentReferralCard = studentReferralCard;
    this.submitButton = submitButton;
    this.subtitle = subtitle;
    this.title = title;
    this.tutorAvatar = tutorAvatar;
    this.tutorRating = tutorRating;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateTutorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means a given parent only contributes layout params. The addView below
    // attaches, and it throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_rate_tutor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateTutorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // A break carries id out of the block pointing at the lookup that failed, while the final
    // return skips the throw.
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chips_heading;
      TextView chipsHeading = rootView.findViewById(id);
      if (chipsHeading == null) {
        break missingId;
      }

      id = R.id.exit_button;
      AppCompatImageButton exitButton = rootView.findViewById(id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.student_referral_card;
      // Looked up as a plain View because the whole include is handed to its own binding class.
      View studentReferralCard = rootView.findViewById(id);
      if (studentReferralCard == null) {
        break missingId;
      }
      // Runs before the submit, subtitle, title, avatar and rating lookups, so it has already
      // taken place even when one of those later views is missing.
      ViewStudentReferralBinding binding_studentReferralCard = ViewStudentReferralBinding.bind(studentReferralCard);

      id = R.id.submit_button;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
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

      id = R.id.tutor_rating;
      CustomRatingBar tutorRating = rootView.findViewById(id);
      if (tutorRating == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView, which throws ClassCastException if the layout's root
      // is of another type.
      return new FragmentRateTutorBinding((NestedScrollView) rootView, chipGroup, chipsHeading,
          exitButton, binding_studentReferralCard, submitButton, subtitle, title, tutorAvatar,
          tutorRating);
    }
    // Names the first missing ID in package:type/entry form, for example
    // "com.quavavex.quavavex:id/tutor_rating".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
