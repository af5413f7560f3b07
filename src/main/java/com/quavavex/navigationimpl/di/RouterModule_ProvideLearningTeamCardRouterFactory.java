/*
 * Builds a LearningTeamCardContentRouter for Dagger by taking four coordinators from their
 * providers and passing them to RouterModule.INSTANCE.provideLearningTeamCardRouter. The providers
 * are stored by create and stay unresolved until get() runs, so building the factory obtains no
 * coordinator. Each get() resolves all four again and reruns the module method. A null result is
 * rejected rather than injected.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.navigationimpl.coordinators.LearningTeamCoordinator;
import com.quavavex.navigationimpl.coordinators.SettingsTabCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorProfileCoordinator;
import com.quavavex.subfeature.learningteam.LearningTeamCardContentRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideLearningTeamCardRouterFactory implements Factory<LearningTeamCardContentRouter> {
  /**
   * Holds the source of the home-tab coordinator. Like the other three provider fields it is final
   * and is read only inside get().
   */
  private final Provider<HomeTabCoordinator> homeCoordinatorProvider;

  private final Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider;

  private final Provider<SettingsTabCoordinator> settingsCoordinatorProvider;

  private final Provider<LearningTeamCoordinator> learningTeamCoordinatorProvider;

  /**
   * Private, so create is the only way to build one. It just stores the providers without calling
   * them.
   */
  private RouterModule_ProvideLearningTeamCardRouterFactory(
      Provider<HomeTabCoordinator> homeCoordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider,
      Provider<LearningTeamCoordinator> learningTeamCoordinatorProvider) {
    this.homeCoordinatorProvider = homeCoordinatorProvider;
    this.tutorProfileCoordinatorProvider = tutorProfileCoordinatorProvider;
    this.settingsCoordinatorProvider = settingsCoordinatorProvider;
    this.learningTeamCoordinatorProvider = learningTeamCoordinatorProvider;
  }

  @Override
  public LearningTeamCardContentRouter get() {
    // Java evaluates the arguments left to right, so the coordinators are requested in the order
    // home, tutor profile, settings, learning team. A provider that throws stops the later ones
    // from being asked.
    return provideLearningTeamCardRouter(homeCoordinatorProvider.get(), tutorProfileCoordinatorProvider.get(), settingsCoordinatorProvider.get(), learningTeamCoordinatorProvider.get());
  }

  public static RouterModule_ProvideLearningTeamCardRouterFactory create(
      Provider<HomeTabCoordinator> homeCoordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider,
      Provider<LearningTeamCoordinator> learningTeamCoordinatorProvider) {
    return new RouterModule_ProvideLearningTeamCardRouterFactory(homeCoordinatorProvider, tutorProfileCoordinatorProvider, settingsCoordinatorProvider, learningTeamCoordinatorProvider);
  }

  public static LearningTeamCardContentRouter provideLearningTeamCardRouter(
      HomeTabCoordinator homeCoordinator, TutorProfileCoordinator tutorProfileCoordinator,
      SettingsTabCoordinator settingsCoordinator, LearningTeamCoordinator learningTeamCoordinator) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null, so a
    // consumer never receives a null router.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideLearningTeamCardRouter(homeCoordinator, tutorProfileCoordinator, settingsCoordinator, learningTeamCoordinator));
  }
}
