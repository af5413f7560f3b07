/*
 * Gives the object graph a DeleteAccountRouter. get() asks the DeleteAccountCoordinator provider
 * for a coordinator and passes it to RouterModule's provideDeleteAccountRouter through the static
 * helper, which throws if the module returns null.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.navigation.coordinators.DeleteAccountCoordinator;
import com.quavavex.quavavex.navigation.routers.DeleteAccountRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouterModule_ProvideDeleteAccountRouterFactory implements Factory<DeleteAccountRouter> {
  private final Provider<DeleteAccountCoordinator> coordinatorProvider;

  public RouterModule_ProvideDeleteAccountRouterFactory(
      Provider<DeleteAccountCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public DeleteAccountRouter get() {
    // No caching: the provider and the module are called again on every call.
    return provideDeleteAccountRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideDeleteAccountRouterFactory create(
      Provider<DeleteAccountCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideDeleteAccountRouterFactory(coordinatorProvider);
  }

  public static DeleteAccountRouter provideDeleteAccountRouter(DeleteAccountCoordinator coordinator) {
    // checkNotNull returns the router unchanged when it is non-null; otherwise it throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(RouterModule.INSTANCE.provideDeleteAccountRouter(coordinator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
