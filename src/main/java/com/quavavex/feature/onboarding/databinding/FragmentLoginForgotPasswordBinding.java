/*
 * Holds typed references to the views of the fragment_login_forgot_password layout: an email field
 * with its label, a reset password button and an included toolbar. inflate builds the layout and
 * passes its root to bind. bind resolves each child by id in order and either returns a full
 * binding or throws an exception naming the first missing id.
 */
package com.quavavex.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavex.common.databinding.ToolbarCenterTitleWithIconBinding;
import com.quavavex.feature.onboarding.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentLoginForgotPasswordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText email;

  public final TextView emailLabel;

  public final MaterialButton resetPassword;

  public final ToolbarCenterTitleWithIconBinding toolbarLayout;

  private FragmentLoginForgotPasswordBinding(ConstraintLayout rootView,
      EditText email, TextView emailLabel, MaterialButton resetPassword,
      ToolbarCenterTitleWithIconBinding toolbarLayout) {
    this.rootView = rootView;
    this.email = email;
    this.emailLabel = emailLabel;
    this.resetPassword = resetPassword;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentLoginForgotPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLoginForgotPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a given parent only supplies layout parameters. The root
    // is added to the parent afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLoginForgotPasswordBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.reset_password;
      MaterialButton resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The toolbar is an included layout, so it is found as a plain View and then wrapped in its
      // own binding instead of being exposed as a widget type.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarCenterTitleWithIconBinding binding_toolbarLayout =
          ToolbarCenterTitleWithIconBinding.bind(toolbarLayout);

      return new FragmentLoginForgotPasswordBinding((ConstraintLayout) rootView, email, emailLabel,
          resetPassword, binding_toolbarLayout);
    }
    // This is reached only after a break. getResourceName turns the numeric id into a readable
    // resource name for the message. For example, if the reset_password button is missing, the
    // message reports that id after email and email_label were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
