/*
 * Supplies Dagger with a HomeTabCoordinator built from five dependencies: a user session manager,
 * three other coordinators and a home tab navigator. create only stores the five providers, so
 * nothing is resolved until get() is called. get() pulls one value from each provider and passes
 * them to the static provideHomeTabCoordinator, which forwards them to CoordinatorModule.INSTANCE
 * and rejects a null result. The static method can also be called directly with instances already
 * in hand, bypassing the providers.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.ClassroomV2Coordinator;
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.navigationimpl.coordinators.ScheduleLessonV2Coordinator;
import com.quavavex.navigationimpl.coordinators.TutorsTabCoordinator;
import com.quavavex.navigationimpl.navigators.HomeTabNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideHomeTabCoordinatorFactory implements Factory<HomeTabCoordinator> {
  /**
   * Providers are kept rather than their values so that each get() call resolves the dependencies
   * afresh; the order of these fields does not matter, only the argument order used in get().
   */
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ClassroomV2Coordinator> classroomCoordinatorProvider;

  private final Provider<TutorsTabCoordinator> tutorsTabCoordinatorProvider;

  private final Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider;

  private final Provider<HomeTabNavigator> homeTabNavigatorProvider;

  /**
   * Private so that instances come only through create; it stores the providers and calls none of
   * them, so building the factory cannot trigger any dependency.
   */
  private CoordinatorModule_ProvideHomeTabCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ClassroomV2Coordinator> classroomCoordinatorProvider,
      Provider<TutorsTabCoordinator> tutorsTabCoordinatorProvider,
      Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider,
      Provider<HomeTabNavigator> homeTabNavigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.classroomCoordinatorProvider = classroomCoordinatorProvider;
    this.tutorsTabCoordinatorProvider = tutorsTabCoordinatorProvider;
    this.scheduleLessonV2CoordinatorProvider = scheduleLessonV2CoordinatorProvider;
    this.homeTabNavigatorProvider = homeTabNavigatorProvider;
  }

  @Override
  public HomeTabCoordinator get() {
    // Calls the five providers left to right, in the order the module method takes its parameters:
    // session, classroom, tutors tab, schedule lesson, then navigator. The factory caches nothing,
    // so whether two get() calls share one coordinator depends on the module method and the
    // providers.
    return provideHomeTabCoordinator(userSessionManagerProvider.get(), classroomCoordinatorProvider.get(), tutorsTabCoordinatorProvider.get(), scheduleLessonV2CoordinatorProvider.get(), homeTabNavigatorProvider.get());
  }

  public static CoordinatorModule_ProvideHomeTabCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ClassroomV2Coordinator> classroomCoordinatorProvider,
      Provider<TutorsTabCoordinator> tutorsTabCoordinatorProvider,
      Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider,
      Provider<HomeTabNavigator> homeTabNavigatorProvider) {
    return new CoordinatorModule_ProvideHomeTabCoordinatorFactory(userSessionManagerProvider, classroomCoordinatorProvider, tutorsTabCoordinatorProvider, scheduleLessonV2CoordinatorProvider, homeTabNavigatorProvider);
  }

  public static HomeTabCoordinator provideHomeTabCoordinator(
      UserSessionManager userSessionManager, ClassroomV2Coordinator classroomCoordinator,
      TutorsTabCoordinator tutorsTabCoordinator,
      ScheduleLessonV2Coordinator scheduleLessonV2Coordinator, HomeTabNavigator homeTabNavigator) {
    // checkNotNullFromProvides returns the module's coordinator unchanged, or throws
    // NullPointerException if the module method returned null, so neither this method nor get()
    // can hand back null.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideHomeTabCoordinator(userSessionManager, classroomCoordinator, tutorsTabCoordinator, scheduleLessonV2Coordinator, homeTabNavigator));
  }
}
