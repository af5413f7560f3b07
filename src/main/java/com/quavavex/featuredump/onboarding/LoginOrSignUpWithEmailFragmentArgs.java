/*
 * Holds the isLogin argument of the email login or sign-up screen. It reads that argument from a
 * Bundle or a SavedStateHandle and writes it back to either one. Both readers store false when the
 * key is missing. The Builder makes instances from scratch or from a copy, keeping values in its
 * own map until build copies them.
 */
package com.quavavex.featuredump.onboarding;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginOrSignUpWithEmailFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. After fromBundle or fromSavedStateHandle it always holds
   * isLogin; after Builder.build it holds it only if setIsLogin was called.
   */
  private final HashMap arguments = new HashMap();

  private LoginOrSignUpWithEmailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LoginOrSignUpWithEmailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LoginOrSignUpWithEmailFragmentArgs fromBundle(Bundle bundle) {
    LoginOrSignUpWithEmailFragmentArgs __result = new LoginOrSignUpWithEmailFragmentArgs();
    // The class loader is set before any read so that custom Parcelable values in the bundle could
    // be unmarshalled.
    bundle.setClassLoader(LoginOrSignUpWithEmailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isLogin")) {
      boolean isLogin = bundle.getBoolean("isLogin");
      __result.arguments.put("isLogin", isLogin);
    } else {
      // A missing key is stored as false, so getIsLogin finds a value.
      __result.arguments.put("isLogin", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static LoginOrSignUpWithEmailFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    LoginOrSignUpWithEmailFragmentArgs __result = new LoginOrSignUpWithEmailFragmentArgs();
    if (savedStateHandle.contains("isLogin")) {
      // The stored value is unboxed into a boolean, so it must be a non-null Boolean.
      boolean isLogin = savedStateHandle.get("isLogin");
      __result.arguments.put("isLogin", isLogin);
    } else {
      __result.arguments.put("isLogin", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsLogin() {
    // Unboxes the stored value directly, so the isLogin key must be present. That holds after
    // either reader, or after a Builder on which setIsLogin was called.
    return (boolean) arguments.get("isLogin");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An unset flag is written as false, matching the readers' default.
    if (arguments.containsKey("isLogin")) {
      boolean isLogin = (boolean) arguments.get("isLogin");
      __result.putBoolean("isLogin", isLogin);
    } else {
      __result.putBoolean("isLogin", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isLogin")) {
      boolean isLogin = (boolean) arguments.get("isLogin");
      __result.set("isLogin", isLogin);
    } else {
      __result.set("isLogin", false);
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
    // Equality also requires that both sides either have the key or both lack it, not only the
    // same value.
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
    // Gives 31 * 1 + 1 = 32 for true and 31 for false.
    result = 31 * result + (getIsLogin() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginOrSignUpWithEmailFragmentArgs{"
        + "isLogin=" + getIsLogin()
        + "}";
  }

  /**
   * Collects the argument values in its own map. The built args copy that map, so later setter
   * calls leave them unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(LoginOrSignUpWithEmailFragmentArgs original) {
      // Copies the entries, so editing the builder does not alter the original args.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public LoginOrSignUpWithEmailFragmentArgs build() {
      LoginOrSignUpWithEmailFragmentArgs result = new LoginOrSignUpWithEmailFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setIsLogin(boolean isLogin) {
      this.arguments.put("isLogin", isLogin);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLogin() {
      // Reads the builder's map without a default, so setIsLogin or a copied original must have
      // supplied the key.
      return (boolean) arguments.get("isLogin");
    }
  }
}
