/*
 * A Dagger factory that builds EditAccountViewModel instances from a UserSessionManager supplied
 * through a Provider.
 */
package com.quavavex.quavavex.viewmodel;

import com.quavavex.quavavex.managers.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EditAccountViewModel_Factory implements Factory<EditAccountViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  public EditAccountViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public EditAccountViewModel get() {
    // Resolves the provider on each call and returns a new view model every time. Whether the
    // manager is shared depends on the provider's scoping.
    return newInstance(userSessionManagerProvider.get());
  }

  public static EditAccountViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new EditAccountViewModel_Factory(userSessionManagerProvider);
  }

  public static EditAccountViewModel newInstance(UserSessionManager userSessionManager) {
    // Builds the view model directly from a manager that is already resolved.
    return new EditAccountViewModel(userSessionManager);
  }
}
