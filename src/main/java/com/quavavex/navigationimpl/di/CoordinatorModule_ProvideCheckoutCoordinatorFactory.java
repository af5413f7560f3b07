/*
 * Produces a CheckoutCoordinator by resolving a CheckoutNavigator and a UserSessionManager from
 * their providers and passing them to CoordinatorModule's provider method. The result is
 * null-checked. create wires the providers, and get resolves them on each call.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.CheckoutCoordinator;
import com.quavavex.navigationimpl.navigators.CheckoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideCheckoutCoordinatorFactory implements Factory<CheckoutCoordinator> {
  private final Provider<CheckoutNavigator> navigatorProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Private, so instances are made only through create.
   */
  private CoordinatorModule_ProvideCheckoutCoordinatorFactory(
      Provider<CheckoutNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public CheckoutCoordinator get() {
    // Both providers are asked for a value on every call, and nothing is stored between calls.
    return provideCheckoutCoordinator(navigatorProvider.get(), userSessionManagerProvider.get());
  }

  public static CoordinatorModule_ProvideCheckoutCoordinatorFactory create(
      Provider<CheckoutNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new CoordinatorModule_ProvideCheckoutCoordinatorFactory(navigatorProvider, userSessionManagerProvider);
  }

  public static CheckoutCoordinator provideCheckoutCoordinator(CheckoutNavigator navigator,
      UserSessionManager userSessionManager) {
    // Throws a NullPointerException via checkNotNullFromProvides when the module hands back null.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideCheckoutCoordinator(navigator, userSessionManager));
  }
}
