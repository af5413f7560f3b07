/*
 * Creates HomeHeaderUiStateUseCase from four providers: the welcome-card use case, the
 * unread-messages manager, dispatchers and the home router. create wraps the providers in a new
 * factory, get() resolves all four at call time, and newInstance passes them to the use case
 * constructor in that same order.
 */
package com.quavavex.feature.home.topbar;

import com.quavavex.feature.home.HomeRouter;
import com.quavavex.feature.home.welcome.GetWelcomeCardUiStateUseCase;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.message.count.UnreadMessagesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeHeaderUiStateUseCase_Factory implements Factory<HomeHeaderUiStateUseCase> {
  private final Provider<GetWelcomeCardUiStateUseCase> getWelcomeCardUiStateUseCaseProvider;

  private final Provider<UnreadMessagesManager> unreadMessagesManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<HomeRouter> routerProvider;

  /**
   * Private constructor, so instances come only from create. The four provider references never
   * change after this point.
   */
  private HomeHeaderUiStateUseCase_Factory(
      Provider<GetWelcomeCardUiStateUseCase> getWelcomeCardUiStateUseCaseProvider,
      Provider<UnreadMessagesManager> unreadMessagesManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<HomeRouter> routerProvider) {
    this.getWelcomeCardUiStateUseCaseProvider = getWelcomeCardUiStateUseCaseProvider;
    this.unreadMessagesManagerProvider = unreadMessagesManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public HomeHeaderUiStateUseCase get() {
    // Each call pulls values from the providers and returns a new use case object. Whether the
    // dependencies themselves are shared between calls depends on how their Dagger bindings are
    // scoped, not on this factory.
    return newInstance(getWelcomeCardUiStateUseCaseProvider.get(), unreadMessagesManagerProvider.get(), dispatcherProvider.get(), routerProvider.get());
  }

  public static HomeHeaderUiStateUseCase_Factory create(
      Provider<GetWelcomeCardUiStateUseCase> getWelcomeCardUiStateUseCaseProvider,
      Provider<UnreadMessagesManager> unreadMessagesManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<HomeRouter> routerProvider) {
    return new HomeHeaderUiStateUseCase_Factory(getWelcomeCardUiStateUseCaseProvider, unreadMessagesManagerProvider, dispatcherProvider, routerProvider);
  }

  /**
   * Builds the use case straight from resolved dependencies. The welcome-card use case comes first
   * and the router last, matching the constructor.
   */
  public static HomeHeaderUiStateUseCase newInstance(
      GetWelcomeCardUiStateUseCase getWelcomeCardUiStateUseCase,
      UnreadMessagesManager unreadMessagesManager, DispatcherProvider dispatcher,
      HomeRouter router) {
    return new HomeHeaderUiStateUseCase(getWelcomeCardUiStateUseCase, unreadMessagesManager, dispatcher, router);
  }
}
