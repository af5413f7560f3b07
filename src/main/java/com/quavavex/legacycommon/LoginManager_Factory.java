/*
 * Creates a LoginManager from an Android Context. get() takes the Context from the stored provider
 * at call time and passes it to newInstance, returning a new LoginManager each time.
 */
package com.quavavex.legacycommon;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginManager_Factory implements Factory<LoginManager> {
  private final Provider<Context> contextProvider;

  private LoginManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginManager get() {
    return newInstance(contextProvider.get());
  }

  public static LoginManager_Factory create(Provider<Context> contextProvider) {
    return new LoginManager_Factory(contextProvider);
  }

  public static LoginManager newInstance(Context context) {
    return new LoginManager(context);
  }
}
