/*
 * Assembles a SettingsTabCoordinator for Dagger from five dependencies: a UserSessionManager, a
 * StudentBalanceManager, an Environment, a SettingsTabNavigator and a DeleteAccountCoordinator.
 * create captures one provider for each. get resolves all five on every call and passes them, in
 * that order, to provideSettingsTabCoordinator, which forwards to CoordinatorModule.INSTANCE and
 * rejects a null result. The delete-account coordinator is itself a provided object, so it is
 * resolved before the settings coordinator is built.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.DeleteAccountCoordinator;
import com.quavavex.navigationimpl.coordinators.SettingsTabCoordinator;
import com.quavavex.navigationimpl.navigators.SettingsTabNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideSettingsTabCoordinatorFactory implements Factory<SettingsTabCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<SettingsTabNavigator> settingsTabNavigatorProvider;

  /**
   * Resolved to a finished coordinator in get, so the settings coordinator holds the instance the
   * graph supplies rather than a provider for it.
   */
  private final Provider<DeleteAccountCoordinator> deleteAccountCoordinatorProvider;

  /**
   * Private, so only create builds the factory.
   */
  private CoordinatorModule_ProvideSettingsTabCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<SettingsTabNavigator> settingsTabNavigatorProvider,
      Provider<DeleteAccountCoordinator> deleteAccountCoordinatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
    this.environmentProvider = environmentProvider;
    this.settingsTabNavigatorProvider = settingsTabNavigatorProvider;
    this.deleteAccountCoordinatorProvider = deleteAccountCoordinatorProvider;
  }

  @Override
  public SettingsTabCoordinator get() {
    // Providers are asked in declaration order, and an exception from any of them ends the call
    // before the module method runs.
    return provideSettingsTabCoordinator(userSessionManagerProvider.get(), studentBalanceManagerProvider.get(), environmentProvider.get(), settingsTabNavigatorProvider.get(), deleteAccountCoordinatorProvider.get());
  }

  public static CoordinatorModule_ProvideSettingsTabCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<SettingsTabNavigator> settingsTabNavigatorProvider,
      Provider<DeleteAccountCoordinator> deleteAccountCoordinatorProvider) {
    return new CoordinatorModule_ProvideSettingsTabCoordinatorFactory(userSessionManagerProvider, studentBalanceManagerProvider, environmentProvider, settingsTabNavigatorProvider, deleteAccountCoordinatorProvider);
  }

  /**
   * The navigator parameter receives the value from settingsTabNavigatorProvider, and all five
   * arguments go to the module unchanged.
   */
  public static SettingsTabCoordinator provideSettingsTabCoordinator(
      UserSessionManager userSessionManager, StudentBalanceManager studentBalanceManager,
      Environment environment, SettingsTabNavigator navigator,
      DeleteAccountCoordinator deleteAccountCoordinator) {
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideSettingsTabCoordinator(userSessionManager, studentBalanceManager, environment, navigator, deleteAccountCoordinator));
  }
}
