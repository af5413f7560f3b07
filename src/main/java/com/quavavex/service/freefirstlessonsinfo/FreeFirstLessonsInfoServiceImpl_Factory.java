/*
 * Builds FreeFirstLessonsInfoServiceImpl from a FreeFirstLessonsInfoApi, which it reads from the
 * stored provider on each get call, so every call yields a new service object. Code that already
 * holds the API can use newInstance and skip the provider.
 */
package com.quavavex.service.freefirstlessonsinfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FreeFirstLessonsInfoServiceImpl_Factory implements Factory<FreeFirstLessonsInfoServiceImpl> {
  private final Provider<FreeFirstLessonsInfoApi> apiServiceProvider;

  private FreeFirstLessonsInfoServiceImpl_Factory(
      Provider<FreeFirstLessonsInfoApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FreeFirstLessonsInfoServiceImpl get() {
    // The API is fetched here rather than in create, so the provider is only consulted when a
    // service is actually requested.
    return newInstance(apiServiceProvider.get());
  }

  public static FreeFirstLessonsInfoServiceImpl_Factory create(
      Provider<FreeFirstLessonsInfoApi> apiServiceProvider) {
    return new FreeFirstLessonsInfoServiceImpl_Factory(apiServiceProvider);
  }

  public static FreeFirstLessonsInfoServiceImpl newInstance(FreeFirstLessonsInfoApi apiService) {
    return new FreeFirstLessonsInfoServiceImpl(apiService);
  }
}
