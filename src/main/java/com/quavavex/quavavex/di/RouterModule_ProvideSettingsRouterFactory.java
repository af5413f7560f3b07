/*
 * Supplies a SettingsRouter to Dagger by combining three coordinators: a SettingsTabCoordinator, a
 * RootCoordinator and an AddKidCoordinator. get() resolves each one from its own provider and
 * passes them in that order to provideSettingsRouter. That method delegates to
 * RouterModule.INSTANCE and rejects a null result with a NullPointerException.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.kids.navigation.coordinators.AddKidCoordinator;
import com.quavavex.quavavex.navigation.coordinators.RootCoordinator;
import com.quavavex.quavavex.navigation.coordinators.SettingsTabCoordinator;
import com.quavavex.quavavex.navigation.routers.SettingsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouterModule_ProvideSettingsRouterFactory implements Factory<SettingsRouter> {
  private final Provider<SettingsTabCoordinator> settingsCoordinatorProvider;

  private final Provider<RootCoordinator> rootCoordinatorProvider;

  // Supplies the AddKidCoordinator that becomes the third argument of the module call.
  private final Provider<AddKidCoordinator> createKidCoordinatorProvider;

  public RouterModule_ProvideSettingsRouterFactory(
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<AddKidCoordinator> createKidCoordinatorProvider) {
    this.settingsCoordinatorProvider = settingsCoordinatorProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.createKidCoordinatorProvider = createKidCoordinatorProvider;
  }

  @Override
  public SettingsRouter get() {
    // Java evaluates arguments left to right, so the settings coordinator is requested first, then
    // the root one, then the add-kid one. If one provider throws, the providers after it are never
    // asked.
    return provideSettingsRouter(settingsCoordinatorProvider.get(), rootCoordinatorProvider.get(), createKidCoordinatorProvider.get());
  }

  public static RouterModule_ProvideSettingsRouterFactory create(
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<AddKidCoordinator> createKidCoordinatorProvider) {
    return new RouterModule_ProvideSettingsRouterFactory(settingsCoordinatorProvider, rootCoordinatorProvider, createKidCoordinatorProvider);
  }

  // The three parameter types are distinct, so the argument order to the module is fixed by type
  // and a swap would not compile.
  public static SettingsRouter provideSettingsRouter(SettingsTabCoordinator settingsCoordinator,
      RootCoordinator rootCoordinator, AddKidCoordinator createKidCoordinator) {
    return Preconditions.checkNotNull(
        RouterModule.INSTANCE.provideSettingsRouter(settingsCoordinator, rootCoordinator, createKidCoordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
