/*
 * A Dagger factory that builds ConversationListViewModel instances from a ConversationListRouter
 * and a UserSessionManager, each supplied by a Provider.
 */
package com.quavavex.quavavex.viewmodel;

import com.quavavex.quavavex.managers.UserSessionManager;
import com.quavavex.quavavex.navigation.routers.ConversationListRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ConversationListViewModel_Factory implements Factory<ConversationListViewModel> {
  private final Provider<ConversationListRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public ConversationListViewModel_Factory(Provider<ConversationListRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public ConversationListViewModel get() {
    // Resolves both providers on every call, router first, so each call returns a new view model.
    // Whether the router and manager are reused depends on the providers' scoping.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get());
  }

  public static ConversationListViewModel_Factory create(
      Provider<ConversationListRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    // Wraps the providers without resolving them.
    return new ConversationListViewModel_Factory(routerProvider, userSessionManagerProvider);
  }

  public static ConversationListViewModel newInstance(ConversationListRouter router,
      UserSessionManager userSessionManager) {
    // Builds the view model directly from dependencies that are already resolved.
    return new ConversationListViewModel(router, userSessionManager);
  }
}
