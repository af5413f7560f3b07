/*
 * Supplies AddKidCoordinator to Dagger through
 * CoordinatorModule.INSTANCE.provideAddKidCoordinator. That method receives a user session
 * manager, an add-kid navigator, the home tab coordinator and the environment. get resolves the
 * four providers in that order, and the module's result is checked for null before it reaches the
 * caller. How the coordinator is built is decided by the module method, not by this class.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.AddKidCoordinator;
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.navigationimpl.navigators.AddKidNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideAddKidCoordinatorFactory implements Factory<AddKidCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<AddKidNavigator> addKidNavigatorProvider;

  private final Provider<HomeTabCoordinator> homeTabCoordinatorProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * The constructor stores the providers without resolving them, so nothing is built until get
   * runs.
   */
  private CoordinatorModule_ProvideAddKidCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AddKidNavigator> addKidNavigatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider,
      Provider<Environment> environmentProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.addKidNavigatorProvider = addKidNavigatorProvider;
    this.homeTabCoordinatorProvider = homeTabCoordinatorProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public AddKidCoordinator get() {
    // The HomeTabCoordinator is resolved here as well. Building this coordinator therefore first
    // obtains a home tab coordinator through that type's own binding. Because arguments are
    // evaluated left to right, a failure in an earlier provider stops the later ones from being
    // asked.
    return provideAddKidCoordinator(userSessionManagerProvider.get(), addKidNavigatorProvider.get(), homeTabCoordinatorProvider.get(), environmentProvider.get());
  }

  public static CoordinatorModule_ProvideAddKidCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AddKidNavigator> addKidNavigatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider,
      Provider<Environment> environmentProvider) {
    return new CoordinatorModule_ProvideAddKidCoordinatorFactory(userSessionManagerProvider, addKidNavigatorProvider, homeTabCoordinatorProvider, environmentProvider);
  }

  public static AddKidCoordinator provideAddKidCoordinator(UserSessionManager userSessionManager,
      AddKidNavigator addKidNavigator, HomeTabCoordinator homeTabCoordinator,
      Environment environment) {
    // A null from the module method becomes a NullPointerException thrown by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideAddKidCoordinator(userSessionManager, addKidNavigator, homeTabCoordinator, environment));
  }
}
