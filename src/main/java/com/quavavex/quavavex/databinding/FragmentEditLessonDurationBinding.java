/*
 * Binds the fragment_edit_lesson_duration layout: a ConstraintLayout root holding a minutes
 * EditText, a save button, title and subtitle TextViews, and an included toolbar. inflate creates
 * the view tree and defers to bind, which resolves every view in a fixed order. bind either
 * returns a fully populated binding or throws, naming the first id it could not find.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class FragmentEditLessonDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText minutes;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  private FragmentEditLessonDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText minutes, @NonNull Button save, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull ToolbarCenterTitleBinding toolbarLayout) {
    this.rootView = rootView;
    this.minutes = minutes;
    this.save = save;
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
  public static FragmentEditLessonDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditLessonDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the returned view stays this layout's root for bind; the
    // optional attach happens next.
    View root = inflater.inflate(R.layout.fragment_edit_lesson_duration, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditLessonDurationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // The lookup order is minutes, save, subtitle, title, toolbar_layout. If both minutes and save
    // are absent, id still holds R.id.minutes at the break, so only minutes is reported.
    missingId: {
      id = R.id.minutes;
      // The assignment casts the found view to EditText, so a matching id on a view of another
      // class throws ClassCastException.
      EditText minutes = rootView.findViewById(id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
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

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      // Casting to ConstraintLayout throws ClassCastException for a root of any other type.
      return new FragmentEditLessonDurationBinding((ConstraintLayout) rootView, minutes, save,
          subtitle, title, binding_toolbarLayout);
    }
    // Turns the last stored id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
