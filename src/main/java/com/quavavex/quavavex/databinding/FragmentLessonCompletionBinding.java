/*
 * Binds the lesson-completion layout's views to typed fields: an exit button, a title, two radio
 * buttons, a submit button and a text view. The inflate overloads load the layout and pass its
 * root to bind. bind looks up each view by ID in a fixed order and builds an instance only when
 * all six are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class FragmentLessonCompletionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton exitButton;

  @NonNull
  public final TextView lessonPlanTitle;

  /**
   * radioComplete and radioIncomplete are found independently. Nothing here checks that they share
   * a group or that either one is checked.
   */
  @NonNull
  public final RadioButton radioComplete;

  @NonNull
  public final RadioButton radioIncomplete;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView textView;

  private FragmentLessonCompletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton exitButton, @NonNull TextView lessonPlanTitle,
      @NonNull RadioButton radioComplete, @NonNull RadioButton radioIncomplete,
      @NonNull Button submitButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.lessonPlanTitle = lessonPlanTitle;
    this.radioComplete = radioComplete;
    this.radioIncomplete = radioIncomplete;
    this.submitButton = submitButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the layout's root, not the parent, reaches
    // bind. It is added to parent only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_lesson_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonCompletionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each ID is stored before its lookup, so a break leaves id at the view that was not found.
      id = R.id.exit_button;
      AppCompatImageButton exitButton = rootView.findViewById(id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.lesson_plan_title;
      TextView lessonPlanTitle = rootView.findViewById(id);
      if (lessonPlanTitle == null) {
        break missingId;
      }

      id = R.id.radio_complete;
      RadioButton radioComplete = rootView.findViewById(id);
      if (radioComplete == null) {
        break missingId;
      }

      id = R.id.radio_incomplete;
      RadioButton radioIncomplete = rootView.findViewById(id);
      if (radioIncomplete == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // Last lookup, so a missing textView is reported only if all five earlier views were found.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the root is a ConstraintLayout.
      return new FragmentLessonCompletionBinding((ConstraintLayout) rootView, exitButton,
          lessonPlanTitle, radioComplete, radioIncomplete, submitButton, textView);
    }
    // getResourceName gives a readable package:type/entry name for the message, and throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
