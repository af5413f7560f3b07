/*
 * Builds GetHomeCardsUseCase objects from four dependencies: a UserSessionManager, an
 * IAEnabledUseCase (the type IAEnabledUseCase_Factory in this document builds), a
 * PlacementQuizDataLoader and an Environment. The factory keeps providers rather than instances,
 * so nothing is resolved at create() time. Each get() resolves all four and calls newInstance,
 * giving a new use case per call.
 */
package com.quavavex.feature.home;

import com.quavavex.domain.placementquiz.PlacementQuizDataLoader;
import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetHomeCardsUseCase_Factory implements Factory<GetHomeCardsUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<IAEnabledUseCase> iaEnabledUseCaseProvider;

  private final Provider<PlacementQuizDataLoader> placementQuizDataLoaderProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * The constructor is private, so create() is the only way to obtain this factory.
   */
  private GetHomeCardsUseCase_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<IAEnabledUseCase> iaEnabledUseCaseProvider,
      Provider<PlacementQuizDataLoader> placementQuizDataLoaderProvider,
      Provider<Environment> environmentProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.iaEnabledUseCaseProvider = iaEnabledUseCaseProvider;
    this.placementQuizDataLoaderProvider = placementQuizDataLoaderProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public GetHomeCardsUseCase get() {
    // The four providers are queried left to right in parameter order. An exception from any of
    // them propagates out of get(), and no use case is built.
    return newInstance(userSessionManagerProvider.get(), iaEnabledUseCaseProvider.get(), placementQuizDataLoaderProvider.get(), environmentProvider.get());
  }

  public static GetHomeCardsUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<IAEnabledUseCase> iaEnabledUseCaseProvider,
      Provider<PlacementQuizDataLoader> placementQuizDataLoaderProvider,
      Provider<Environment> environmentProvider) {
    return new GetHomeCardsUseCase_Factory(userSessionManagerProvider, iaEnabledUseCaseProvider, placementQuizDataLoaderProvider, environmentProvider);
  }

  /**
   * Calls the constructor with dependencies that are already resolved, without needing providers.
   * get() delegates to this method.
   */
  public static GetHomeCardsUseCase newInstance(UserSessionManager userSessionManager,
      IAEnabledUseCase iaEnabledUseCase, PlacementQuizDataLoader placementQuizDataLoader,
      Environment environment) {
    return new GetHomeCardsUseCase(userSessionManager, iaEnabledUseCase, placementQuizDataLoader, environment);
  }
}
