/*
 * Supplies a DeleteAccountCoordinator built from a UserSessionManager and a
 * DeleteAccountNavigator, plus an Environment drawn from its own provider. create stores the three
 * providers, and get resolves them on each call and delegates to the static method. That method
 * calls CoordinatorModule's shared INSTANCE and rejects a null result.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.DeleteAccountCoordinator;
import com.quavavex.navigationimpl.navigators.DeleteAccountNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideDeleteAccountCoordinatorFactory implements Factory<DeleteAccountCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DeleteAccountNavigator> deleteAccountNavigatorProvider;

  /**
   * Resolved on each get just like the other two; the factory only passes the Environment along
   * and never reads it.
   */
  private final Provider<Environment> environmentProvider;

  private CoordinatorModule_ProvideDeleteAccountCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DeleteAccountNavigator> deleteAccountNavigatorProvider,
      Provider<Environment> environmentProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.deleteAccountNavigatorProvider = deleteAccountNavigatorProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public DeleteAccountCoordinator get() {
    // Resolution order is session manager, navigator, environment, matching the module method.
    return provideDeleteAccountCoordinator(userSessionManagerProvider.get(), deleteAccountNavigatorProvider.get(), environmentProvider.get());
  }

  public static CoordinatorModule_ProvideDeleteAccountCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DeleteAccountNavigator> deleteAccountNavigatorProvider,
      Provider<Environment> environmentProvider) {
    return new CoordinatorModule_ProvideDeleteAccountCoordinatorFactory(userSessionManagerProvider, deleteAccountNavigatorProvider, environmentProvider);
  }

  public static DeleteAccountCoordinator provideDeleteAccountCoordinator(
      UserSessionManager userSessionManager, DeleteAccountNavigator deleteAccountNavigator,
      Environment environment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideDeleteAccountCoordinator(userSessionManager, deleteAccountNavigator, environment));
  }
}
