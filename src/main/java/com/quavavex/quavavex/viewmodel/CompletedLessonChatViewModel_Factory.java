/*
 * A Dagger factory that builds CompletedLessonChatViewModel instances from a
 * CompletedLessonChatRouter and a UserSessionManager, each supplied by a Provider.
 */
package com.quavavex.quavavex.viewmodel;

import com.quavavex.quavavex.managers.UserSessionManager;
import com.quavavex.quavavex.navigation.routers.CompletedLessonChatRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CompletedLessonChatViewModel_Factory implements Factory<CompletedLessonChatViewModel> {
  private final Provider<CompletedLessonChatRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public CompletedLessonChatViewModel_Factory(Provider<CompletedLessonChatRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public CompletedLessonChatViewModel get() {
    // Resolves both providers every time, router first, and returns a new view model on each call.
    // Sharing of the router or manager depends on how the providers are scoped.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get());
  }

  public static CompletedLessonChatViewModel_Factory create(
      Provider<CompletedLessonChatRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    // Keeps the providers unresolved until get() is called.
    return new CompletedLessonChatViewModel_Factory(routerProvider, userSessionManagerProvider);
  }

  public static CompletedLessonChatViewModel newInstance(CompletedLessonChatRouter router,
      UserSessionManager userSessionManager) {
    // Builds the view model from dependencies that are already resolved, without going through
    // providers.
    return new CompletedLessonChatViewModel(router, userSessionManager);
  }
}
