/*
 * Supplies a TutorVideosTabCoordinator for Dagger by resolving a user session manager and a tutor
 * videos tab navigator and handing both to
 * CoordinatorModule.INSTANCE.provideTutorVideosTabCoordinator.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.common.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.TutorVideosTabCoordinator;
import com.quavavex.navigationimpl.navigators.TutorVideosTabNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoordinatorModule_ProvideTutorVideosTabCoordinatorFactory implements Factory<TutorVideosTabCoordinator> {
  /**
   * Held as a provider so the session manager is fetched only when get runs.
   */
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<TutorVideosTabNavigator> tutorVideosTabNavigatorProvider;

  public CoordinatorModule_ProvideTutorVideosTabCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorVideosTabNavigator> tutorVideosTabNavigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.tutorVideosTabNavigatorProvider = tutorVideosTabNavigatorProvider;
  }

  @Override
  public TutorVideosTabCoordinator get() {
    // Both providers are queried each time get is called, and the module method runs each time, so
    // no result is cached here.
    return provideTutorVideosTabCoordinator(userSessionManagerProvider.get(), tutorVideosTabNavigatorProvider.get());
  }

  /**
   * Wraps the two providers without resolving them.
   */
  public static CoordinatorModule_ProvideTutorVideosTabCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorVideosTabNavigator> tutorVideosTabNavigatorProvider) {
    return new CoordinatorModule_ProvideTutorVideosTabCoordinatorFactory(userSessionManagerProvider, tutorVideosTabNavigatorProvider);
  }

  public static TutorVideosTabCoordinator provideTutorVideosTabCoordinator(
      UserSessionManager userSessionManager, TutorVideosTabNavigator tutorVideosTabNavigator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideTutorVideosTabCoordinator(userSessionManager, tutorVideosTabNavigator));
  }
}
