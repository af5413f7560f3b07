/*
 * Creates a WebViewCoordinator from a WebViewNavigator and a UserSessionManager via
 * CoordinatorModule.INSTANCE. Unlike the other coordinator factories in this package, the
 * navigator comes first, and that order is kept in the constructor, create, get() and the provide
 * method alike.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.WebViewCoordinator;
import com.quavavex.navigationimpl.navigators.WebViewNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideWebViewCoordinatorFactory implements Factory<WebViewCoordinator> {
  private final Provider<WebViewNavigator> navigatorProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * The constructor is private; create is its only caller.
   */
  private CoordinatorModule_ProvideWebViewCoordinatorFactory(
      Provider<WebViewNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public WebViewCoordinator get() {
    // The navigator Provider is resolved before the session manager, matching the parameter order.
    return provideWebViewCoordinator(navigatorProvider.get(), userSessionManagerProvider.get());
  }

  public static CoordinatorModule_ProvideWebViewCoordinatorFactory create(
      Provider<WebViewNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new CoordinatorModule_ProvideWebViewCoordinatorFactory(navigatorProvider, userSessionManagerProvider);
  }

  public static WebViewCoordinator provideWebViewCoordinator(WebViewNavigator navigator,
      UserSessionManager userSessionManager) {
    // A null from the module becomes a NullPointerException instead of a returned null.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideWebViewCoordinator(navigator, userSessionManager));
  }
}
