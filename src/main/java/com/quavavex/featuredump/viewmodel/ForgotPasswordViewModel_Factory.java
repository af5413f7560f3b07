/*
 * Builds ForgotPasswordViewModel objects whose sole dependency is a UserSessionManager: get()
 * resolves the provider and passes the result through newInstance to the constructor.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Each call resolves the provider again and returns a new view model rather than caching one.
    return newInstance(userSessionManagerProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new ForgotPasswordViewModel_Factory(userSessionManagerProvider);
  }

  public static ForgotPasswordViewModel newInstance(UserSessionManager userSessionManager) {
    return new ForgotPasswordViewModel(userSessionManager);
  }
}
