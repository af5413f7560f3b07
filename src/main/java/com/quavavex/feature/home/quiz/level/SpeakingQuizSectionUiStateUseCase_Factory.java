/*
 * Builds SpeakingQuizSectionUiStateUseCase objects for Dagger from six injected Providers:
 * dispatchers, the placement quiz data loader, the home card router, the quiz result URL provider,
 * the proficiency data loader and the proficiency mapper. create() wraps the Providers in a
 * factory, get() resolves each Provider once per call and hands the six values to newInstance(),
 * and newInstance() invokes the constructor. Nothing is stored, so every get() call yields a new
 * use case; whether the dependencies inside are shared depends on what each Provider returns.
 */
package com.quavavex.feature.home.quiz.level;

import com.quavavex.domain.placementquiz.PlacementQuizDataLoader;
import com.quavavex.domain.placementquiz.PlacementQuizResultUrlProvider;
import com.quavavex.domain.studentprofile.ProficiencyDataLoader;
import com.quavavex.domain.studentprofile.ProficiencyMapper;
import com.quavavex.feature.home.quiz.PlacementQuizHomeCardRouter;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpeakingQuizSectionUiStateUseCase_Factory implements Factory<SpeakingQuizSectionUiStateUseCase> {
  /**
   * Each of the six Provider fields stays unresolved until get(), so no Provider is asked for a
   * value when the factory is built.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PlacementQuizDataLoader> placementQuizDataLoaderProvider;

  private final Provider<PlacementQuizHomeCardRouter> routerProvider;

  private final Provider<PlacementQuizResultUrlProvider> quizResultUrlProvider;

  private final Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider;

  private final Provider<ProficiencyMapper> proficiencyMapperProvider;

  /**
   * Private so that instances come only through create(); the parameter order here matches
   * create() and newInstance(), so a new dependency has to be added in all three places and in
   * get().
   */
  private SpeakingQuizSectionUiStateUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<PlacementQuizDataLoader> placementQuizDataLoaderProvider,
      Provider<PlacementQuizHomeCardRouter> routerProvider,
      Provider<PlacementQuizResultUrlProvider> quizResultUrlProvider,
      Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider,
      Provider<ProficiencyMapper> proficiencyMapperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.placementQuizDataLoaderProvider = placementQuizDataLoaderProvider;
    this.routerProvider = routerProvider;
    this.quizResultUrlProvider = quizResultUrlProvider;
    this.proficiencyDataLoaderProvider = proficiencyDataLoaderProvider;
    this.proficiencyMapperProvider = proficiencyMapperProvider;
  }

  @Override
  public SpeakingQuizSectionUiStateUseCase get() {
    // Providers are read left to right in constructor order on every call; a Provider that returns
    // null passes null straight into the use case, since no check is made here.
    return newInstance(dispatcherProvider.get(), placementQuizDataLoaderProvider.get(), routerProvider.get(), quizResultUrlProvider.get(), proficiencyDataLoaderProvider.get(), proficiencyMapperProvider.get());
  }

  public static SpeakingQuizSectionUiStateUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PlacementQuizDataLoader> placementQuizDataLoaderProvider,
      Provider<PlacementQuizHomeCardRouter> routerProvider,
      Provider<PlacementQuizResultUrlProvider> quizResultUrlProvider,
      Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider,
      Provider<ProficiencyMapper> proficiencyMapperProvider) {
    return new SpeakingQuizSectionUiStateUseCase_Factory(dispatcherProvider, placementQuizDataLoaderProvider, routerProvider, quizResultUrlProvider, proficiencyDataLoaderProvider, proficiencyMapperProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build the use case directly without
   * wrapping them in Providers.
   */
  public static SpeakingQuizSectionUiStateUseCase newInstance(DispatcherProvider dispatcherProvider,
      PlacementQuizDataLoader placementQuizDataLoader, PlacementQuizHomeCardRouter router,
      PlacementQuizResultUrlProvider quizResultUrlProvider,
      ProficiencyDataLoader proficiencyDataLoader, ProficiencyMapper proficiencyMapper) {
    return new SpeakingQuizSectionUiStateUseCase(dispatcherProvider, placementQuizDataLoader, router, quizResultUrlProvider, proficiencyDataLoader, proficiencyMapper);
  }
}
