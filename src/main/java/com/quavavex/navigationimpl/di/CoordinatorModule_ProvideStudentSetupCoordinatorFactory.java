/*
 * Builds a StudentSetupCoordinator for Dagger from a UserSessionManager, a StudentSetupNavigator
 * and a HomeTabCoordinator. create stores a provider for each, and get resolves all three in that
 * order and hands them to provideStudentSetupCoordinator. That static method delegates to
 * CoordinatorModule.INSTANCE and throws a NullPointerException on a null result. The home-tab
 * coordinator arrives as a finished object, so it is resolved before the student setup coordinator
 * is made.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.navigationimpl.coordinators.StudentSetupCoordinator;
import com.quavavex.navigationimpl.navigators.StudentSetupNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideStudentSetupCoordinatorFactory implements Factory<StudentSetupCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentSetupNavigator> studentSetupNavigatorProvider;

  /**
   * Yields a HomeTabCoordinator, the same type the root coordinator factory takes; whether both
   * receive one instance depends on how the graph scopes it.
   */
  private final Provider<HomeTabCoordinator> homeTabCoordinatorProvider;

  private CoordinatorModule_ProvideStudentSetupCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentSetupNavigator> studentSetupNavigatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentSetupNavigatorProvider = studentSetupNavigatorProvider;
    this.homeTabCoordinatorProvider = homeTabCoordinatorProvider;
  }

  @Override
  public StudentSetupCoordinator get() {
    // The home-tab provider is called last, after the session manager and the navigator.
    return provideStudentSetupCoordinator(userSessionManagerProvider.get(), studentSetupNavigatorProvider.get(), homeTabCoordinatorProvider.get());
  }

  public static CoordinatorModule_ProvideStudentSetupCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentSetupNavigator> studentSetupNavigatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider) {
    return new CoordinatorModule_ProvideStudentSetupCoordinatorFactory(userSessionManagerProvider, studentSetupNavigatorProvider, homeTabCoordinatorProvider);
  }

  public static StudentSetupCoordinator provideStudentSetupCoordinator(
      UserSessionManager userSessionManager, StudentSetupNavigator studentSetupNavigator,
      HomeTabCoordinator homeTabCoordinator) {
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideStudentSetupCoordinator(userSessionManager, studentSetupNavigator, homeTabCoordinator));
  }
}
