/*
 * Supplies GetFreeFirstLessonsHomeCardUiStateUseCase instances through Dagger's Factory interface
 * from four providers: dispatcher, router, session manager and free-first-lessons info repository.
 * create() is the only way to build the factory. Each get() resolves all four providers and passes
 * them to newInstance(), which calls the use case constructor with the same argument order. The
 * factory keeps no state beyond the four provider references, and it never caches the use case it
 * returns.
 */
package com.quavavex.feature.home.freefirstlessons;

import com.quavavex.data.freefirstlessonsinfo.FreeFirstLessonsInfoRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFreeFirstLessonsHomeCardUiStateUseCase_Factory implements Factory<GetFreeFirstLessonsHomeCardUiStateUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Supplies the FreeFirstLessonsHomeCardRouter. That type lives in this package, unlike the other
   * three dependencies, which are imported.
   */
  private final Provider<FreeFirstLessonsHomeCardRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<FreeFirstLessonsInfoRepository> freeFirstLessonsInfoRepositoryProvider;

  /**
   * Private, so outside code must go through create(). The four providers are stored as given,
   * with no null check here.
   */
  private GetFreeFirstLessonsHomeCardUiStateUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<FreeFirstLessonsHomeCardRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<FreeFirstLessonsInfoRepository> freeFirstLessonsInfoRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.freeFirstLessonsInfoRepositoryProvider = freeFirstLessonsInfoRepositoryProvider;
  }

  @Override
  public GetFreeFirstLessonsHomeCardUiStateUseCase get() {
    // Providers are resolved in order: dispatcher, router, session manager, repository. If one
    // throws, the later ones are not queried and no use case is built.
    return newInstance(dispatcherProvider.get(), routerProvider.get(), userSessionManagerProvider.get(), freeFirstLessonsInfoRepositoryProvider.get());
  }

  public static GetFreeFirstLessonsHomeCardUiStateUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<FreeFirstLessonsHomeCardRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<FreeFirstLessonsInfoRepository> freeFirstLessonsInfoRepositoryProvider) {
    return new GetFreeFirstLessonsHomeCardUiStateUseCase_Factory(dispatcherProvider, routerProvider, userSessionManagerProvider, freeFirstLessonsInfoRepositoryProvider);
  }

  public static GetFreeFirstLessonsHomeCardUiStateUseCase newInstance(
      DispatcherProvider dispatcherProvider, FreeFirstLessonsHomeCardRouter router,
      UserSessionManager userSessionManager,
      FreeFirstLessonsInfoRepository freeFirstLessonsInfoRepository) {
    return new GetFreeFirstLessonsHomeCardUiStateUseCase(dispatcherProvider, router, userSessionManager, freeFirstLessonsInfoRepository);
  }
}
