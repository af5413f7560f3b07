/*
 * Supplies a MessagesRouter from a root coordinator and a WebViewNavigator, letting
 * RouterModule.INSTANCE.provideMessagesRouter build it. get() resolves both providers each time,
 * and the result is null-checked.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.messages.MessagesRouter;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.navigationimpl.navigators.WebViewNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideMessagesRouterFactory implements Factory<MessagesRouter> {
  private final Provider<RootCoordinator> coordinatorProvider;

  /**
   * The second dependency is a navigator rather than a coordinator. It is resolved after the root
   * coordinator.
   */
  private final Provider<WebViewNavigator> webViewNavigatorProvider;

  private RouterModule_ProvideMessagesRouterFactory(Provider<RootCoordinator> coordinatorProvider,
      Provider<WebViewNavigator> webViewNavigatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.webViewNavigatorProvider = webViewNavigatorProvider;
  }

  @Override
  public MessagesRouter get() {
    return provideMessagesRouter(coordinatorProvider.get(), webViewNavigatorProvider.get());
  }

  public static RouterModule_ProvideMessagesRouterFactory create(
      Provider<RootCoordinator> coordinatorProvider,
      Provider<WebViewNavigator> webViewNavigatorProvider) {
    return new RouterModule_ProvideMessagesRouterFactory(coordinatorProvider, webViewNavigatorProvider);
  }

  public static MessagesRouter provideMessagesRouter(RootCoordinator coordinator,
      WebViewNavigator webViewNavigator) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideMessagesRouter(coordinator, webViewNavigator));
  }
}
