/*
 * Binds the email-prompt dialog layout to typed fields under a ConstraintLayout root: an input
 * box, three texts, two guidelines, an icon, and save and skip buttons. The layout and every id
 * come from the imported com.quavavex.common.R, not from this package's own R. inflate expands
 * get_email_dialog_fragment and hands the root to bind. bind finds the nine children by id and
 * builds the binding, or throws naming the first id it failed to find.
 */
package com.quavavex.featuredump.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.quavavex.common.R;

public final class GetEmailDialogFragmentBinding implements ViewBinding {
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

  /**
   * Guidelines only position other ConstraintLayout children, but both are still required here, so
   * bind fails if either one is absent.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetEmailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, which returns its own root. Attaching is done afterwards by
    // addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.get_email_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetEmailDialogFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Checks run in field order from email_edit_text to skip_button. On the first null, break
    // jumps to the throw with id still naming that view, so if ic_email and save_button are both
    // missing, only ic_email is reported.
    missingId: {
      id = R.id.email_edit_text;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.email_subtitle;
      TextView emailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emailSubtitle == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.ic_email;
      ImageView icEmail = ViewBindings.findChildViewById(rootView, id);
      if (icEmail == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, else ClassCastException.
      return new GetEmailDialogFragmentBinding((ConstraintLayout) rootView, emailEditText,
          emailLabel, emailSubtitle, emailTitle, guidelineLeft, guidelineRight, icEmail, saveButton,
          skipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName expands the int id into its package:type/entry form, so the message names
    // the view; a missing save button, for example, ends in :id/save_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
