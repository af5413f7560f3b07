/*
 * Builds the navigation actions that leave the landing page. One action carries no arguments; the
 * other carries an optional isLogin flag in a map and turns it into a Bundle on request. Every
 * getter, getArguments, equals, hashCode and toString reads a missing flag as false, but equals
 * still tells an unset flag apart from one set to false.
 */
package com.quavavex.quavavex.onboarding;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavavex.quavavex.R;

import java.util.HashMap;

public class LandingPageFragmentDirections {
  private LandingPageFragmentDirections() {
  }

  /**
   * An action with no arguments, so the destination gets no isLogin or other values from it.
   */
  public static NavDirections actionToSignUpPage() {
    return new ActionOnlyNavDirections(R.id.action_to_sign_up_page);
  }

  public static ActionToLoginOrSignUpWithEmail actionToLoginOrSignUpWithEmail() {
    return new ActionToLoginOrSignUpWithEmail();
  }

  public static class ActionToLoginOrSignUpWithEmail implements NavDirections {
    /**
     * Holds at most the isLogin entry, and only after setIsLogin has put it there.
     */
    private final HashMap arguments = new HashMap();

    private ActionToLoginOrSignUpWithEmail() {
    }

    /**
     * Until this is called the map has no isLogin entry. getArguments then sends false, and
     * getIsLogin, equals, hashCode and toString see false too.
     */
    public ActionToLoginOrSignUpWithEmail setIsLogin(boolean isLogin) {
      this.arguments.put("isLogin", isLogin);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isLogin")) {
        Boolean isLogin = (Boolean) arguments.get("isLogin");
        __result.putBoolean("isLogin", isLogin);
      } else {
        __result.putBoolean("isLogin", false);
      }
      return __result;
    }

    public boolean getIsLogin() {
      if (!arguments.containsKey("isLogin")) {
        return false;
      }
      return (boolean) arguments.get("isLogin");
    }

    @Override
    public int getActionId() {
      return R.id.action_to_login_or_sign_up_with_email;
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
      // An object whose flag is unset and one set to false both read as false, yet they are
      // unequal here because one map has the key and the other does not. Their hash codes still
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
      // Worked example: with isLogin true the result is 31 * (31 * 1 + 1) + actionId = 992 +
      // actionId; with false it is 961 + actionId.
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
