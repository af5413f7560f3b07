/*
 * A Dagger factory that builds ConversationItemViewModel instances from a ConversationItemRouter
 * and a UserSessionManager, each supplied by a Provider.
 */
package com.quavavex.quavavex.viewmodel;

import com.quavavex.quavavex.managers.UserSessionManager;
import com.quavavex.quavavex.navigation.routers.ConversationItemRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ConversationItemViewModel_Factory implements Factory<ConversationItemViewModel> {
  private final Provider<ConversationItemRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public ConversationItemViewModel_Factory(Provider<ConversationItemRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public ConversationItemViewModel get() {
    // Resolves both providers on every call, router first, and returns a new view model each time.
    // Whether the dependencies themselves are shared depends on the providers' scoping.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get());
  }

  public static ConversationItemViewModel_Factory create(
      Provider<ConversationItemRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    // Holds the providers only; nothing is resolved here.
    return new ConversationItemViewModel_Factory(routerProvider, userSessionManagerProvider);
  }

  public static ConversationItemViewModel newInstance(ConversationItemRouter router,
      UserSessionManager userSessionManager) {
    // Builds the view model directly from dependencies that are already resolved.
    return new ConversationItemViewModel(router, userSessionManager);
  }
}
