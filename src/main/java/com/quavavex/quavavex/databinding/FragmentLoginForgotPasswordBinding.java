/*
 * Binds the forgot-password layout's email field, its label, the reset button and the toolbar view
 * to typed fields. Both inflate methods inflate the layout and hand the root to bind. bind looks
 * up the ids in order and throws naming the first one not found; otherwise it wraps the toolbar
 * view in its own nested binding before building the instance.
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

public final class FragmentLoginForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final MaterialButton resetPassword;

  @NonNull
  public final ToolbarCenterTitleWithIconBinding toolbarLayout;

  private FragmentLoginForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText email, @NonNull TextView emailLabel,
      @NonNull MaterialButton resetPassword,
      @NonNull ToolbarCenterTitleWithIconBinding toolbarLayout) {
    this.rootView = rootView;
    this.email = email;
    this.emailLabel = emailLabel;
    this.resetPassword = resetPassword;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent while
    // keeping the returned view the layout root that bind expects; a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_login_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // Checked in the order email, email_label, reset_password, toolbar_layout, so if both email
      // and reset_password are absent, the error names email.
      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = rootView.findViewById(id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.reset_password;
      MaterialButton resetPassword = rootView.findViewById(id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarCenterTitleWithIconBinding binding_toolbarLayout = ToolbarCenterTitleWithIconBinding.bind(toolbarLayout);

      // The root must be a ConstraintLayout; a root of another type fails this cast with
      // ClassCastException instead of the missing-view error.
      return new FragmentLoginForgotPasswordBinding((ConstraintLayout) rootView, email, emailLabel,
          resetPassword, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
