/*
 * Supplies a CamAiChatRouter built from a CamAiChatCoordinator and a RootCoordinator. get resolves
 * both providers, the chat coordinator first. The static provide method passes them to
 * RouterModule.INSTANCE and throws a NullPointerException if the module returns null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.camaichat.CamAiChatRouter;
import com.quavavex.navigationimpl.coordinators.CamAiChatCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideCamAiChatRouterFactory implements Factory<CamAiChatRouter> {
  /**
   * Named camAiCoordinatorProvider but typed for CamAiChatCoordinator; it feeds the first module
   * argument.
   */
  private final Provider<CamAiChatCoordinator> camAiCoordinatorProvider;

  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private RouterModule_ProvideCamAiChatRouterFactory(
      Provider<CamAiChatCoordinator> camAiCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider) {
    this.camAiCoordinatorProvider = camAiCoordinatorProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
  }

  @Override
  public CamAiChatRouter get() {
    // Both coordinators are fetched on every call, so this factory adds no caching of its own.
    return provideCamAiChatRouter(camAiCoordinatorProvider.get(), rootCoordinatorProvider.get());
  }

  public static RouterModule_ProvideCamAiChatRouterFactory create(
      Provider<CamAiChatCoordinator> camAiCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider) {
    return new RouterModule_ProvideCamAiChatRouterFactory(camAiCoordinatorProvider, rootCoordinatorProvider);
  }

  public static CamAiChatRouter provideCamAiChatRouter(CamAiChatCoordinator camAiCoordinator,
      RootCoordinator rootCoordinator) {
    // Can also be called directly when both coordinators are already in hand, bypassing the
    // providers but keeping the null check.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideCamAiChatRouter(camAiCoordinator, rootCoordinator));
  }
}
