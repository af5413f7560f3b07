/*
 * Produces GetVersionSupportUseCase objects for Dagger. create keeps the platform repository and
 * dispatcher providers. get resolves both providers on each call before newInstance builds a fresh
 * use case from them.
 */
package com.quavavex.domain.platform;

import com.quavavex.data.platform.PlatformRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetVersionSupportUseCase_Factory implements Factory<GetVersionSupportUseCase> {
  private final Provider<PlatformRepository> platformRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private, so create is the only way in; the fields are final and set once.
   */
  private GetVersionSupportUseCase_Factory(Provider<PlatformRepository> platformRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.platformRepositoryProvider = platformRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetVersionSupportUseCase get() {
    // The repository comes first and the dispatcher second, matching the use case constructor, and
    // nothing is cached, so two calls give two separate use cases.
    return newInstance(platformRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetVersionSupportUseCase_Factory create(
      Provider<PlatformRepository> platformRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetVersionSupportUseCase_Factory(platformRepositoryProvider, dispatcherProvider);
  }

  public static GetVersionSupportUseCase newInstance(PlatformRepository platformRepository,
      DispatcherProvider dispatcherProvider) {
    return new GetVersionSupportUseCase(platformRepository, dispatcherProvider);
  }
}
