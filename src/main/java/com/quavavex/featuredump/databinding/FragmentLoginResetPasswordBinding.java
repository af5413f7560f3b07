/*
 * Wraps the password-reset login layout in typed view references. inflate turns the layout
 * resource into a view tree, and bind finds each required child by ID and passes them all to the
 * private constructor. A binding holds the root LinearLayout, a Lottie loading animation, one
 * button and three text fields. It can only be created through these static factories.
 */
package com.quavavex.featuredump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.featuredump.R;

public final class FragmentLoginResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills each public view field, so none is null in a binding that was returned.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordConfirm;

  @NonNull
  public final EditText username;

  private FragmentLoginResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loading, @NonNull Button login, @NonNull EditText password,
      @NonNull EditText passwordConfirm, @NonNull EditText username) {
    this.rootView = rootView;
    this.loading = loading;
    this.login = login;
    this.password = password;
    this.passwordConfirm = passwordConfirm;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, while parent still supplies the layout params. If attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_login_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup can leave this labelled block for the single error path below. Because id still
    // holds the last ID tried, the message names the first missing view in check order: if
    // password is absent, password_confirm is never checked.
    missingId: {
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_confirm;
      EditText passwordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirm == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout fails on this cast with ClassCastException.
      return new FragmentLoginResetPasswordBinding((LinearLayout) rootView, loading, login,
          password, passwordConfirm, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
