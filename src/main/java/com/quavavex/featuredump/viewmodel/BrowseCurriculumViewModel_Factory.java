/*
 * Creates a BrowseCurriculumViewModel from a router, a user session manager, a logging manager and
 * a SavedStateHandle. The factory holds one Provider per dependency and pulls all four on every
 * get call. It then hands them to newInstance, which constructs a new view model each time rather
 * than reusing one.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.featuredump.navigation.routers.BrowseCurriculumRouter;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrowseCurriculumViewModel_Factory implements Factory<BrowseCurriculumViewModel> {
  private final Provider<BrowseCurriculumRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Reachable only through create. Each handle is kept exactly as passed, without validation.
   */
  private BrowseCurriculumViewModel_Factory(Provider<BrowseCurriculumRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BrowseCurriculumViewModel get() {
    // The providers are queried in argument order: router, session manager, logging manager, then
    // saved state. A failure at any step stops before the view model exists. Whether two calls
    // share a dependency depends on each provider, not on this factory.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get(), loggingManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static BrowseCurriculumViewModel_Factory create(
      Provider<BrowseCurriculumRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BrowseCurriculumViewModel_Factory(routerProvider, userSessionManagerProvider, loggingManagerProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path for callers that already hold the four values.
   */
  public static BrowseCurriculumViewModel newInstance(BrowseCurriculumRouter router,
      UserSessionManager userSessionManager, LoggingManager loggingManager,
      SavedStateHandle savedStateHandle) {
    return new BrowseCurriculumViewModel(router, userSessionManager, loggingManager, savedStateHandle);
  }
}
