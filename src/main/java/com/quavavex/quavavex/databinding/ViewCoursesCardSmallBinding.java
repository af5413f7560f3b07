/*
 * Binds the small course card, a CardView root with six child views: the body layout and text, a
 * completion image, an enrollment icon, a header and a progress bar. Either inflate builds the
 * layout and delegates to bind, or bind is called on a root that already exists. bind checks each
 * child by id and throws on the first one absent, so a constructed binding holds only non-null
 * references into that one view tree.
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

public final class ViewCoursesCardSmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView courseComplete;

  @NonNull
  public final ImageView enrollmentIcon;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ProgressBar progressDisplay;

  private ViewCoursesCardSmallBinding(@NonNull CardView rootView,
      @NonNull LinearLayout bodyLayout, @NonNull TextView bodyText,
      @NonNull ImageView courseComplete, @NonNull ImageView enrollmentIcon,
      @NonNull TextView headerText, @NonNull ProgressBar progressDisplay) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.bodyText = bodyText;
    this.courseComplete = courseComplete;
    this.enrollmentIcon = enrollmentIcon;
    this.headerText = headerText;
    this.progressDisplay = progressDisplay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoursesCardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoursesCardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent's LayoutParams apply to the
    // root while still returning the card itself for bind; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.view_courses_card_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoursesCardSmallBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first one missing is reported by its id.
    int id;
    // Lookups run in the order of the constructor arguments; a null result jumps past the return
    // with id left at the failing id.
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

      id = R.id.enrollment_icon;
      ImageView enrollmentIcon = rootView.findViewById(id);
      if (enrollmentIcon == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.progress_display;
      ProgressBar progressDisplay = rootView.findViewById(id);
      if (progressDisplay == null) {
        break missingId;
      }

      // Reached only when all six views resolved; a root that is not a CardView fails the cast
      // with ClassCastException.
      return new ViewCoursesCardSmallBinding((CardView) rootView, bodyLayout, bodyText,
          courseComplete, enrollmentIcon, headerText, progressDisplay);
    }
    // Converts the failing id to its resource name, so a missing enrollment_icon is reported as a
    // name ending in id/enrollment_icon, before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
