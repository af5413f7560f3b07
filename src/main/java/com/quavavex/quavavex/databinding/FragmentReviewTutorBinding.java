/*
 * Binds the fragment_review_tutor layout to typed references for its fourteen children. Among them
 * are several buttons, text views, an avatar image, a scroll view and a constraint barrier.
 * inflate builds the tree and passes its root to bind. bind checks each id in a fixed order and
 * stops at the first one that is absent, throwing with that view's resource name. No included
 * layouts are nested here, so every field is a direct view reference. The private constructor runs
 * only after all lookups succeed, so instances hold no null fields.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentReviewTutorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final AppCompatImageButton exitButton;

  @NonNull
  public final MaterialButton leaveReviewButton;

  @NonNull
  public final Barrier reviewBarrier;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView tutorAvatar;

  /**
   * Called only from bind, with arguments that have already been checked for null.
   */
  private FragmentReviewTutorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull Button clearButton, @NonNull Button editButton,
      @NonNull AppCompatImageButton exitButton, @NonNull MaterialButton leaveReviewButton,
      @NonNull Barrier reviewBarrier, @NonNull TextView reviewText,
      @NonNull NestedScrollView scrollView, @NonNull Button skipButton,
      @NonNull Button submitButton, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull View topDivider, @NonNull ImageView tutorAvatar) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.clearButton = clearButton;
    this.editButton = editButton;
    this.exitButton = exitButton;
    this.leaveReviewButton = leaveReviewButton;
    this.reviewBarrier = reviewBarrier;
    this.reviewText = reviewText;
    this.scrollView = scrollView;
    this.skipButton = skipButton;
    this.submitButton = submitButton;
    this.subtitle = subtitle;
    this.title = title;
    this.topDivider = topDivider;
    this.tutorAvatar = tutorAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewTutorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach; the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take layout params from
    // parent, while the return value stays the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_review_tutor, parent, false);
    // If this flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewTutorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id naming that view. A layout
    // missing both dividers therefore reports only bottom_divider.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.clear_button;
      Button clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      Button editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.exit_button;
      AppCompatImageButton exitButton = rootView.findViewById(id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.leave_review_button;
      MaterialButton leaveReviewButton = rootView.findViewById(id);
      if (leaveReviewButton == null) {
        break missingId;
      }

      id = R.id.review_barrier;
      Barrier reviewBarrier = rootView.findViewById(id);
      if (reviewBarrier == null) {
        break missingId;
      }

      id = R.id.review_text;
      TextView reviewText = rootView.findViewById(id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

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

      id = R.id.top_divider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tutor_avatar;
      ImageView tutorAvatar = rootView.findViewById(id);
      if (tutorAvatar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentReviewTutorBinding((ConstraintLayout) rootView, bottomDivider, clearButton,
          editButton, exitButton, leaveReviewButton, reviewBarrier, reviewText, scrollView,
          skipButton, submitButton, subtitle, title, topDivider, tutorAvatar);
    }
    // getResourceName yields the package:type/name form, so a missing avatar gives a message
    // ending in id/tutor_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
