/*
 * Binds the fragment_email_form layout: a ConstraintLayout root with email and password EditTexts
 * and their label TextViews, a forgot-password TextView, and a MaterialButton for submitting. It
 * holds no nested binding, so every field is a direct view. inflate builds the tree and calls
 * bind, which finds each view by id. bind throws on the first absent view and otherwise builds the
 * binding through the private constructor.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentEmailFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView passwordLabel;

  /**
   * Because this is declared as MaterialButton, bind throws ClassCastException if submit_button is
   * a plain Button.
   */
  @NonNull
  public final MaterialButton submitButton;

  private FragmentEmailFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailEditText, @NonNull TextView emailLabel,
      @NonNull TextView forgotPassword, @NonNull EditText passwordEditText,
      @NonNull TextView passwordLabel, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailLabel = emailLabel;
    this.forgotPassword = forgotPassword;
    this.passwordEditText = passwordEditText;
    this.passwordLabel = passwordLabel;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root comes back detached and with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the form's own root, which bind needs.
    // The parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_email_form, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // The checks run in this order: email_edit_text, email_label, forgot_password,
    // password_edit_text, password_label, submit_button. If only password_label is absent, the
    // first four succeed, id becomes R.id.password_label, and the block breaks before
    // submit_button is checked.
    missingId: {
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

      id = R.id.forgot_password;
      TextView forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      EditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_label;
      TextView passwordLabel = rootView.findViewById(id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new FragmentEmailFormBinding((ConstraintLayout) rootView, emailEditText, emailLabel,
          forgotPassword, passwordEditText, passwordLabel, submitButton);
    }
    // For the password_label example above, getResourceName gives package:id/password_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
