/*
 * Builds TutorRecommendationHomeCardUiStateUseCase from four providers: dispatchers, the tutor
 * recommendation loader, the card router and tutor utilities. The loader dependency is the type
 * that TutorRecommendationDataLoader_Factory produces. create stores the providers, and get()
 * resolves them at call time and passes them to newInstance, which calls the use case constructor.
 */
package com.quavavex.feature.home.tutorrecommendation;

import com.quavavex.domain.tutor.TutorUtils;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorRecommendationHomeCardUiStateUseCase_Factory implements Factory<TutorRecommendationHomeCardUiStateUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The same loader type is also requested by TutorSearchHomeCardUiStateUseCase_Factory. Whether
   * both use cases share one loader depends on the binding's scope.
   */
  private final Provider<TutorRecommendationDataLoader> tutorRecommendationDataLoaderProvider;

  private final Provider<TutorRecommendationCardRouter> routerProvider;

  private final Provider<TutorUtils> tutorUtilsProvider;

  private TutorRecommendationHomeCardUiStateUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TutorRecommendationDataLoader> tutorRecommendationDataLoaderProvider,
      Provider<TutorRecommendationCardRouter> routerProvider,
      Provider<TutorUtils> tutorUtilsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.tutorRecommendationDataLoaderProvider = tutorRecommendationDataLoaderProvider;
    this.routerProvider = routerProvider;
    this.tutorUtilsProvider = tutorUtilsProvider;
  }

  @Override
  public TutorRecommendationHomeCardUiStateUseCase get() {
    // The order is dispatcher, loader, router, utilities, the same as the constructor. A provider
    // that throws aborts the call before the use case exists.
    return newInstance(dispatcherProvider.get(), tutorRecommendationDataLoaderProvider.get(), routerProvider.get(), tutorUtilsProvider.get());
  }

  public static TutorRecommendationHomeCardUiStateUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TutorRecommendationDataLoader> tutorRecommendationDataLoaderProvider,
      Provider<TutorRecommendationCardRouter> routerProvider,
      Provider<TutorUtils> tutorUtilsProvider) {
    return new TutorRecommendationHomeCardUiStateUseCase_Factory(dispatcherProvider, tutorRecommendationDataLoaderProvider, routerProvider, tutorUtilsProvider);
  }

  /**
   * Skips the providers and builds the use case from four dependencies that are already resolved.
   */
  public static TutorRecommendationHomeCardUiStateUseCase newInstance(
      DispatcherProvider dispatcher,
      TutorRecommendationDataLoader tutorRecommendationDataLoader,
      TutorRecommendationCardRouter router, TutorUtils tutorUtils) {
    return new TutorRecommendationHomeCardUiStateUseCase(dispatcher, tutorRecommendationDataLoader, router, tutorUtils);
  }
}
