/*
 * Assembles the LessonPlanDetailsRouter from the root, courses and settings-tab coordinators
 * through RouterModule.INSTANCE.provideLessonPlanDetailsRouter. The factory keeps only the three
 * providers. Each get() resolves them afresh and passes the results through the static,
 * null-checked builder.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.LessonPlanDetailsRouter;
import com.quavavex.navigationimpl.coordinators.CoursesCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.navigationimpl.coordinators.SettingsTabCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideLessonPlanDetailsRouterFactory implements Factory<LessonPlanDetailsRouter> {
  /**
   * Source of the root coordinator. Like the courses and settings providers, it is set once in the
   * constructor and never reassigned.
   */
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private final Provider<CoursesCoordinator> coursesCoordinatorProvider;

  private final Provider<SettingsTabCoordinator> settingsCoordinatorProvider;

  private RouterModule_ProvideLessonPlanDetailsRouterFactory(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<CoursesCoordinator> coursesCoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.coursesCoordinatorProvider = coursesCoordinatorProvider;
    this.settingsCoordinatorProvider = settingsCoordinatorProvider;
  }

  @Override
  public LessonPlanDetailsRouter get() {
    // Provider calls run in the order root, courses, settings. An exception from one leaves the
    // later ones unrequested, and no router is built.
    return provideLessonPlanDetailsRouter(rootCoordinatorProvider.get(), coursesCoordinatorProvider.get(), settingsCoordinatorProvider.get());
  }

  public static RouterModule_ProvideLessonPlanDetailsRouterFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<CoursesCoordinator> coursesCoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider) {
    return new RouterModule_ProvideLessonPlanDetailsRouterFactory(rootCoordinatorProvider, coursesCoordinatorProvider, settingsCoordinatorProvider);
  }

  /**
   * Can be called directly with ready coordinators. It adds only the null check on the module's
   * result, throwing a NullPointerException when that result is null.
   */
  public static LessonPlanDetailsRouter provideLessonPlanDetailsRouter(
      RootCoordinator rootCoordinator, CoursesCoordinator coursesCoordinator,
      SettingsTabCoordinator settingsCoordinator) {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideLessonPlanDetailsRouter(rootCoordinator, coursesCoordinator, settingsCoordinator));
  }
}
