/*
 * Binds the social login buttons layout, a ConstraintLayout holding three MaterialButtons and two
 * Guidelines, into typed fields. inflate builds R.layout.fragment_social_login_buttons and passes
 * the result to bind, which looks up each child in turn and throws a NullPointerException naming
 * the first id it cannot find. The root doubles as a named field, so rootView and
 * socialLoginButtonsFragment refer to the same object.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSocialLoginButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton facebookButton;

  @NonNull
  public final MaterialButton googleButton;

  /**
   * Required like the buttons: a layout without guideline_left or guideline_right makes bind
   * throw.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * The same object as rootView, taken from the cast root in bind rather than found by lookup, so
   * it can never trigger the missing-id error.
   */
  @NonNull
  public final ConstraintLayout socialLoginButtonsFragment;

  @NonNull
  public final MaterialButton wechatButton;

  private FragmentSocialLoginButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton facebookButton, @NonNull MaterialButton googleButton,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ConstraintLayout socialLoginButtonsFragment, @NonNull MaterialButton wechatButton) {
    this.rootView = rootView;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.socialLoginButtonsFragment = socialLoginButtonsFragment;
    this.wechatButton = wechatButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialLoginButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialLoginButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that attachment is decided only by attachToParent; if that flag is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_social_login_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialLoginButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order facebook, google, left guideline, right guideline, wechat; the
    // first null breaks to the error path with id still holding that view's id, so a layout
    // lacking both google_button and wechat_button reports google_button.
    missingId: {
      id = R.id.facebook_button;
      MaterialButton facebookButton = rootView.findViewById(id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.google_button;
      MaterialButton googleButton = rootView.findViewById(id);
      if (googleButton == null) {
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

      // The root view itself is the socialLoginButtonsFragment layout.
      ConstraintLayout socialLoginButtonsFragment = (ConstraintLayout) rootView;

      id = R.id.wechat_button;
      MaterialButton wechatButton = rootView.findViewById(id);
      if (wechatButton == null) {
        break missingId;
      }

      return new FragmentSocialLoginButtonsBinding((ConstraintLayout) rootView, facebookButton,
          googleButton, guidelineLeft, guidelineRight, socialLoginButtonsFragment, wechatButton);
    }
    // Reached only through a break; getResourceName turns the id into its full name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
