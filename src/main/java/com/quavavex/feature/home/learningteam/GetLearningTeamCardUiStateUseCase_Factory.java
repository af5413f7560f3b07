/*
 * Creates GetLearningTeamCardUiStateUseCase objects for Dagger from five dependency providers.
 * Providers are stored unresolved at construction; each get() resolves all five in constructor
 * order and hands them to newInstance(), which invokes the use case constructor. The factory
 * caches nothing, so any sharing of the dispatcher, router, resource or data loaders across use
 * cases depends entirely on how their own providers are scoped.
 */
package com.quavavex.feature.home.learningteam;

import com.quavavex.domain.learningteam.GetLearningTeamDataLoader;
import com.quavavex.domain.lesson.GetRecentTutorsByLessonV2HistoryDataLoader;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetLearningTeamCardUiStateUseCase_Factory implements Factory<GetLearningTeamCardUiStateUseCase> {
  // Each provider field is read only inside get(), so no provider is resolved while no use case
  // has been requested.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LearningTeamCardRouter> routerProvider;

  private final Provider<LearningTeamResource> resourceProvider;

  private final Provider<GetLearningTeamDataLoader> getLearningTeamDataLoaderProvider;

  private final Provider<GetRecentTutorsByLessonV2HistoryDataLoader> getRecentTutorsDataLoaderProvider;

  public GetLearningTeamCardUiStateUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LearningTeamCardRouter> routerProvider,
      Provider<LearningTeamResource> resourceProvider,
      Provider<GetLearningTeamDataLoader> getLearningTeamDataLoaderProvider,
      Provider<GetRecentTutorsByLessonV2HistoryDataLoader> getRecentTutorsDataLoaderProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.routerProvider = routerProvider;
    this.resourceProvider = resourceProvider;
    this.getLearningTeamDataLoaderProvider = getLearningTeamDataLoaderProvider;
    this.getRecentTutorsDataLoaderProvider = getRecentTutorsDataLoaderProvider;
  }

  @Override
  public GetLearningTeamCardUiStateUseCase get() {
    return newInstance(dispatcherProvider.get(), routerProvider.get(), resourceProvider.get(), getLearningTeamDataLoaderProvider.get(), getRecentTutorsDataLoaderProvider.get());
  }

  // Static factory method that Dagger components call instead of the constructor; the resulting
  // factory behaves identically.
  public static GetLearningTeamCardUiStateUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LearningTeamCardRouter> routerProvider,
      Provider<LearningTeamResource> resourceProvider,
      Provider<GetLearningTeamDataLoader> getLearningTeamDataLoaderProvider,
      Provider<GetRecentTutorsByLessonV2HistoryDataLoader> getRecentTutorsDataLoaderProvider) {
    return new GetLearningTeamCardUiStateUseCase_Factory(dispatcherProvider, routerProvider, resourceProvider, getLearningTeamDataLoaderProvider, getRecentTutorsDataLoaderProvider);
  }

  // Direct construction path for callers that already hold resolved dependencies; parameter order
  // follows the use case constructor.
  public static GetLearningTeamCardUiStateUseCase newInstance(DispatcherProvider dispatcherProvider,
      LearningTeamCardRouter router, LearningTeamResource resource,
      GetLearningTeamDataLoader getLearningTeamDataLoader,
      GetRecentTutorsByLessonV2HistoryDataLoader getRecentTutorsDataLoader) {
    return new GetLearningTeamCardUiStateUseCase(dispatcherProvider, router, resource, getLearningTeamDataLoader, getRecentTutorsDataLoader);
  }
}
