/*
 * Wraps the course card layout, whose root is a CardView, and holds direct references to its
 * twelve child views so callers can set text, icons, progress and badge state without repeated
 * lookups. A binding comes either from inflate, which builds the layout and then calls bind, or
 * from bind on a root that was already inflated. bind resolves every child by id and stops at the
 * first missing id, so once constructed every public field is non-null. The fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;
import com.google.android.material.chip.Chip;

public final class ViewCoursesCardMediumBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, the ViewBinding accessor that callers use to place
   * the card in a hierarchy.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView courseComplete;

  @NonNull
  public final ImageView curriculumIcon;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView lessonNum;

  @NonNull
  public final TextView level;

  @NonNull
  public final Chip newBadge;

  @NonNull
  public final LinearLayout notStarted;

  @NonNull
  public final ProgressBar progressDisplay;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final LinearLayout started;

  /**
   * Private, so every instance comes from bind, which has already checked each argument; the
   * constructor itself only stores the references.
   */
  private ViewCoursesCardMediumBinding(@NonNull CardView rootView,
      @NonNull LinearLayout bodyLayout, @NonNull TextView bodyText,
      @NonNull ImageView courseComplete, @NonNull ImageView curriculumIcon,
      @NonNull TextView headerText, @NonNull TextView lessonNum, @NonNull TextView level,
      @NonNull Chip newBadge, @NonNull LinearLayout notStarted, @NonNull ProgressBar progressDisplay,
      @NonNull TextView progressText, @NonNull LinearLayout started) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.bodyText = bodyText;
    this.courseComplete = courseComplete;
    this.curriculumIcon = curriculumIcon;
    this.headerText = headerText;
    this.lessonNum = lessonNum;
    this.level = level;
    this.newBadge = newBadge;
    this.notStarted = notStarted;
    this.progressDisplay = progressDisplay;
    this.progressText = progressText;
    this.started = started;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoursesCardMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies LayoutParams for the card's root until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoursesCardMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but with attachToRoot false, so the parent supplies LayoutParams for the root
    // while inflate still returns the card itself rather than the parent, which is what bind
    // needs. When attachToParent is true, parent must be non-null, because it receives addView
    // next.
    View root = inflater.inflate(R.layout.view_courses_card_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoursesCardMediumBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still naming the view that was not
    // found; falling through to the return means all twelve lookups succeeded.
    missingId: {
      id = R.id.body_layout;
      LinearLayout bodyLayout = rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.course_complete;
      ImageView courseComplete = rootView.findViewById(id);
      if (courseComplete == null) {
        break missingId;
      }

      id = R.id.curriculum_icon;
      ImageView curriculumIcon = rootView.findViewById(id);
      if (curriculumIcon == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.lesson_num;
      TextView lessonNum = rootView.findViewById(id);
      if (lessonNum == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.newBadge;
      Chip newBadge = rootView.findViewById(id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.not_started;
      LinearLayout notStarted = rootView.findViewById(id);
      if (notStarted == null) {
        break missingId;
      }

      id = R.id.progress_display;
      ProgressBar progressDisplay = rootView.findViewById(id);
      if (progressDisplay == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.started;
      LinearLayout started = rootView.findViewById(id);
      if (started == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; a different root type throws
      // ClassCastException here even when every child was found.
      return new ViewCoursesCardMediumBinding((CardView) rootView, bodyLayout, bodyText,
          courseComplete, curriculumIcon, headerText, lessonNum, level, newBadge, notStarted,
          progressDisplay, progressText, started);
    }
    // getResourceName gives the full package:type/entry name, so a missing body_text yields a
    // message ending in id/body_text, raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
