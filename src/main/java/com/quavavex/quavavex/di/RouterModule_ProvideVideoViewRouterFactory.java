/*
 * Supplies a VideoViewRouter to Dagger using a SettingsTabCoordinator, the coordinator type the
 * settings router factory also takes. get() fetches the coordinator from its provider and passes
 * it to provideVideoViewRouter. That method calls RouterModule.INSTANCE and fails with
 * NullPointerException on a null result.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.navigation.coordinators.SettingsTabCoordinator;
import com.quavavex.quavavex.navigation.routers.VideoViewRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouterModule_ProvideVideoViewRouterFactory implements Factory<VideoViewRouter> {
  private final Provider<SettingsTabCoordinator> coordinatorProvider;

  public RouterModule_ProvideVideoViewRouterFactory(
      Provider<SettingsTabCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public VideoViewRouter get() {
    return provideVideoViewRouter(coordinatorProvider.get());
  }

  // Stores the provider only; no SettingsTabCoordinator is requested until get() is called.
  public static RouterModule_ProvideVideoViewRouterFactory create(
      Provider<SettingsTabCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideVideoViewRouterFactory(coordinatorProvider);
  }

  public static VideoViewRouter provideVideoViewRouter(SettingsTabCoordinator coordinator) {
    return Preconditions.checkNotNull(
        RouterModule.INSTANCE.provideVideoViewRouter(coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
