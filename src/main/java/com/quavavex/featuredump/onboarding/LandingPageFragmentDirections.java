/*
 * Builds the navigation actions that leave the landing page. One goes to sign-up with no
 * arguments. The other goes to email login or sign-up and carries an isLogin flag, which defaults
 * to false when unset. That action's arguments live in a map, so an unset flag and a flag set to
 * false stay distinct for equals while producing the same bundle.
 */
package com.quavavex.featuredump.onboarding;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavavex.featuredump.R;

import java.util.HashMap;

public class LandingPageFragmentDirections {
  private LandingPageFragmentDirections() {
  }

  public static NavDirections actionToSignUpPage() {
    // This action carries no arguments, so it only holds the action id.
    return new ActionOnlyNavDirections(R.id.action_to_sign_up_page);
  }

  public static ActionToLoginOrSignUpWithEmail actionToLoginOrSignUpWithEmail() {
    return new ActionToLoginOrSignUpWithEmail();
  }

  public static class ActionToLoginOrSignUpWithEmail implements NavDirections {
    /**
     * Raw map from argument name to value; an absent isLogin key means the default false is used.
     */
    private final HashMap arguments = new HashMap();

    private ActionToLoginOrSignUpWithEmail() {
    }

    @SuppressWarnings("unchecked")
    public ActionToLoginOrSignUpWithEmail setIsLogin(boolean isLogin) {
      this.arguments.put("isLogin", isLogin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // An unset flag is written out as false, so the destination always finds isLogin in the
      // bundle.
      if (arguments.containsKey("isLogin")) {
        boolean isLogin = (boolean)arguments.get("isLogin");
        __outBundle.putBoolean("isLogin", isLogin);
      } else {
        __outBundle.putBoolean("isLogin", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_login_or_sign_up_with_email;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLogin() {
      // Returns false unless setIsLogin was called, as getArguments does. equals, hashCode and
      // toString all go through this method.
      if (!arguments.containsKey("isLogin")) {
        return false;
      }
      return (boolean) arguments.get("isLogin");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToLoginOrSignUpWithEmail that = (ActionToLoginOrSignUpWithEmail) object;
      // A fresh action and one given setIsLogin(false) are unequal here even though their bundles
      // match.
      if (arguments.containsKey("isLogin") != that.arguments.containsKey("isLogin")) {
        return false;
      }
      if (getIsLogin() != that.getIsLogin()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With isLogin true, 31 * (31 * 1 + 1) = 992 before the action id is added; with false, 961.
      // Whether the key was set is ignored, so those two unequal cases share a hash.
      result = 31 * result + (getIsLogin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToLoginOrSignUpWithEmail(actionId=" + getActionId() + "){"
          + "isLogin=" + getIsLogin()
          + "}";
    }
  }
}
