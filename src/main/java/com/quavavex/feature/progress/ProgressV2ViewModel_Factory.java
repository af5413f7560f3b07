/*
 * Supplies ProgressV2ViewModel instances for Dagger from eight dependency providers: resources, a
 * dashboard grid data loader, a past-lessons use case, ProgressResource, an achievements loader,
 * coroutine dispatchers, the user session and a router. create takes those providers in a fixed
 * order and stores them. get resolves each one and passes the values to newInstance, which
 * forwards them unchanged to the view model constructor. Each of the eight parameters has a
 * different type, so any change that breaks the order among create, the constructor, get and
 * newInstance fails to compile instead of passing the wrong value.
 */
package com.quavavex.feature.progress;

import com.quavavex.domain.lesson.GetLastPastLessonsV2UseCase;
import com.quavavex.domain.progress.AchievementsDataLoader;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgressV2ViewModel_Factory implements Factory<ProgressV2ViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ProgressDashboardGridUiStateDataLoader> progressDashboardGridUiStateDataLoaderProvider;

  /**
   * The field and the matching parameters use the short name getPastLessonsUseCase for the
   * GetLastPastLessonsV2UseCase type throughout this class.
   */
  private final Provider<GetLastPastLessonsV2UseCase> getPastLessonsUseCaseProvider;

  private final Provider<ProgressResource> progressResourceProvider;

  private final Provider<AchievementsDataLoader> achievementsDataLoaderProvider;

  /**
   * Holds a Dagger Provider whose value is itself a DispatcherProvider, so get calls its get to
   * obtain the DispatcherProvider.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ProgressRouter> progressRouterProvider;

  /**
   * Private, so instances come only from create.
   */
  private ProgressV2ViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<ProgressDashboardGridUiStateDataLoader> progressDashboardGridUiStateDataLoaderProvider,
      Provider<GetLastPastLessonsV2UseCase> getPastLessonsUseCaseProvider,
      Provider<ProgressResource> progressResourceProvider,
      Provider<AchievementsDataLoader> achievementsDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ProgressRouter> progressRouterProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.progressDashboardGridUiStateDataLoaderProvider = progressDashboardGridUiStateDataLoaderProvider;
    this.getPastLessonsUseCaseProvider = getPastLessonsUseCaseProvider;
    this.progressResourceProvider = progressResourceProvider;
    this.achievementsDataLoaderProvider = achievementsDataLoaderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.progressRouterProvider = progressRouterProvider;
  }

  @Override
  public ProgressV2ViewModel get() {
    // All eight providers are resolved in field order on each call, and a new view model results
    // each time. Whether the dependencies themselves are shared depends on how they are bound.
    return newInstance(resourceManagerProvider.get(), progressDashboardGridUiStateDataLoaderProvider.get(), getPastLessonsUseCaseProvider.get(), progressResourceProvider.get(), achievementsDataLoaderProvider.get(), dispatcherProvider.get(), userSessionManagerProvider.get(), progressRouterProvider.get());
  }

  public static ProgressV2ViewModel_Factory create(Provider<ResourceManager> resourceManagerProvider,
      Provider<ProgressDashboardGridUiStateDataLoader> progressDashboardGridUiStateDataLoaderProvider,
      Provider<GetLastPastLessonsV2UseCase> getPastLessonsUseCaseProvider,
      Provider<ProgressResource> progressResourceProvider,
      Provider<AchievementsDataLoader> achievementsDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ProgressRouter> progressRouterProvider) {
    return new ProgressV2ViewModel_Factory(resourceManagerProvider, progressDashboardGridUiStateDataLoaderProvider, getPastLessonsUseCaseProvider, progressResourceProvider, achievementsDataLoaderProvider, dispatcherProvider, userSessionManagerProvider, progressRouterProvider);
  }

  /**
   * Works without providers, for a caller that already holds every dependency.
   */
  public static ProgressV2ViewModel newInstance(ResourceManager resourceManager,
      ProgressDashboardGridUiStateDataLoader progressDashboardGridUiStateDataLoader,
      GetLastPastLessonsV2UseCase getPastLessonsUseCase, ProgressResource progressResource,
      AchievementsDataLoader achievementsDataLoader, DispatcherProvider dispatcherProvider,
      UserSessionManager userSessionManager, ProgressRouter progressRouter) {
    return new ProgressV2ViewModel(resourceManager, progressDashboardGridUiStateDataLoader, getPastLessonsUseCase, progressResource, achievementsDataLoader, dispatcherProvider, userSessionManager, progressRouter);
  }
}
