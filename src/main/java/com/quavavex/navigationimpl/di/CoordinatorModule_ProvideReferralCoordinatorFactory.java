/*
 * Creates a ReferralCoordinator on demand for Dagger from a UserSessionManager and a
 * ReferralNavigator, both read from providers given to create. get fetches the session first and
 * the navigator second, matching the parameter order of provideReferralCoordinator. That method
 * forwards to CoordinatorModule.INSTANCE and rejects a null result.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.ReferralCoordinator;
import com.quavavex.navigationimpl.navigators.ReferralNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideReferralCoordinatorFactory implements Factory<ReferralCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Kept as a provider rather than a value, so the scope the graph gives the navigator decides
   * whether each get sees the same instance.
   */
  private final Provider<ReferralNavigator> referralNavigatorProvider;

  private CoordinatorModule_ProvideReferralCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ReferralNavigator> referralNavigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.referralNavigatorProvider = referralNavigatorProvider;
  }

  @Override
  public ReferralCoordinator get() {
    return provideReferralCoordinator(userSessionManagerProvider.get(), referralNavigatorProvider.get());
  }

  public static CoordinatorModule_ProvideReferralCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ReferralNavigator> referralNavigatorProvider) {
    // Each call returns a new factory around the two providers it is given.
    return new CoordinatorModule_ProvideReferralCoordinatorFactory(userSessionManagerProvider, referralNavigatorProvider);
  }

  public static ReferralCoordinator provideReferralCoordinator(
      UserSessionManager userSessionManager, ReferralNavigator referralNavigator) {
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideReferralCoordinator(userSessionManager, referralNavigator));
  }
}
