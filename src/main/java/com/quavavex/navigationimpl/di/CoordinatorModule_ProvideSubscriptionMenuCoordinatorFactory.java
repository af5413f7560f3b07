/*
 * Produces a SubscriptionMenuCoordinator for Dagger from a UserSessionManager and a
 * SubscriptionMenuNavigator. The factory is built through create with a provider for each. Every
 * get resolves both, session first, and calls provideSubscriptionMenuCoordinator, which forwards
 * to CoordinatorModule.INSTANCE and throws a NullPointerException instead of returning null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.SubscriptionMenuCoordinator;
import com.quavavex.navigationimpl.navigators.SubscriptionMenuNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideSubscriptionMenuCoordinatorFactory implements Factory<SubscriptionMenuCoordinator> {
  /**
   * Read on each get rather than once, so every coordinator is built with whatever instance the
   * session provider returns at that moment.
   */
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<SubscriptionMenuNavigator> subscriptionMenuNavigatorProvider;

  private CoordinatorModule_ProvideSubscriptionMenuCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SubscriptionMenuNavigator> subscriptionMenuNavigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.subscriptionMenuNavigatorProvider = subscriptionMenuNavigatorProvider;
  }

  @Override
  public SubscriptionMenuCoordinator get() {
    return provideSubscriptionMenuCoordinator(userSessionManagerProvider.get(), subscriptionMenuNavigatorProvider.get());
  }

  public static CoordinatorModule_ProvideSubscriptionMenuCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SubscriptionMenuNavigator> subscriptionMenuNavigatorProvider) {
    // Only stores the two providers; neither is called until get.
    return new CoordinatorModule_ProvideSubscriptionMenuCoordinatorFactory(userSessionManagerProvider, subscriptionMenuNavigatorProvider);
  }

  public static SubscriptionMenuCoordinator provideSubscriptionMenuCoordinator(
      UserSessionManager userSessionManager, SubscriptionMenuNavigator subscriptionMenuNavigator) {
    // A null from the module method ends here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideSubscriptionMenuCoordinator(userSessionManager, subscriptionMenuNavigator));
  }
}
