/*
 * Binds the fragment_correction_styles layout: three radio buttons and a radio group, a title and
 * subtitle, the included toolbar as a nested binding, and a content reference that is the root
 * itself. Inflation feeds bind, which casts the root first. It then checks six IDs in order and
 * throws on the first missing one before constructing the holder.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class FragmentCorrectionStylesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView and getRoot; it is not looked up by ID.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RadioButton radioEveryMistake;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioLessonEnd;

  @NonNull
  public final RadioButton radioSeriousMistakes;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  private FragmentCorrectionStylesBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout content, @NonNull final RadioButton radioEveryMistake,
      @NonNull final RadioGroup radioGroup, @NonNull final RadioButton radioLessonEnd,
      @NonNull final RadioButton radioSeriousMistakes, @NonNull final TextView subtitle,
      @NonNull final TextView title, @NonNull final ToolbarCenterTitleBinding toolbarLayout) {
    this.rootView = rootView;
    this.content = content;
    this.radioEveryMistake = radioEveryMistake;
    this.radioGroup = radioGroup;
    this.radioLessonEnd = radioLessonEnd;
    this.radioSeriousMistakes = radioSeriousMistakes;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorrectionStylesBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorrectionStylesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_correction_styles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorrectionStylesBinding bind(@NonNull final View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taken from the root itself instead of findViewById, so content can never be reported
      // missing. The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child exists.
      ConstraintLayout content2 = (ConstraintLayout) rootView;

      id = R.id.radio_every_mistake;
      // A view with this ID that is not a RadioButton fails at this assignment with
      // ClassCastException rather than the missing-view error.
      RadioButton radioEveryMistake = rootView.findViewById(id);
      if (radioEveryMistake == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // Checked independently of the three buttons; bind does not verify that the buttons are
      // children of this group.
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_lesson_end;
      RadioButton radioLessonEnd = rootView.findViewById(id);
      if (radioLessonEnd == null) {
        break missingId;
      }

      id = R.id.radio_serious_mistakes;
      RadioButton radioSeriousMistakes = rootView.findViewById(id);
      if (radioSeriousMistakes == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, returning the first view found
      // with the title ID if several carry it.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Built only after every other lookup passes, so any failure inside the nested bind comes
      // after this layout's own views are confirmed.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      // rootView and content2 are the same object, passed once as the root and once as content.
      return new FragmentCorrectionStylesBinding((ConstraintLayout) rootView, content2,
          radioEveryMistake, radioGroup, radioLessonEnd, radioSeriousMistakes, subtitle, title,
          binding_toolbarLayout);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
