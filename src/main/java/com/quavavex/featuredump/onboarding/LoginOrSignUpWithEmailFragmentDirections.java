/*
 * Supplies the single action out of the email login or sign-up screen, to forgot password, which
 * carries no arguments.
 */
package com.quavavex.featuredump.onboarding;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavavex.featuredump.R;

public class LoginOrSignUpWithEmailFragmentDirections {
  private LoginOrSignUpWithEmailFragmentDirections() {
  }

  public static NavDirections actionToForgotPassword() {
    return new ActionOnlyNavDirections(R.id.action_to_forgot_password);
  }
}
