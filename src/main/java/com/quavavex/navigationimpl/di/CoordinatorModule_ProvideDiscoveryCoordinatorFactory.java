/*
 * Supplies a DiscoveryCoordinator by resolving a DiscoveryNavigator and a UserSessionManager and
 * handing them to CoordinatorModule's provider method. create stores the providers, which are read
 * lazily, once per get call.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.DiscoveryCoordinator;
import com.quavavex.navigationimpl.navigators.DiscoveryNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideDiscoveryCoordinatorFactory implements Factory<DiscoveryCoordinator> {
  private final Provider<DiscoveryNavigator> navigatorProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private CoordinatorModule_ProvideDiscoveryCoordinatorFactory(
      Provider<DiscoveryNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public DiscoveryCoordinator get() {
    // The navigator comes first, then the session manager, as provideDiscoveryCoordinator declares
    // them. Any exception from a provider propagates unchanged.
    return provideDiscoveryCoordinator(navigatorProvider.get(), userSessionManagerProvider.get());
  }

  public static CoordinatorModule_ProvideDiscoveryCoordinatorFactory create(
      Provider<DiscoveryNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new CoordinatorModule_ProvideDiscoveryCoordinatorFactory(navigatorProvider, userSessionManagerProvider);
  }

  /**
   * Can be called directly with ready instances, bypassing the providers, and the module's result
   * still passes through the null check.
   */
  public static DiscoveryCoordinator provideDiscoveryCoordinator(DiscoveryNavigator navigator,
      UserSessionManager userSessionManager) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideDiscoveryCoordinator(navigator, userSessionManager));
  }
}
