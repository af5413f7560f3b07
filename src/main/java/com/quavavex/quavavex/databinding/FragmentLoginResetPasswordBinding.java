/*
 * Binds the reset-password layout, with a LinearLayout root, to typed fields for a loading
 * animation, a button and three text inputs. There is no toolbar field, so bind builds no nested
 * binding. Each inflate path ends in bind, which looks the five ids up in order, throws naming the
 * first one not found, and otherwise builds the instance.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.quavavex.R;

public final class FragmentLoginResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    // Passing parent with attachToRoot false takes layout parameters from parent but returns the
    // layout root itself, which is what bind casts.
    View root = inflater.inflate(R.layout.fragment_login_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // The order is loading, login, password, password_confirm, username; a layout lacking both
      // login and username reports login.
      id = R.id.loading;
      LottieAnimationView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_confirm;
      EditText passwordConfirm = rootView.findViewById(id);
      if (passwordConfirm == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type throws ClassCastException here,
      // after all five lookups succeeded.
      return new FragmentLoginResetPasswordBinding((LinearLayout) rootView, loading, login,
          password, passwordConfirm, username);
    }
    // Reached only through a break, so id is the first one not found; getResourceName gives a name
    // ending in id/password_confirm when only that input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
