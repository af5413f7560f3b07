/*
 * Builds GetFavoriteTutorsUseCase objects from a UserSessionManager and a FavoriteTutorRepository,
 * the same two dependencies the favorite-id loader takes. Each get() asks both stored providers
 * for a value, session manager first, and newInstance runs the constructor with them. The result
 * is a new use case on every call.
 */
package com.quavavex.domain.tutor;

import com.quavavex.data.tutor.FavoriteTutorRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFavoriteTutorsUseCase_Factory implements Factory<GetFavoriteTutorsUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Stored as given and read at every get(); whether use cases share one repository depends on
   * what this provider returns each time.
   */
  private final Provider<FavoriteTutorRepository> favoriteTutorRepositoryProvider;

  private GetFavoriteTutorsUseCase_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<FavoriteTutorRepository> favoriteTutorRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.favoriteTutorRepositoryProvider = favoriteTutorRepositoryProvider;
  }

  @Override
  public GetFavoriteTutorsUseCase get() {
    return newInstance(userSessionManagerProvider.get(), favoriteTutorRepositoryProvider.get());
  }

  public static GetFavoriteTutorsUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<FavoriteTutorRepository> favoriteTutorRepositoryProvider) {
    return new GetFavoriteTutorsUseCase_Factory(userSessionManagerProvider, favoriteTutorRepositoryProvider);
  }

  public static GetFavoriteTutorsUseCase newInstance(UserSessionManager userSessionManager,
      FavoriteTutorRepository favoriteTutorRepository) {
    return new GetFavoriteTutorsUseCase(userSessionManager, favoriteTutorRepository);
  }
}
