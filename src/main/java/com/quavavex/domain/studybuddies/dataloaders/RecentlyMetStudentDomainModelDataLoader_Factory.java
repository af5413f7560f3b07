/*
 * Builds RecentlyMetStudentDomainModelDataLoader instances for Dagger by keeping one provider per
 * constructor dependency and resolving them only on request. Callers get the factory from create,
 * since the constructor is private. Calling get resolves the three providers and passes the
 * results to newInstance, the one place that invokes the loader's constructor.
 */
package com.quavavex.domain.studybuddies.dataloaders;

import com.quavavex.data.user.UserRepository;
import com.quavavex.environment.ImageUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentlyMetStudentDomainModelDataLoader_Factory implements Factory<RecentlyMetStudentDomainModelDataLoader> {
  private final Provider<RecentlyMetStudentsForUserDataLoader> recentlyMetStudentsForUserDataLoaderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private RecentlyMetStudentDomainModelDataLoader_Factory(
      Provider<RecentlyMetStudentsForUserDataLoader> recentlyMetStudentsForUserDataLoaderProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ImageUrlProvider> imageUrlProvider) {
    this.recentlyMetStudentsForUserDataLoaderProvider = recentlyMetStudentsForUserDataLoaderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in their declared order.
   * Each call builds a new loader, and any sharing of dependencies between loaders depends only on
   * what the providers return.
   */
  @Override
  public RecentlyMetStudentDomainModelDataLoader get() {
    return newInstance(recentlyMetStudentsForUserDataLoaderProvider.get(), userRepositoryProvider.get(), imageUrlProvider.get());
  }

  public static RecentlyMetStudentDomainModelDataLoader_Factory create(
      Provider<RecentlyMetStudentsForUserDataLoader> recentlyMetStudentsForUserDataLoaderProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ImageUrlProvider> imageUrlProvider) {
    return new RecentlyMetStudentDomainModelDataLoader_Factory(recentlyMetStudentsForUserDataLoaderProvider, userRepositoryProvider, imageUrlProvider);
  }

  public static RecentlyMetStudentDomainModelDataLoader newInstance(
      RecentlyMetStudentsForUserDataLoader recentlyMetStudentsForUserDataLoader,
      UserRepository userRepository, ImageUrlProvider imageUrlProvider) {
    return new RecentlyMetStudentDomainModelDataLoader(recentlyMetStudentsForUserDataLoader, userRepository, imageUrlProvider);
  }
}
