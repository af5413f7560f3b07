/*
 * Builds TutorVideosViewModel from a session manager and a videos router. Both providers are
 * resolved only when get() is called and passed to newInstance, the one place that invokes the
 * constructor.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.featuredump.navigation.routers.TutorVideosRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorVideosViewModel_Factory implements Factory<TutorVideosViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<TutorVideosRouter> routerProvider;

  public TutorVideosViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorVideosRouter> routerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TutorVideosViewModel get() {
    // The session manager is resolved before the router, and each call produces a fresh view
    // model.
    return newInstance(userSessionManagerProvider.get(), routerProvider.get());
  }

  public static TutorVideosViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorVideosRouter> routerProvider) {
    return new TutorVideosViewModel_Factory(userSessionManagerProvider, routerProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static TutorVideosViewModel newInstance(UserSessionManager userSessionManager,
      TutorVideosRouter router) {
    return new TutorVideosViewModel(userSessionManager, router);
  }
}
