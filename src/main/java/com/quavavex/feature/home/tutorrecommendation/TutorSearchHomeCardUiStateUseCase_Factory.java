/*
 * Creates TutorSearchHomeCardUiStateUseCase from eight providers: dispatchers, the tutor
 * recommendation loader, the onboarding loader, the card router, tutor utilities, the
 * search-filter action, the search-filter state holder and logging. create only records the
 * providers, so building the factory triggers no dependency work. Each get() resolves all eight in
 * constructor order and forwards them to newInstance. Two of the dependencies are the loaders made
 * by TutorRecommendationDataLoader_Factory and NuxOnboardingDataLoader_Factory, so one get() here
 * can fan out to the session manager, the repositories and the platform provider behind them.
 */
package com.quavavex.feature.home.tutorrecommendation;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.data.searchfilter.SearchFilterStateHolder;
import com.quavavex.domain.searchfilter.SetSearchFilterAction;
import com.quavavex.domain.tutor.TutorUtils;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorSearchHomeCardUiStateUseCase_Factory implements Factory<TutorSearchHomeCardUiStateUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Same loader type that TutorRecommendationHomeCardUiStateUseCase_Factory uses.
   */
  private final Provider<TutorRecommendationDataLoader> tutorRecommendationDataLoaderProvider;

  /**
   * The loader made from the session manager and the onboarding-response repository.
   */
  private final Provider<NuxOnboardingDataLoader> nuxOnboardingDataLoaderProvider;

  private final Provider<TutorRecommendationCardRouter> routerProvider;

  private final Provider<TutorUtils> tutorUtilsProvider;

  /**
   * Its value arrives in newInstance's setSearchFilterAction parameter, despite the different
   * field name.
   */
  private final Provider<SetSearchFilterAction> searchFilterActionProvider;

  private final Provider<SearchFilterStateHolder> searchFilterStateHolderProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  /**
   * Private, so create is the only way to obtain this factory. The eight provider fields are final
   * and fixed after this point.
   */
  private TutorSearchHomeCardUiStateUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<TutorRecommendationDataLoader> tutorRecommendationDataLoaderProvider,
      Provider<NuxOnboardingDataLoader> nuxOnboardingDataLoaderProvider,
      Provider<TutorRecommendationCardRouter> routerProvider,
      Provider<TutorUtils> tutorUtilsProvider,
      Provider<SetSearchFilterAction> searchFilterActionProvider,
      Provider<SearchFilterStateHolder> searchFilterStateHolderProvider,
      Provider<LoggingManager> loggingManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.tutorRecommendationDataLoaderProvider = tutorRecommendationDataLoaderProvider;
    this.nuxOnboardingDataLoaderProvider = nuxOnboardingDataLoaderProvider;
    this.routerProvider = routerProvider;
    this.tutorUtilsProvider = tutorUtilsProvider;
    this.searchFilterActionProvider = searchFilterActionProvider;
    this.searchFilterStateHolderProvider = searchFilterStateHolderProvider;
    this.loggingManagerProvider = loggingManagerProvider;
  }

  @Override
  public TutorSearchHomeCardUiStateUseCase get() {
    // Resolves the eight providers left to right and builds a new use case on every call; nothing
    // is stored on the factory. If a provider throws, the exception propagates and the remaining
    // providers are not called.
    return newInstance(dispatcherProvider.get(), tutorRecommendationDataLoaderProvider.get(), nuxOnboardingDataLoaderProvider.get(), routerProvider.get(), tutorUtilsProvider.get(), searchFilterActionProvider.get(), searchFilterStateHolderProvider.get(), loggingManagerProvider.get());
  }

  public static TutorSearchHomeCardUiStateUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TutorRecommendationDataLoader> tutorRecommendationDataLoaderProvider,
      Provider<NuxOnboardingDataLoader> nuxOnboardingDataLoaderProvider,
      Provider<TutorRecommendationCardRouter> routerProvider,
      Provider<TutorUtils> tutorUtilsProvider,
      Provider<SetSearchFilterAction> searchFilterActionProvider,
      Provider<SearchFilterStateHolder> searchFilterStateHolderProvider,
      Provider<LoggingManager> loggingManagerProvider) {
    return new TutorSearchHomeCardUiStateUseCase_Factory(dispatcherProvider, tutorRecommendationDataLoaderProvider, nuxOnboardingDataLoaderProvider, routerProvider, tutorUtilsProvider, searchFilterActionProvider, searchFilterStateHolderProvider, loggingManagerProvider);
  }

  /**
   * Builds the use case directly from eight resolved dependencies. Their order must match the use
   * case constructor, which the distinct parameter types enforce at compile time.
   */
  public static TutorSearchHomeCardUiStateUseCase newInstance(DispatcherProvider dispatcher,
      TutorRecommendationDataLoader tutorRecommendationDataLoader,
      NuxOnboardingDataLoader nuxOnboardingDataLoader, TutorRecommendationCardRouter router,
      TutorUtils tutorUtils, SetSearchFilterAction setSearchFilterAction,
      SearchFilterStateHolder searchFilterStateHolder, LoggingManager loggingManager) {
    return new TutorSearchHomeCardUiStateUseCase(dispatcher, tutorRecommendationDataLoader, nuxOnboardingDataLoader, router, tutorUtils, setSearchFilterAction, searchFilterStateHolder, loggingManager);
  }
}
