/*
 * Supplies BulletHomeCardUiStateUseCase objects through Dagger's Factory interface, built from a
 * user session manager, a dispatcher provider and a resource manager. create wraps three providers
 * in a factory. get resolves them and hands the values to newInstance, which can also be called
 * directly with ready-made dependencies.
 */
package com.quavavex.feature.home.bullet;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each provider field is final and assigned only in the private constructor, so the sources a
 * factory uses are fixed once create returns.
 */
public final class BulletHomeCardUiStateUseCase_Factory implements Factory<BulletHomeCardUiStateUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private BulletHomeCardUiStateUseCase_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public BulletHomeCardUiStateUseCase get() {
    // Arguments are evaluated in the order the constructor expects them, session manager then
    // dispatcher then resources, and a fresh use case is returned on every call.
    return newInstance(
        userSessionManagerProvider.get(), dispatcherProvider.get(), resourceManagerProvider.get());
  }

  public static BulletHomeCardUiStateUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new BulletHomeCardUiStateUseCase_Factory(userSessionManagerProvider, dispatcherProvider, resourceManagerProvider);
  }

  public static BulletHomeCardUiStateUseCase newInstance(UserSessionManager userSessionManager,
      DispatcherProvider dispatcherProvider, ResourceManager resourceManager) {
    return new BulletHomeCardUiStateUseCase(userSessionManager, dispatcherProvider, resourceManager);
  }
}
