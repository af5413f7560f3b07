/*
 * Supplies a LearningTeamRouter by fetching the home-tab, tutor-profile, settings and ClassroomV2
 * coordinators and passing them to the module's provideLearningTeamRouter. create stores the four
 * providers, and get() resolves them in argument order. The static provideLearningTeamRouter then
 * runs the module call under a non-null check. Nothing is cached here, so repeated get() calls
 * repeat the whole lookup.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.learningteam.LearningTeamRouter;
import com.quavavex.navigationimpl.coordinators.ClassroomV2Coordinator;
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.navigationimpl.coordinators.SettingsTabCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorProfileCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideLearningTeamRouterFactory implements Factory<LearningTeamRouter> {
  private final Provider<HomeTabCoordinator> homeTabCoordinatorProvider;

  private final Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider;

  private final Provider<SettingsTabCoordinator> settingsCoordinatorProvider;

  /**
   * The fourth dependency is the ClassroomV2 coordinator, and get() fetches it last.
   */
  private final Provider<ClassroomV2Coordinator> classroomCoordinatorProvider;

  /**
   * Reachable only through create. Storing the providers defers every coordinator lookup to get().
   */
  private RouterModule_ProvideLearningTeamRouterFactory(
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider,
      Provider<ClassroomV2Coordinator> classroomCoordinatorProvider) {
    this.homeTabCoordinatorProvider = homeTabCoordinatorProvider;
    this.tutorProfileCoordinatorProvider = tutorProfileCoordinatorProvider;
    this.settingsCoordinatorProvider = settingsCoordinatorProvider;
    this.classroomCoordinatorProvider = classroomCoordinatorProvider;
  }

  @Override
  public LearningTeamRouter get() {
    // The order of provider calls follows the parameter list: home tab, tutor profile, settings,
    // then classroom.
    return provideLearningTeamRouter(homeTabCoordinatorProvider.get(), tutorProfileCoordinatorProvider.get(), settingsCoordinatorProvider.get(), classroomCoordinatorProvider.get());
  }

  public static RouterModule_ProvideLearningTeamRouterFactory create(
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider,
      Provider<ClassroomV2Coordinator> classroomCoordinatorProvider) {
    return new RouterModule_ProvideLearningTeamRouterFactory(homeTabCoordinatorProvider, tutorProfileCoordinatorProvider, settingsCoordinatorProvider, classroomCoordinatorProvider);
  }

  /**
   * Static, so a caller that already holds the four coordinators can build the router without a
   * factory. A null from the module raises a NullPointerException here.
   */
  public static LearningTeamRouter provideLearningTeamRouter(
      HomeTabCoordinator homeTabCoordinator, TutorProfileCoordinator tutorProfileCoordinator,
      SettingsTabCoordinator settingsCoordinator,
      ClassroomV2Coordinator classroomCoordinator) {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideLearningTeamRouter(homeTabCoordinator, tutorProfileCoordinator, settingsCoordinator, classroomCoordinator));
  }
}
