/*
 * Builds PersonalizationLoadingViewModel instances for Dagger from just two providers, a router
 * and the session manager. These are stored by create() and resolved on each get().
 */
package com.quavavex.feature.personalization.viewmodel;

import com.quavavex.feature.personalization.navigation.PersonalizationRouter;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalizationLoadingViewModel_Factory implements Factory<PersonalizationLoadingViewModel> {
  private final Provider<PersonalizationRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private PersonalizationLoadingViewModel_Factory(Provider<PersonalizationRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public PersonalizationLoadingViewModel get() {
    // The router is resolved before the session manager, and a new view model is created on every
    // call.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get());
  }

  public static PersonalizationLoadingViewModel_Factory create(
      Provider<PersonalizationRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new PersonalizationLoadingViewModel_Factory(routerProvider, userSessionManagerProvider);
  }

  /**
   * newInstance() takes the two resolved values in constructor order and skips the providers.
   */
  public static PersonalizationLoadingViewModel newInstance(PersonalizationRouter router,
      UserSessionManager userSessionManager) {
    return new PersonalizationLoadingViewModel(router, userSessionManager);
  }
}
