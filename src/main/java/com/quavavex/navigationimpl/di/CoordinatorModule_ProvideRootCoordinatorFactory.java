/*
 * Produces the RootCoordinator for Dagger from seven dependencies: a UserSessionManager, a
 * RootNavigator, four child coordinators (after-chat flow, home tab, onboarding and add-kid) and
 * an Environment. create takes one provider per dependency, and the private constructor stores
 * them. get asks every provider in turn and passes the results in the same order to
 * provideRootCoordinator, which hands them to CoordinatorModule.INSTANCE and refuses a null
 * return. Because the four child coordinators come from their own providers, each is obtained
 * before the root coordinator exists.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.AddKidCoordinator;
import com.quavavex.navigationimpl.coordinators.AfterChatFlowCoordinator;
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.navigationimpl.coordinators.OnboardingCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.navigationimpl.navigators.RootNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideRootCoordinatorFactory implements Factory<RootCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  /**
   * The four coordinator providers are resolved inside get, so the root coordinator receives
   * finished child coordinators rather than providers.
   */
  private final Provider<AfterChatFlowCoordinator> afterChatFlowCoordinatorProvider;

  private final Provider<HomeTabCoordinator> homeTabCoordinatorProvider;

  private final Provider<OnboardingCoordinator> onboardingCoordinatorProvider;

  private final Provider<AddKidCoordinator> addKidCoordinatorProvider;

  /**
   * Environment is the last argument here and in provideRootCoordinator. Adding a dependency means
   * keeping create, the constructor, get and the static method in the same order.
   */
  private final Provider<Environment> environmentProvider;

  private CoordinatorModule_ProvideRootCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<AfterChatFlowCoordinator> afterChatFlowCoordinatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider,
      Provider<OnboardingCoordinator> onboardingCoordinatorProvider,
      Provider<AddKidCoordinator> addKidCoordinatorProvider,
      Provider<Environment> environmentProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.afterChatFlowCoordinatorProvider = afterChatFlowCoordinatorProvider;
    this.homeTabCoordinatorProvider = homeTabCoordinatorProvider;
    this.onboardingCoordinatorProvider = onboardingCoordinatorProvider;
    this.addKidCoordinatorProvider = addKidCoordinatorProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public RootCoordinator get() {
    // Arguments are evaluated left to right, from the session manager first to the environment
    // seventh. If any provider throws, the later ones are not called and no coordinator is made.
    return provideRootCoordinator(userSessionManagerProvider.get(), rootNavigatorProvider.get(), afterChatFlowCoordinatorProvider.get(), homeTabCoordinatorProvider.get(), onboardingCoordinatorProvider.get(), addKidCoordinatorProvider.get(), environmentProvider.get());
  }

  public static CoordinatorModule_ProvideRootCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<AfterChatFlowCoordinator> afterChatFlowCoordinatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider,
      Provider<OnboardingCoordinator> onboardingCoordinatorProvider,
      Provider<AddKidCoordinator> addKidCoordinatorProvider,
      Provider<Environment> environmentProvider) {
    return new CoordinatorModule_ProvideRootCoordinatorFactory(userSessionManagerProvider, rootNavigatorProvider, afterChatFlowCoordinatorProvider, homeTabCoordinatorProvider, onboardingCoordinatorProvider, addKidCoordinatorProvider, environmentProvider);
  }

  public static RootCoordinator provideRootCoordinator(UserSessionManager userSessionManager,
      RootNavigator rootNavigator, AfterChatFlowCoordinator afterChatFlowCoordinator,
      HomeTabCoordinator homeTabCoordinator, OnboardingCoordinator onboardingCoordinator,
      AddKidCoordinator addKidCoordinator, Environment environment) {
    // A null from the module method stops here with a NullPointerException instead of reaching the
    // caller of get.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideRootCoordinator(userSessionManager, rootNavigator, afterChatFlowCoordinator, homeTabCoordinator, onboardingCoordinator, addKidCoordinator, environment));
  }
}
