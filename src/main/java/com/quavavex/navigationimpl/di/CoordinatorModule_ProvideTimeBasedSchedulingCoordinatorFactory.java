/*
 * Builds a TimeBasedSchedulingCoordinator for the dependency graph from a user session manager and
 * a navigator. The graph holds the two Providers. get() pulls one value from each and passes them
 * to the static provide method, which delegates to CoordinatorModule.INSTANCE and rejects a null
 * result.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.TimeBasedSchedulingCoordinator;
import com.quavavex.navigationimpl.navigators.TimeBasedSchedulingNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideTimeBasedSchedulingCoordinatorFactory implements Factory<TimeBasedSchedulingCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<TimeBasedSchedulingNavigator> navigatorProvider;

  /**
   * The constructor is private, so create is the only way in. The Providers are stored as given,
   * with no null check here.
   */
  private CoordinatorModule_ProvideTimeBasedSchedulingCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TimeBasedSchedulingNavigator> navigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public TimeBasedSchedulingCoordinator get() {
    return provideTimeBasedSchedulingCoordinator(userSessionManagerProvider.get(), navigatorProvider.get());
  }

  public static CoordinatorModule_ProvideTimeBasedSchedulingCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TimeBasedSchedulingNavigator> navigatorProvider) {
    return new CoordinatorModule_ProvideTimeBasedSchedulingCoordinatorFactory(userSessionManagerProvider, navigatorProvider);
  }

  public static TimeBasedSchedulingCoordinator provideTimeBasedSchedulingCoordinator(
      UserSessionManager userSessionManager, TimeBasedSchedulingNavigator navigator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideTimeBasedSchedulingCoordinator(userSessionManager, navigator));
  }
}
