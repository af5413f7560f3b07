/*
 * A Dagger factory that builds ChatHistoryViewModel instances from a ChatHistoryRouter and a
 * UserSessionManager, each obtained through its own Provider.
 */
package com.quavavex.quavavex.viewmodel;

import com.quavavex.quavavex.managers.UserSessionManager;
import com.quavavex.quavavex.navigation.routers.ChatHistoryRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChatHistoryViewModel_Factory implements Factory<ChatHistoryViewModel> {
  private final Provider<ChatHistoryRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public ChatHistoryViewModel_Factory(Provider<ChatHistoryRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public ChatHistoryViewModel get() {
    // Both providers are resolved on every call, router first, so every call yields a new view
    // model. Whether the dependencies are shared depends on the providers' scoping.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get());
  }

  public static ChatHistoryViewModel_Factory create(
      Provider<ChatHistoryRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    // Stores the providers without resolving them.
    return new ChatHistoryViewModel_Factory(routerProvider, userSessionManagerProvider);
  }

  public static ChatHistoryViewModel newInstance(ChatHistoryRouter router,
      UserSessionManager userSessionManager) {
    // Constructs the view model from dependencies that are already resolved.
    return new ChatHistoryViewModel(router, userSessionManager);
  }
}
