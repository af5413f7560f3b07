/*
 * Builds FavoriteTutorApiServiceImpl objects for dependency injection: get resolves a
 * FavoriteTutorApi from the stored provider and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.quavavex.service.tutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavoriteTutorApiServiceImpl_Factory implements Factory<FavoriteTutorApiServiceImpl> {
  private final Provider<FavoriteTutorApi> favoriteTutorApiProvider;

  private FavoriteTutorApiServiceImpl_Factory(
      Provider<FavoriteTutorApi> favoriteTutorApiProvider) {
    this.favoriteTutorApiProvider = favoriteTutorApiProvider;
  }

  @Override
  public FavoriteTutorApiServiceImpl get() {
    // Each call yields a new service object, since nothing is cached here.
    return newInstance(favoriteTutorApiProvider.get());
  }

  public static FavoriteTutorApiServiceImpl_Factory create(
      Provider<FavoriteTutorApi> favoriteTutorApiProvider) {
    return new FavoriteTutorApiServiceImpl_Factory(favoriteTutorApiProvider);
  }

  public static FavoriteTutorApiServiceImpl newInstance(FavoriteTutorApi favoriteTutorApi) {
    return new FavoriteTutorApiServiceImpl(favoriteTutorApi);
  }
}
