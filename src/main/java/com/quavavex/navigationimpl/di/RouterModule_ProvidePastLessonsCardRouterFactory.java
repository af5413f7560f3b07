/*
 * Supplies a PastLessonsCardRouter that RouterModule.INSTANCE builds from the
 * SettingsTabCoordinator yielded by this factory's single provider on each get().
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.pastlessons.PastLessonsCardRouter;
import com.quavavex.navigationimpl.coordinators.SettingsTabCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RouterModule_ProvidePastLessonsCardRouterFactory implements Factory<PastLessonsCardRouter> {
  private final Provider<SettingsTabCoordinator> settingsTabCoordinatorProvider;

  private RouterModule_ProvidePastLessonsCardRouterFactory(
      Provider<SettingsTabCoordinator> settingsTabCoordinatorProvider) {
    this.settingsTabCoordinatorProvider = settingsTabCoordinatorProvider;
  }

  @Override
  public PastLessonsCardRouter get() {
    // Reads the provider once and asks the module again on each call. Nothing is cached here, so
    // repeated calls may yield distinct routers unless the module or provider shares one.
    return providePastLessonsCardRouter(settingsTabCoordinatorProvider.get());
  }

  public static RouterModule_ProvidePastLessonsCardRouterFactory create(
      Provider<SettingsTabCoordinator> settingsTabCoordinatorProvider) {
    return new RouterModule_ProvidePastLessonsCardRouterFactory(settingsTabCoordinatorProvider);
  }

  public static PastLessonsCardRouter providePastLessonsCardRouter(
      SettingsTabCoordinator settingsTabCoordinator) {
    // Throws NullPointerException when the module returns null, so callers never receive a null
    // router.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.providePastLessonsCardRouter(settingsTabCoordinator));
  }
}
