/*
 * Creates ChatHistoryViewModel instances from a ChatHistoryRouter and a user session manager. The
 * two stored providers are read on each get call, and newInstance passes their values, router
 * first, to a new view model.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.featuredump.navigation.routers.ChatHistoryRouter;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatHistoryViewModel_Factory implements Factory<ChatHistoryViewModel> {
  private final Provider<ChatHistoryRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private ChatHistoryViewModel_Factory(Provider<ChatHistoryRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public ChatHistoryViewModel get() {
    // No instance is cached here. Two get calls build two view models, even if the providers
    // return the same router or session manager.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get());
  }

  public static ChatHistoryViewModel_Factory create(Provider<ChatHistoryRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new ChatHistoryViewModel_Factory(routerProvider, userSessionManagerProvider);
  }

  public static ChatHistoryViewModel newInstance(ChatHistoryRouter router,
      UserSessionManager userSessionManager) {
    return new ChatHistoryViewModel(router, userSessionManager);
  }
}
