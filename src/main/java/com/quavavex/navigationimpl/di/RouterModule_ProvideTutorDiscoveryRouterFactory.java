/*
 * Produces a TutorDiscoveryRouter from five coordinators: TutorProfileCoordinator,
 * ClassroomV2Coordinator, SettingsTabCoordinator, SearchFilterCoordinator and
 * TutorDiscoveryCoordinator. Each get() resolves all five from their providers and passes them to
 * the static provide method. That method calls RouterModule.INSTANCE and refuses a null result.
 * Nothing is cached between calls, so any reuse of coordinators or routers depends on the
 * providers and the module.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.tutordiscovery.navigation.TutorDiscoveryRouter;
import com.quavavex.navigationimpl.coordinators.ClassroomV2Coordinator;
import com.quavavex.navigationimpl.coordinators.SearchFilterCoordinator;
import com.quavavex.navigationimpl.coordinators.SettingsTabCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorDiscoveryCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorProfileCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideTutorDiscoveryRouterFactory implements Factory<TutorDiscoveryRouter> {
  /**
   * Providers are stored rather than instances, so the coordinators are resolved lazily, at the
   * first get() and again at each later one.
   */
  private final Provider<TutorProfileCoordinator> profileCoordinatorProvider;

  private final Provider<ClassroomV2Coordinator> classroomCoordinatorProvider;

  private final Provider<SettingsTabCoordinator> settingsCoordinatorProvider;

  private final Provider<SearchFilterCoordinator> searchFilterCoordinatorProvider;

  private final Provider<TutorDiscoveryCoordinator> tutorDiscoveryCoordinatorProvider;

  private RouterModule_ProvideTutorDiscoveryRouterFactory(
      Provider<TutorProfileCoordinator> profileCoordinatorProvider,
      Provider<ClassroomV2Coordinator> classroomCoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider,
      Provider<SearchFilterCoordinator> searchFilterCoordinatorProvider,
      Provider<TutorDiscoveryCoordinator> tutorDiscoveryCoordinatorProvider) {
    this.profileCoordinatorProvider = profileCoordinatorProvider;
    this.classroomCoordinatorProvider = classroomCoordinatorProvider;
    this.settingsCoordinatorProvider = settingsCoordinatorProvider;
    this.searchFilterCoordinatorProvider = searchFilterCoordinatorProvider;
    this.tutorDiscoveryCoordinatorProvider = tutorDiscoveryCoordinatorProvider;
  }

  @Override
  public TutorDiscoveryRouter get() {
    // Arguments are evaluated left to right, so the profile coordinator is requested first and the
    // discovery coordinator last. An exception from any provider stops the call before the module
    // is reached.
    return provideTutorDiscoveryRouter(profileCoordinatorProvider.get(), classroomCoordinatorProvider.get(), settingsCoordinatorProvider.get(), searchFilterCoordinatorProvider.get(), tutorDiscoveryCoordinatorProvider.get());
  }

  /**
   * Stores the five providers without calling them, so creating the factory has no effect on the
   * coordinators.
   */
  public static RouterModule_ProvideTutorDiscoveryRouterFactory create(
      Provider<TutorProfileCoordinator> profileCoordinatorProvider,
      Provider<ClassroomV2Coordinator> classroomCoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider,
      Provider<SearchFilterCoordinator> searchFilterCoordinatorProvider,
      Provider<TutorDiscoveryCoordinator> tutorDiscoveryCoordinatorProvider) {
    return new RouterModule_ProvideTutorDiscoveryRouterFactory(profileCoordinatorProvider, classroomCoordinatorProvider, settingsCoordinatorProvider, searchFilterCoordinatorProvider, tutorDiscoveryCoordinatorProvider);
  }

  public static TutorDiscoveryRouter provideTutorDiscoveryRouter(
      TutorProfileCoordinator profileCoordinator, ClassroomV2Coordinator classroomCoordinator,
      SettingsTabCoordinator settingsCoordinator,
      SearchFilterCoordinator searchFilterCoordinator,
      TutorDiscoveryCoordinator tutorDiscoveryCoordinator) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // of get() can rely on a non-null router.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideTutorDiscoveryRouter(profileCoordinator, classroomCoordinator, settingsCoordinator, searchFilterCoordinator, tutorDiscoveryCoordinator));
  }
}
