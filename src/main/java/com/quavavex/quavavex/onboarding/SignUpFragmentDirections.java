/*
 * Builds the one navigation action that goes from sign-up to the login or email sign-up screen,
 * with an optional isLogin flag in a map. getArguments and all the getters read a missing flag as
 * false. This class is separate from the landing page's class of the same name, so equals between
 * the two returns false even though their action ids match.
 */
package com.quavavex.quavavex.onboarding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quavavex.quavavex.R;

import java.util.HashMap;

public class SignUpFragmentDirections {
  private SignUpFragmentDirections() {
  }

  public static ActionToLoginOrSignUpWithEmail actionToLoginOrSignUpWithEmail() {
    return new ActionToLoginOrSignUpWithEmail();
  }

  public static class ActionToLoginOrSignUpWithEmail implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToLoginOrSignUpWithEmail() {
    }

    /**
     * Without this call getIsLogin, equals, hashCode and toString see false, as getArguments
     * does.
     */
    public ActionToLoginOrSignUpWithEmail setIsLogin(boolean isLogin) {
      this.arguments.put("isLogin", isLogin);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A flag that was never set is still sent, as false, so the receiving screen always finds
      // the key.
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
      // An unset flag and a flag set to false read the same but are unequal here, because only one
      // of the maps holds the key.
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
      // For example, a true flag gives 31 * 32 + actionId and a false one gives 31 * 31 +
      // actionId, which is 992 or 961 plus the id.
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
