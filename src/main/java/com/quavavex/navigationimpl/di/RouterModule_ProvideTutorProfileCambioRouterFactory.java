/*
 * Produces a TutorProfileCambioRouter from eight coordinators, from RootCoordinator through
 * HomeTabCoordinator, including WebViewCoordinator and TutorProfileCambioCoordinator. The factory
 * only holds a provider for each. get() resolves every one in turn and hands them to the static
 * provide method, which forwards them in the same order to RouterModule.INSTANCE and rejects a
 * null router. Because the static method takes plain coordinators, it can build the router without
 * any providers. No result is kept between calls.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.tutorprofile.TutorProfileCambioRouter;
import com.quavavex.navigationimpl.coordinators.ClassroomV2Coordinator;
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.navigationimpl.coordinators.ScheduleLessonV2Coordinator;
import com.quavavex.navigationimpl.coordinators.SettingsTabCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorProfileCambioCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorProfileCoordinator;
import com.quavavex.navigationimpl.coordinators.WebViewCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideTutorProfileCambioRouterFactory implements Factory<TutorProfileCambioRouter> {
  /**
   * Each of the eight provider fields is final and set once; the order listed here is the order in
   * which get() resolves them.
   */
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private final Provider<TutorProfileCoordinator> profileCoordinatorProvider;

  private final Provider<ClassroomV2Coordinator> classroomCoordinatorProvider;

  private final Provider<WebViewCoordinator> webViewCoordinatorProvider;

  private final Provider<TutorProfileCambioCoordinator> tutorProfileCambioCoordinatorProvider;

  private final Provider<SettingsTabCoordinator> settingsTabCoordinatorProvider;

  private final Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider;

  private final Provider<HomeTabCoordinator> homeTabCoordinatorProvider;

  /**
   * Private, so create() is the only way to get an instance. Its parameter order must stay aligned
   * with create(), get() and the static provide method, since all four pass the same eight values
   * by position.
   */
  private RouterModule_ProvideTutorProfileCambioRouterFactory(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<TutorProfileCoordinator> profileCoordinatorProvider,
      Provider<ClassroomV2Coordinator> classroomCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider,
      Provider<TutorProfileCambioCoordinator> tutorProfileCambioCoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsTabCoordinatorProvider,
      Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.profileCoordinatorProvider = profileCoordinatorProvider;
    this.classroomCoordinatorProvider = classroomCoordinatorProvider;
    this.webViewCoordinatorProvider = webViewCoordinatorProvider;
    this.tutorProfileCambioCoordinatorProvider = tutorProfileCambioCoordinatorProvider;
    this.settingsTabCoordinatorProvider = settingsTabCoordinatorProvider;
    this.scheduleLessonV2CoordinatorProvider = scheduleLessonV2CoordinatorProvider;
    this.homeTabCoordinatorProvider = homeTabCoordinatorProvider;
  }

  @Override
  public TutorProfileCambioRouter get() {
    // Java evaluates the arguments left to right, so RootCoordinator is requested first and
    // HomeTabCoordinator last. If an early provider throws, the remaining providers are never
    // called and no router is produced.
    return provideTutorProfileCambioRouter(rootCoordinatorProvider.get(), profileCoordinatorProvider.get(), classroomCoordinatorProvider.get(), webViewCoordinatorProvider.get(), tutorProfileCambioCoordinatorProvider.get(), settingsTabCoordinatorProvider.get(), scheduleLessonV2CoordinatorProvider.get(), homeTabCoordinatorProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get() runs.
   */
  public static RouterModule_ProvideTutorProfileCambioRouterFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<TutorProfileCoordinator> profileCoordinatorProvider,
      Provider<ClassroomV2Coordinator> classroomCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider,
      Provider<TutorProfileCambioCoordinator> tutorProfileCambioCoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsTabCoordinatorProvider,
      Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider) {
    return new RouterModule_ProvideTutorProfileCambioRouterFactory(rootCoordinatorProvider, profileCoordinatorProvider, classroomCoordinatorProvider, webViewCoordinatorProvider, tutorProfileCambioCoordinatorProvider, settingsTabCoordinatorProvider, scheduleLessonV2CoordinatorProvider, homeTabCoordinatorProvider);
  }

  /**
   * Can be called directly with resolved coordinators; it adds nothing beyond the delegation and
   * the null check.
   */
  public static TutorProfileCambioRouter provideTutorProfileCambioRouter(
      RootCoordinator rootCoordinator, TutorProfileCoordinator profileCoordinator,
      ClassroomV2Coordinator classroomCoordinator, WebViewCoordinator webViewCoordinator,
      TutorProfileCambioCoordinator tutorProfileCambioCoordinator,
      SettingsTabCoordinator settingsTabCoordinator,
      ScheduleLessonV2Coordinator scheduleLessonV2Coordinator, HomeTabCoordinator homeTabCoordinator) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so every
    // router returned by get() or by this method is non-null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideTutorProfileCambioRouter(rootCoordinator, profileCoordinator, classroomCoordinator, webViewCoordinator, tutorProfileCambioCoordinator, settingsTabCoordinator, scheduleLessonV2Coordinator, homeTabCoordinator));
  }
}
