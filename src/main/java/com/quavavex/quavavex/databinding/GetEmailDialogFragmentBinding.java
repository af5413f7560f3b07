/*
 * Gives typed access to the nine child views of the get_email_dialog_fragment layout under a
 * ConstraintLayout root. Instances come from inflate, which inflates the layout and hands the root
 * to bind, or from calling bind directly on an existing root. bind checks each id in a fixed order
 * and throws on the first one absent, so a constructed binding always holds all nine views.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class GetEmailDialogFragmentBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; unlike the other fields it is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView emailSubtitle;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView icEmail;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button skipButton;

  /**
   * Private, so only bind can create an instance, and only after checking every view.
   */
  private GetEmailDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailEditText, @NonNull TextView emailLabel,
      @NonNull TextView emailSubtitle, @NonNull TextView emailTitle,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView icEmail, @NonNull Button saveButton, @NonNull Button skipButton) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailLabel = emailLabel;
    this.emailSubtitle = emailSubtitle;
    this.emailTitle = emailTitle;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.icEmail = icEmail;
    this.saveButton = saveButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetEmailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetEmailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still returns the inflated root, not parent,
    // which is what bind requires; attachToParent true needs a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.get_email_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every view below rootView; the root must also be a ConstraintLayout, which the cast
   * checks only once all lookups have succeeded.
   */
  @NonNull
  public static GetEmailDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // id tracks the current lookup, so on a break it names the view that failed; for example, it
      // holds R.id.ic_email if the first six views were found.
      id = R.id.email_edit_text;
      EditText emailEditText = rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = rootView.findViewById(id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.email_subtitle;
      TextView emailSubtitle = rootView.findViewById(id);
      if (emailSubtitle == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = rootView.findViewById(id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.ic_email;
      ImageView icEmail = rootView.findViewById(id);
      if (icEmail == null) {
        break missingId;
      }

      // Both buttons are required; a layout without skip_button makes bind throw rather than leave
      // the field null.
      id = R.id.save_button;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      return new GetEmailDialogFragmentBinding((ConstraintLayout) rootView, emailEditText,
          emailLabel, emailSubtitle, emailTitle, guidelineLeft, guidelineRight, icEmail, saveButton,
          skipButton);
    }
    // getResourceName expands the numeric id into its full resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
