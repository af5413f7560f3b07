/*
 * Holds the isLogin argument that the login or email sign-up screen receives, kept in a raw
 * HashMap. fromBundle reads it from a Bundle, toBundle writes it back, and Builder makes or
 * changes a copy. fromBundle always stores the flag, using false when the bundle lacks it.
 */
package com.quavavex.quavavex.onboarding;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginOrSignUpWithEmailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LoginOrSignUpWithEmailFragmentArgs() {
  }

  private LoginOrSignUpWithEmailFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this object's own map, so later setIsLogin calls on the
    // Builder do not change args that were already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LoginOrSignUpWithEmailFragmentArgs fromBundle(Bundle bundle) {
    LoginOrSignUpWithEmailFragmentArgs __result = new LoginOrSignUpWithEmailFragmentArgs();
    bundle.setClassLoader(LoginOrSignUpWithEmailFragmentArgs.class.getClassLoader());
    // A missing key becomes false rather than staying absent, so getIsLogin on the result never
    // meets an empty map.
    if (bundle.containsKey("isLogin")) {
      boolean isLogin;
      isLogin = bundle.getBoolean("isLogin");
      __result.arguments.put("isLogin", isLogin);
    } else {
      __result.arguments.put("isLogin", false);
    }
    return __result;
  }

  public boolean getIsLogin() {
    // Requires the map to hold isLogin. fromBundle always puts it, but a Builder built without
    // setIsLogin leaves it out, and unboxing the missing value throws NullPointerException.
    return (boolean) arguments.get("isLogin");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the key is absent the Bundle still gets isLogin, set to false, so a later fromBundle
    // reads the same value.
    if (arguments.containsKey("isLogin")) {
      Boolean isLogin = (Boolean) arguments.get("isLogin");
      __result.putBoolean("isLogin", isLogin);
    } else {
      __result.putBoolean("isLogin", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    LoginOrSignUpWithEmailFragmentArgs that = (LoginOrSignUpWithEmailFragmentArgs) object;
    // The key check comes before getIsLogin, so two sets of args that both lack the key return
    // false here and never reach the unboxing step.
    if (arguments.containsKey("isLogin") != that.arguments.containsKey("isLogin")) {
      return false;
    }
    if (getIsLogin() != that.getIsLogin()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash depends only on the flag: 31 * 1 + 1 = 32 when true, 31 when false.
    result = 31 * result + (getIsLogin() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginOrSignUpWithEmailFragmentArgs{"
        + "isLogin=" + getIsLogin()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(LoginOrSignUpWithEmailFragmentArgs original) {
      // Starts from a copy of the original's entries, so setting values on the builder leaves the
      // original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public LoginOrSignUpWithEmailFragmentArgs build() {
      LoginOrSignUpWithEmailFragmentArgs result = new LoginOrSignUpWithEmailFragmentArgs(arguments);
      return result;
    }

    public Builder setIsLogin(boolean isLogin) {
      this.arguments.put("isLogin", isLogin);
      return this;
    }

    public boolean getIsLogin() {
      // Same precondition as the outer getIsLogin: on a builder made with the no-argument
      // constructor, setIsLogin must be called first.
      return (boolean) arguments.get("isLogin");
    }
  }
}
