/*
 * Builds GetFavoriteTutorIdsDataLoader objects from a UserSessionManager provider and a
 * FavoriteTutorRepository provider. create() stores both, and get() fetches one value from each
 * per call and passes them through newInstance to the loader's constructor. Every get() therefore
 * returns a new loader.
 */
package com.quavavex.domain.tutor;

import com.quavavex.data.tutor.FavoriteTutorRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFavoriteTutorIdsDataLoader_Factory implements Factory<GetFavoriteTutorIdsDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<FavoriteTutorRepository> favoriteTutorRepositoryProvider;

  /**
   * Neither provider is checked here; a null passed to create() is kept and fails with a
   * NullPointerException only when get() dereferences it.
   */
  private GetFavoriteTutorIdsDataLoader_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<FavoriteTutorRepository> favoriteTutorRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.favoriteTutorRepositoryProvider = favoriteTutorRepositoryProvider;
  }

  @Override
  public GetFavoriteTutorIdsDataLoader get() {
    return newInstance(userSessionManagerProvider.get(), favoriteTutorRepositoryProvider.get());
  }

  public static GetFavoriteTutorIdsDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<FavoriteTutorRepository> favoriteTutorRepositoryProvider) {
    return new GetFavoriteTutorIdsDataLoader_Factory(userSessionManagerProvider, favoriteTutorRepositoryProvider);
  }

  /**
   * Used by get(), and also callable directly when both dependencies are already at hand.
   */
  public static GetFavoriteTutorIdsDataLoader newInstance(UserSessionManager userSessionManager,
      FavoriteTutorRepository favoriteTutorRepository) {
    return new GetFavoriteTutorIdsDataLoader(userSessionManager, favoriteTutorRepository);
  }
}
