/*
 * Gives typed references to the parental-gating layout: an exit button, three digit-entry fields
 * of the app's BackspaceSensitiveEditText type, a number display, a title and a subtitle. inflate
 * creates the layout from its resource and delegates to bind. bind finds seven IDs one by one,
 * throwing a NullPointerException with the resource name of the first that is absent. When all are
 * found, the private constructor stores them in final fields, and getRoot returns the
 * ConstraintLayout root.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;
import com.quavavex.quavavex.view.BackspaceSensitiveEditText;

public final class FragmentParentalGatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton exitButton;

  @NonNull
  public final TextView numDisplay;

  /**
   * This field and numThree and numTwo are all typed as BackspaceSensitiveEditText. A plain
   * EditText under these IDs would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final BackspaceSensitiveEditText numOne;

  @NonNull
  public final BackspaceSensitiveEditText numThree;

  @NonNull
  public final BackspaceSensitiveEditText numTwo;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Parameter order follows the lookup order in bind (one, three, two), not numeric order.
   */
  private FragmentParentalGatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton exitButton, @NonNull TextView numDisplay,
      @NonNull BackspaceSensitiveEditText numOne, @NonNull BackspaceSensitiveEditText numThree,
      @NonNull BackspaceSensitiveEditText numTwo, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.numDisplay = numDisplay;
    this.numOne = numOne;
    this.numThree = numThree;
    this.numTwo = numTwo;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentalGatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentalGatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching is done below, and with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_parental_gating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentalGatingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.exit_button;
      AppCompatImageButton exitButton = rootView.findViewById(id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.num_display;
      TextView numDisplay = rootView.findViewById(id);
      if (numDisplay == null) {
        break missingId;
      }

      // The digit fields are checked as one, three, two, so if both num_two and num_three are
      // missing, the error names num_three, because the lookups stop there.
      id = R.id.num_one;
      BackspaceSensitiveEditText numOne = rootView.findViewById(id);
      if (numOne == null) {
        break missingId;
      }

      id = R.id.num_three;
      BackspaceSensitiveEditText numThree = rootView.findViewById(id);
      if (numThree == null) {
        break missingId;
      }

      id = R.id.num_two;
      BackspaceSensitiveEditText numTwo = rootView.findViewById(id);
      if (numTwo == null) {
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

      // The cast requires a ConstraintLayout root and only runs after all seven views are found.
      return new FragmentParentalGatingBinding((ConstraintLayout) rootView, exitButton, numDisplay,
          numOne, numThree, numTwo, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
