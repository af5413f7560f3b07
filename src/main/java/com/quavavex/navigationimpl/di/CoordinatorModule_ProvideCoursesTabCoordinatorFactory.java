/*
 * Provides a CoursesCoordinator from a UserSessionManager, a CoursesNavigator and an already built
 * ClassroomV2Coordinator, not from that coordinator's navigators. Each get call resolves all three
 * providers and passes them to CoordinatorModule's provider method. Producing the courses
 * coordinator therefore also runs whatever the ClassroomV2Coordinator provider does to supply its
 * value. The result is null-checked before it is returned.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.ClassroomV2Coordinator;
import com.quavavex.navigationimpl.coordinators.CoursesCoordinator;
import com.quavavex.navigationimpl.navigators.CoursesNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideCoursesTabCoordinatorFactory implements Factory<CoursesCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<CoursesNavigator> coursesTabNavigatorProvider;

  /**
   * This is a coordinator rather than a navigator. get depends on this provider succeeding, so the
   * classroom coordinator's own dependencies must be resolvable first.
   */
  private final Provider<ClassroomV2Coordinator> classroomCoordinatorProvider;

  private CoordinatorModule_ProvideCoursesTabCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CoursesNavigator> coursesTabNavigatorProvider,
      Provider<ClassroomV2Coordinator> classroomCoordinatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.coursesTabNavigatorProvider = coursesTabNavigatorProvider;
    this.classroomCoordinatorProvider = classroomCoordinatorProvider;
  }

  @Override
  public CoursesCoordinator get() {
    // Argument order follows provideCoursesTabCoordinator: session manager, navigator, then the
    // classroom coordinator.
    return provideCoursesTabCoordinator(userSessionManagerProvider.get(), coursesTabNavigatorProvider.get(), classroomCoordinatorProvider.get());
  }

  public static CoordinatorModule_ProvideCoursesTabCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CoursesNavigator> coursesTabNavigatorProvider,
      Provider<ClassroomV2Coordinator> classroomCoordinatorProvider) {
    return new CoordinatorModule_ProvideCoursesTabCoordinatorFactory(userSessionManagerProvider, coursesTabNavigatorProvider, classroomCoordinatorProvider);
  }

  public static CoursesCoordinator provideCoursesTabCoordinator(
      UserSessionManager userSessionManager, CoursesNavigator navigator,
      ClassroomV2Coordinator classroomV2Coordinator) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideCoursesTabCoordinator(userSessionManager, navigator, classroomV2Coordinator));
  }
}
