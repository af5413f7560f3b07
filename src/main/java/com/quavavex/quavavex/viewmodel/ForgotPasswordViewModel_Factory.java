/*
 * A Dagger factory that builds ForgotPasswordViewModel instances from a UserSessionManager
 * supplied through a Provider.
 */
package com.quavavex.quavavex.viewmodel;

import com.quavavex.quavavex.managers.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  public ForgotPasswordViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Resolves the provider on every call and returns a new view model each time. Whether the
    // manager instance is shared depends on the provider's scoping.
    return newInstance(userSessionManagerProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new ForgotPasswordViewModel_Factory(userSessionManagerProvider);
  }

  public static ForgotPasswordViewModel newInstance(UserSessionManager userSessionManager) {
    // Builds the view model directly from a manager that is already resolved.
    return new ForgotPasswordViewModel(userSessionManager);
  }
}
