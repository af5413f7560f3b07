/*
 * Keeps direct references to every view of the email login or sign-up layout, so callers need no
 * lookups of their own. inflate builds the layout and hands it to bind. bind looks up each id
 * under the root through find, then builds the binding. find turns an absent id into a
 * NullPointerException that carries the resource name. getRoot returns the view bind was given.
 */
package com.quavavex.feature.onboarding.databinding;

import android.content.res.Resources;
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
import com.google.android.material.button.MaterialButton;
import com.quavavex.feature.onboarding.R;

/**
 * View binding for fragment_login_or_sign_up_with_email (the Kids login or sign-up with email
 * screen). The root is a LinearLayout; toolbarLayout is the included centred-title toolbar.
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

  @NonNull
  public final FrameLayout socialFragmentContainer;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group socialLogin;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Typed as plain View, so views inside the included toolbar need their own lookups.
   */
  @NonNull
  public final View toolbarLayout;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private FragmentLoginOrSignUpWithEmailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText emailEditText,
      @NonNull TextView emailErrorMessage,
      @NonNull TextView emailLabel,
      @NonNull TextView forgotPassword,
      @NonNull ConstraintLayout fragmentBody,
      @NonNull TextView generalErrorLabel,
      @NonNull TextView legalDocSignUpMessage,
      @NonNull LottieAnimationView loading,
      @NonNull LinearLayout loadingContainer,
      @NonNull TextView orText,
      @NonNull EditText passwordEditText,
      @NonNull TextView passwordLabel,
      @NonNull TextView pwErrorMessage,
      @NonNull FrameLayout socialFragmentContainer,
      @NonNull Group socialLogin,
      @NonNull MaterialButton submitButton,
      @NonNull View toolbarLayout) {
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
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams until the
    // root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOrSignUpWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand, so the returned root is the layout's own
    // root and not the parent, which an attaching inflate returns. The parent still supplies the
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_login_or_sign_up_with_email, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view; throws naming the first id that the layout lacks. */
  @NonNull
  public static FragmentLoginOrSignUpWithEmailBinding bind(@NonNull View rootView) {
    // findViewById searches rootView and all its descendants, so ids inside included or nested
    // layouts are found too. Views are found in field order.
    EditText emailEditText = find(rootView, R.id.email_edit_text);
    TextView emailErrorMessage = find(rootView, R.id.email_error_message);
    TextView emailLabel = find(rootView, R.id.email_label);
    TextView forgotPassword = find(rootView, R.id.forgot_password);
    ConstraintLayout fragmentBody = find(rootView, R.id.fragment_body);
    TextView generalErrorLabel = find(rootView, R.id.general_error_label);
    TextView legalDocSignUpMessage = find(rootView, R.id.legal_doc_sign_up_message);
    LottieAnimationView loading = find(rootView, R.id.loading);
    LinearLayout loadingContainer = find(rootView, R.id.loading_container);
    TextView orText = find(rootView, R.id.or_text);
    EditText passwordEditText = find(rootView, R.id.password_edit_text);
    TextView passwordLabel = find(rootView, R.id.password_label);
    TextView pwErrorMessage = find(rootView, R.id.pw_error_message);
    FrameLayout socialFragmentContainer = find(rootView, R.id.social_fragment_container);
    Group socialLogin = find(rootView, R.id.social_login);
    MaterialButton submitButton = find(rootView, R.id.submit_button);
    View toolbarLayout = find(rootView, R.id.toolbar_layout);
    // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
    return new FragmentLoginOrSignUpWithEmailBinding((LinearLayout) rootView, emailEditText, emailErrorMessage, emailLabel, forgotPassword, fragmentBody, generalErrorLabel, legalDocSignUpMessage, loading, loadingContainer, orText, passwordEditText, passwordLabel, pwErrorMessage, socialFragmentContainer, socialLogin, submitButton, toolbarLayout);
  }

  /**
   * T is unchecked. The caller's variable type decides the cast, so an id whose view has a
   * different type fails with ClassCastException at that assignment, not inside find.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = rootView.findViewById(id);
    // A null means no view in the tree under rootView carries this id.
    if (view == null) {
      String name;
      // getResourceName gives the package:type/entry form. An id with no resource entry falls back
      // to its decimal number.
      try {
        name = rootView.getResources().getResourceName(id);
      } catch (Resources.NotFoundException e) {
        name = String.valueOf(id);
      }
      // An unchecked exception, so bind and inflate declare nothing.
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    return view;
  }
}
