/*
 * Supplies a DeleteAccountRouter by passing a single DeleteAccountCoordinator, taken from its
 * provider, to RouterModule.INSTANCE.provideDeleteAccountRouter.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.DeleteAccountRouter;
import com.quavavex.navigationimpl.coordinators.DeleteAccountCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideDeleteAccountRouterFactory implements Factory<DeleteAccountRouter> {
  private final Provider<DeleteAccountCoordinator> deleteAccountCoordinatorProvider;

  private RouterModule_ProvideDeleteAccountRouterFactory(
      Provider<DeleteAccountCoordinator> deleteAccountCoordinatorProvider) {
    this.deleteAccountCoordinatorProvider = deleteAccountCoordinatorProvider;
  }

  @Override
  public DeleteAccountRouter get() {
    // The coordinator is requested from the provider on every call, and the module method is
    // called afresh each time. Whether the same coordinator comes back depends on the provider's
    // binding.
    return provideDeleteAccountRouter(deleteAccountCoordinatorProvider.get());
  }

  public static RouterModule_ProvideDeleteAccountRouterFactory create(
      Provider<DeleteAccountCoordinator> deleteAccountCoordinatorProvider) {
    return new RouterModule_ProvideDeleteAccountRouterFactory(deleteAccountCoordinatorProvider);
  }

  public static DeleteAccountRouter provideDeleteAccountRouter(
      DeleteAccountCoordinator deleteAccountCoordinator) {
    // Rejects a null router with an exception from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideDeleteAccountRouter(deleteAccountCoordinator));
  }
}
