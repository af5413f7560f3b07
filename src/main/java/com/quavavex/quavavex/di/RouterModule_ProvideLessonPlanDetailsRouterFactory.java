/*
 * Builds a LessonPlanDetailsRouter from two coordinators, a CoursesTabCoordinator and a
 * SettingsTabCoordinator, each taken from its own provider. get() fetches both and passes them to
 * RouterModule.provideLessonPlanDetailsRouter through the static helper, which throws on a null
 * router. Both providers are fixed when the factory is built.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.navigation.coordinators.CoursesTabCoordinator;
import com.quavavex.quavavex.navigation.coordinators.SettingsTabCoordinator;
import com.quavavex.quavavex.navigation.routers.LessonPlanDetailsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouterModule_ProvideLessonPlanDetailsRouterFactory implements Factory<LessonPlanDetailsRouter> {
  // Supplies the first argument to the module method.
  private final Provider<CoursesTabCoordinator> coursesTabCoordinatorProvider;

  // Supplies the second argument to the module method.
  private final Provider<SettingsTabCoordinator> settingsCoordinatorProvider;

  public RouterModule_ProvideLessonPlanDetailsRouterFactory(
      Provider<CoursesTabCoordinator> coursesTabCoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider) {
    this.coursesTabCoordinatorProvider = coursesTabCoordinatorProvider;
    this.settingsCoordinatorProvider = settingsCoordinatorProvider;
  }

  @Override
  public LessonPlanDetailsRouter get() {
    // Java evaluates arguments left to right, so the courses coordinator is requested before the
    // settings one.
    return provideLessonPlanDetailsRouter(coursesTabCoordinatorProvider.get(), settingsCoordinatorProvider.get());
  }

  public static RouterModule_ProvideLessonPlanDetailsRouterFactory create(
      Provider<CoursesTabCoordinator> coursesTabCoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider) {
    return new RouterModule_ProvideLessonPlanDetailsRouterFactory(coursesTabCoordinatorProvider, settingsCoordinatorProvider);
  }

  public static LessonPlanDetailsRouter provideLessonPlanDetailsRouter(
      CoursesTabCoordinator coursesTabCoordinator, SettingsTabCoordinator settingsCoordinator) {
    // A null from the module produces a NullPointerException with the message below.
    return Preconditions.checkNotNull(RouterModule.INSTANCE.provideLessonPlanDetailsRouter(coursesTabCoordinator, settingsCoordinator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
