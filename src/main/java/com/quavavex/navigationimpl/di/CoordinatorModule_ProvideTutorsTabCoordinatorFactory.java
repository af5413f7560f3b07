/*
 * Provides a TutorsTabCoordinator built by CoordinatorModule.INSTANCE from a UserSessionManager
 * and a TutorsTabNavigator. get() resolves the two Providers kept by create and forwards the
 * values through the static provide method, which rejects null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.TutorsTabCoordinator;
import com.quavavex.navigationimpl.navigators.TutorsTabNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideTutorsTabCoordinatorFactory implements Factory<TutorsTabCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<TutorsTabNavigator> tutorsTabNavigatorProvider;

  private CoordinatorModule_ProvideTutorsTabCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorsTabNavigator> tutorsTabNavigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.tutorsTabNavigatorProvider = tutorsTabNavigatorProvider;
  }

  /**
   * Resolution happens on every call, with the session manager requested before the navigator.
   */
  @Override
  public TutorsTabCoordinator get() {
    return provideTutorsTabCoordinator(userSessionManagerProvider.get(), tutorsTabNavigatorProvider.get());
  }

  /**
   * This is the only public way to build this factory. The Providers are stored as passed, without
   * resolving them.
   */
  public static CoordinatorModule_ProvideTutorsTabCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorsTabNavigator> tutorsTabNavigatorProvider) {
    return new CoordinatorModule_ProvideTutorsTabCoordinatorFactory(userSessionManagerProvider, tutorsTabNavigatorProvider);
  }

  public static TutorsTabCoordinator provideTutorsTabCoordinator(
      UserSessionManager userSessionManager, TutorsTabNavigator tutorsTabNavigator) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideTutorsTabCoordinator(userSessionManager, tutorsTabNavigator));
  }
}
