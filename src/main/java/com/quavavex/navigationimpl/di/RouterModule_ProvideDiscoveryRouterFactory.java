/*
 * Supplies a DiscoveryRouter assembled by RouterModule.INSTANCE.provideDiscoveryRouter from three
 * coordinators: root, discovery and tutor profile. The factory keeps one provider per coordinator.
 * Each get call resolves all three before delegating to the static provideDiscoveryRouter, which
 * turns a null module result into an exception.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.navigationimpl.coordinators.DiscoveryCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorProfileCoordinator;
import com.quavavex.settings.discovery.DiscoveryRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideDiscoveryRouterFactory implements Factory<DiscoveryRouter> {
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private final Provider<DiscoveryCoordinator> discoveryCoordinatorProvider;

  private final Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider;

  private RouterModule_ProvideDiscoveryRouterFactory(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<DiscoveryCoordinator> discoveryCoordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.discoveryCoordinatorProvider = discoveryCoordinatorProvider;
    this.tutorProfileCoordinatorProvider = tutorProfileCoordinatorProvider;
  }

  @Override
  public DiscoveryRouter get() {
    // Makes three provider lookups per call, in the order root, discovery, tutor profile. If any
    // provider throws, the later ones are not reached and no router is built.
    return provideDiscoveryRouter(rootCoordinatorProvider.get(), discoveryCoordinatorProvider.get(), tutorProfileCoordinatorProvider.get());
  }

  public static RouterModule_ProvideDiscoveryRouterFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<DiscoveryCoordinator> discoveryCoordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider) {
    return new RouterModule_ProvideDiscoveryRouterFactory(rootCoordinatorProvider, discoveryCoordinatorProvider, tutorProfileCoordinatorProvider);
  }

  public static DiscoveryRouter provideDiscoveryRouter(RootCoordinator rootCoordinator,
      DiscoveryCoordinator discoveryCoordinator,
      TutorProfileCoordinator tutorProfileCoordinator) {
    // The three arguments go to the module method in the same order as the fields, and its result
    // is checked for null before being returned.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideDiscoveryRouter(rootCoordinator, discoveryCoordinator, tutorProfileCoordinator));
  }
}
