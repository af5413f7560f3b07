/*
 * Builds BonusLessonsDataLoader objects for Dagger's Factory interface from three dependencies: a
 * DispatcherProvider, a UserSessionManager and a FreeFirstLessonsInfoRepository. create() wraps
 * their providers, get() resolves each provider once per call and passes the results to
 * newInstance(), and newInstance() calls the loader's constructor, so code that already holds
 * plain objects can skip the providers.
 */
package com.quavavex.feature.home.domain;

import com.quavavex.data.freefirstlessonsinfo.FreeFirstLessonsInfoRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BonusLessonsDataLoader_Factory implements Factory<BonusLessonsDataLoader> {
  /**
   * Kept unresolved. Each get() call asks this provider again, so whether the same
   * DispatcherProvider comes back every time depends on how it was bound.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<FreeFirstLessonsInfoRepository> freeFirstLessonsInfoRepositoryProvider;

  private BonusLessonsDataLoader_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<FreeFirstLessonsInfoRepository> freeFirstLessonsInfoRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.freeFirstLessonsInfoRepositoryProvider = freeFirstLessonsInfoRepositoryProvider;
  }

  @Override
  public BonusLessonsDataLoader get() {
    // Every call returns a new loader. Java evaluates these arguments left to right, so if one
    // provider throws, the later providers are never queried.
    return newInstance(dispatcherProvider.get(), userSessionManagerProvider.get(), freeFirstLessonsInfoRepositoryProvider.get());
  }

  public static BonusLessonsDataLoader_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<FreeFirstLessonsInfoRepository> freeFirstLessonsInfoRepositoryProvider) {
    return new BonusLessonsDataLoader_Factory(dispatcherProvider, userSessionManagerProvider, freeFirstLessonsInfoRepositoryProvider);
  }

  public static BonusLessonsDataLoader newInstance(DispatcherProvider dispatcherProvider,
      UserSessionManager userSessionManager,
      FreeFirstLessonsInfoRepository freeFirstLessonsInfoRepository) {
    return new BonusLessonsDataLoader(dispatcherProvider, userSessionManager, freeFirstLessonsInfoRepository);
  }
}
