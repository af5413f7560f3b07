/*
 * Builds LoginManager from a Context. get() resolves the Context provider each time and constructs
 * a new LoginManager through newInstance; create() only wraps the provider.
 */
package com.quavavex.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginManager_Factory implements Factory<LoginManager> {
  private final Provider<Context> contextProvider;

  public LoginManager_Factory(Provider<Context> contextProvider) {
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
