/*
 * Supplies a SettingsRouter assembled from seven coordinators (home tab, lesson scheduling,
 * settings tab, root, add kid, dev settings and learning team). create stores their providers, and
 * get() resolves all seven and passes them to the static provideSettingsRouter. That method
 * forwards them to RouterModule.INSTANCE and rejects a null result. The factory caches nothing, so
 * every get() call resolves the providers and calls the module again.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.SettingsRouter;
import com.quavavex.navigationimpl.coordinators.AddKidCoordinator;
import com.quavavex.navigationimpl.coordinators.DevSettingsCoordinator;
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.navigationimpl.coordinators.LearningTeamCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.navigationimpl.coordinators.ScheduleLessonV2Coordinator;
import com.quavavex.navigationimpl.coordinators.SettingsTabCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideSettingsRouterFactory implements Factory<SettingsRouter> {
  private final Provider<HomeTabCoordinator> homeTabCoordinatorProvider;

  private final Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider;

  /**
   * Its coordinator becomes the settingsTabCoordinator argument of provideSettingsRouter.
   */
  private final Provider<SettingsTabCoordinator> settingsCoordinatorProvider;

  private final Provider<RootCoordinator> rootCoordinatorProvider;

  /**
   * Named createKidCoordinatorProvider but typed for AddKidCoordinator; get() passes its value as
   * the fifth argument, the addKidCoordinator parameter.
   */
  private final Provider<AddKidCoordinator> createKidCoordinatorProvider;

  private final Provider<DevSettingsCoordinator> devSettingsCoordinatorProvider;

  private final Provider<LearningTeamCoordinator> learningTeamCoordinatorProvider;

  /**
   * Private so that create is the only entry point; the providers are stored without a null check,
   * so a null one only fails when get() calls it.
   */
  private RouterModule_ProvideSettingsRouterFactory(
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider,
      Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<AddKidCoordinator> createKidCoordinatorProvider,
      Provider<DevSettingsCoordinator> devSettingsCoordinatorProvider,
      Provider<LearningTeamCoordinator> learningTeamCoordinatorProvider) {
    this.homeTabCoordinatorProvider = homeTabCoordinatorProvider;
    this.scheduleLessonV2CoordinatorProvider = scheduleLessonV2CoordinatorProvider;
    this.settingsCoordinatorProvider = settingsCoordinatorProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.createKidCoordinatorProvider = createKidCoordinatorProvider;
    this.devSettingsCoordinatorProvider = devSettingsCoordinatorProvider;
    this.learningTeamCoordinatorProvider = learningTeamCoordinatorProvider;
  }

  @Override
  public SettingsRouter get() {
    // Arguments are evaluated left to right, so the home tab coordinator is requested first and
    // the learning team coordinator last; if any provider throws, the remaining ones are not asked
    // and no router is returned.
    return provideSettingsRouter(homeTabCoordinatorProvider.get(), scheduleLessonV2CoordinatorProvider.get(), settingsCoordinatorProvider.get(), rootCoordinatorProvider.get(), createKidCoordinatorProvider.get(), devSettingsCoordinatorProvider.get(), learningTeamCoordinatorProvider.get());
  }

  public static RouterModule_ProvideSettingsRouterFactory create(
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider,
      Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<AddKidCoordinator> createKidCoordinatorProvider,
      Provider<DevSettingsCoordinator> devSettingsCoordinatorProvider,
      Provider<LearningTeamCoordinator> learningTeamCoordinatorProvider) {
    return new RouterModule_ProvideSettingsRouterFactory(homeTabCoordinatorProvider, scheduleLessonV2CoordinatorProvider, settingsCoordinatorProvider, rootCoordinatorProvider, createKidCoordinatorProvider, devSettingsCoordinatorProvider, learningTeamCoordinatorProvider);
  }

  /**
   * Lets code that already holds the seven coordinators build the router without providers; the
   * order must match RouterModule.provideSettingsRouter, and because every parameter type is
   * distinct, a misplaced argument is a compile error.
   */
  public static SettingsRouter provideSettingsRouter(HomeTabCoordinator homeTabCoordinator,
      ScheduleLessonV2Coordinator scheduleLessonV2Coordinator,
      SettingsTabCoordinator settingsTabCoordinator, RootCoordinator rootCoordinator,
      AddKidCoordinator addKidCoordinator, DevSettingsCoordinator devSettingsCoordinator,
      LearningTeamCoordinator learningTeamCoordinator) {
    // checkNotNullFromProvides passes a non-null router through unchanged and throws a
    // NullPointerException for null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideSettingsRouter(homeTabCoordinator, scheduleLessonV2Coordinator, settingsTabCoordinator, rootCoordinator, addKidCoordinator, devSettingsCoordinator, learningTeamCoordinator));
  }
}
