/*
 * Binds the email login or sign-up layout, whose root is a LinearLayout, to typed fields for its
 * inputs, labels, error texts, loading views, social-login container and toolbar. Callers inflate
 * through one of the inflate methods or pass an existing root to bind, so every path resolves its
 * ids in bind. bind looks each id up under the root in alphabetical order and throws naming the
 * first one not found. Otherwise it wraps the toolbar view in its nested binding and builds an
 * instance whose fields are final.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.quavavex.R;
import com.google.android.material.button.MaterialButton;

/**
 * The root type is LinearLayout, so getRoot returns a LinearLayout and bind's cast demands one;
 * fragmentBody is a separate ConstraintLayout found somewhere below that root.
 */
public final class FragmentLoginOrSignUpWithEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailErrorMessage;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ConstraintLayout fragmentBody;

  @NonNull
  public final TextView generalErrorLabel;

  @NonNull
  public final TextView legalDocSignUpMessage;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * loading and loadingContainer are looked up from the root independently; bind does not check
   * that one contains the other.
   */
  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final TextView orText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final TextView pwErrorMessage;

  /**
   * Found like any other view; bind only checks that a FrameLayout with this id exists and adds
   * nothing to it.
   */
  @NonNull
  public final FrameLayout socialFragmentContainer;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references at
   * once.
   */
  @NonNull
  public final Group socialLogin;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Holds the nested binding built from the view under toolbar_layout, not that view itself.
   */
  @NonNull
  public final ToolbarCenterTitleWithIconBinding toolbarLayout;

  private FragmentLoginOrSignUpWithEmailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText emailEditText, @NonNull TextView emailErrorMessage,
      @NonNull TextView emailLabel, @NonNull TextView forgotPassword,
      @NonNull ConstraintLayout fragmentBody, @NonNull TextView generalErrorLabel,
      @NonNull TextView legalDocSignUpMessage, @NonNull LottieAnimationView loading,
      @NonNull LinearLayout loadingContainer, @NonNull TextView orText,
      @NonNull EditText passwordEditText, @NonNull TextView passwordLabel,
      @NonNull TextView pwErrorMessage, @NonNull FrameLayout socialFragmentContainer,
      @NonNull Group socialLogin, @NonNull MaterialButton submitButton,
      @NonNull ToolbarCenterTitleWithIconBinding toolbarLayout) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailErrorMessage = emailErrorMessage;
    this.emailLabel = emailLabel;
    this.forgotPassword = forgotPassword;
    this.fragmentBody = fragmentBody;
    this.generalErrorLabel = generalErrorLabel;
    this.legalDocSignUpMessage = legalDocSignUpMessage;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.orText = orText;
    this.passwordEditText = passwordEditText;
    this.passwordLabel = passwordLabel;
    this.pwErrorMessage = pwErrorMessage;
    this.socialFragmentContainer = socialFragmentContainer;
    this.socialLogin = socialLogin;
    this.submitButton = submitButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginOrSignUpWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOrSignUpWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater take layout parameters from
    // parent while still returning the layout root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_login_or_sign_up_with_email, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOrSignUpWithEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Only a return leaves this block normally, so the lines after it run only after a break, with
    // id set to the lookup that failed.
    missingId: {
      id = R.id.email_edit_text;
      EditText emailEditText = rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_error_message;
      TextView emailErrorMessage = rootView.findViewById(id);
      if (emailErrorMessage == null) {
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

      id = R.id.fragment_body;
      ConstraintLayout fragmentBody = rootView.findViewById(id);
      if (fragmentBody == null) {
        break missingId;
      }

      id = R.id.general_error_label;
      TextView generalErrorLabel = rootView.findViewById(id);
      if (generalErrorLabel == null) {
        break missingId;
      }

      id = R.id.legal_doc_sign_up_message;
      TextView legalDocSignUpMessage = rootView.findViewById(id);
      if (legalDocSignUpMessage == null) {
        break missingId;
      }

      // loading sorts before loading_container and is checked first, so a layout lacking both
      // reports loading.
      id = R.id.loading;
      LottieAnimationView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.or_text;
      TextView orText = rootView.findViewById(id);
      if (orText == null) {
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

      id = R.id.pw_error_message;
      TextView pwErrorMessage = rootView.findViewById(id);
      if (pwErrorMessage == null) {
        break missingId;
      }

      id = R.id.social_fragment_container;
      FrameLayout socialFragmentContainer = rootView.findViewById(id);
      if (socialFragmentContainer == null) {
        break missingId;
      }

      id = R.id.social_login;
      Group socialLogin = rootView.findViewById(id);
      if (socialLogin == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // Checked last, so the nested bind on the next line runs only after every other id here has
      // been found.
      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarCenterTitleWithIconBinding binding_toolbarLayout = ToolbarCenterTitleWithIconBinding.bind(toolbarLayout);

      // The cast requires the root to be a LinearLayout; a root of another type throws
      // ClassCastException here, after all lookups succeeded, instead of the missing-view error.
      return new FragmentLoginOrSignUpWithEmailBinding((LinearLayout) rootView, emailEditText,
          emailErrorMessage, emailLabel, forgotPassword, fragmentBody, generalErrorLabel,
          legalDocSignUpMessage, loading, loadingContainer, orText, passwordEditText, passwordLabel,
          pwErrorMessage, socialFragmentContainer, socialLogin, submitButton, binding_toolbarLayout);
    }
    // getResourceName turns the failed id into a name of the form package:id/entry, for example
    // ending in id/submit_button when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
