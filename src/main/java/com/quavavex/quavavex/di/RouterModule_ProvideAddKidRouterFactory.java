/*
 * Supplies an AddKidRouter to the dependency graph. It pulls an AddKidCoordinator from its
 * provider and passes it to RouterModule's provideAddKidRouter. Nothing is cached here: each get()
 * asks for a coordinator and calls the module again.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.kids.navigation.coordinators.AddKidCoordinator;
import com.quavavex.quavavex.kids.navigation.routers.AddKidRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouterModule_ProvideAddKidRouterFactory implements Factory<AddKidRouter> {
  private final Provider<AddKidCoordinator> coordinatorProvider;

  public RouterModule_ProvideAddKidRouterFactory(
      Provider<AddKidCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public AddKidRouter get() {
    // Goes through the static method, so the null check sits in one place.
    return provideAddKidRouter(coordinatorProvider.get());
  }

  // Static entry point for wiring code; it does the same as the constructor.
  public static RouterModule_ProvideAddKidRouterFactory create(
      Provider<AddKidCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideAddKidRouterFactory(coordinatorProvider);
  }

  public static AddKidRouter provideAddKidRouter(AddKidCoordinator coordinator) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(RouterModule.INSTANCE.provideAddKidRouter(coordinator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
