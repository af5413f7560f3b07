/*
 * Produces GoalsAndTopicsViewModel instances for Dagger from five providers. create() keeps the
 * providers, and get() resolves each one and hands the results to newInstance(). It needs the same
 * NuxOnboardingResponseRepository, DispatcherProvider and PersonalizationRouter types as
 * GoalsViewModel_Factory. Its update step, however, is an UpdateGoalsAndTopicsUseCase, and its
 * resources come as GoalsAndTopicsResources rather than ResourceManager.
 */
package com.quavavex.feature.personalization.viewmodel;

import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRepository;
import com.quavavex.feature.personalization.GoalsAndTopicsResources;
import com.quavavex.feature.personalization.domain.UpdateGoalsAndTopicsUseCase;
import com.quavavex.feature.personalization.navigation.PersonalizationRouter;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoalsAndTopicsViewModel_Factory implements Factory<GoalsAndTopicsViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<NuxOnboardingResponseRepository> nuxOnboardingResponseRepositoryProvider;

  private final Provider<UpdateGoalsAndTopicsUseCase> updateGoalsAndTopicsUseCaseProvider;

  private final Provider<PersonalizationRouter> routerProvider;

  /**
   * This provider yields a GoalsAndTopicsResources object, which is a different type from the
   * ResourceManager used by the goals-only factory.
   */
  private final Provider<GoalsAndTopicsResources> resourcesProvider;

  private GoalsAndTopicsViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<NuxOnboardingResponseRepository> nuxOnboardingResponseRepositoryProvider,
      Provider<UpdateGoalsAndTopicsUseCase> updateGoalsAndTopicsUseCaseProvider,
      Provider<PersonalizationRouter> routerProvider,
      Provider<GoalsAndTopicsResources> resourcesProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.nuxOnboardingResponseRepositoryProvider = nuxOnboardingResponseRepositoryProvider;
    this.updateGoalsAndTopicsUseCaseProvider = updateGoalsAndTopicsUseCaseProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GoalsAndTopicsViewModel get() {
    // The dispatcher provider is resolved first and the resources last, matching the view model
    // constructor's parameter order. A fresh view model is built per call.
    return newInstance(dispatcherProvider.get(), nuxOnboardingResponseRepositoryProvider.get(), updateGoalsAndTopicsUseCaseProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static GoalsAndTopicsViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NuxOnboardingResponseRepository> nuxOnboardingResponseRepositoryProvider,
      Provider<UpdateGoalsAndTopicsUseCase> updateGoalsAndTopicsUseCaseProvider,
      Provider<PersonalizationRouter> routerProvider,
      Provider<GoalsAndTopicsResources> resourcesProvider) {
    return new GoalsAndTopicsViewModel_Factory(dispatcherProvider, nuxOnboardingResponseRepositoryProvider, updateGoalsAndTopicsUseCaseProvider, routerProvider, resourcesProvider);
  }

  /**
   * The arguments must arrive in the order dispatcher, repository, use case, router, resources.
   * Because the five types are distinct, swapping any two would not compile.
   */
  public static GoalsAndTopicsViewModel newInstance(DispatcherProvider dispatcherProvider,
      NuxOnboardingResponseRepository nuxOnboardingResponseRepository,
      UpdateGoalsAndTopicsUseCase updateGoalsAndTopicsUseCase, PersonalizationRouter router,
      GoalsAndTopicsResources resources) {
    return new GoalsAndTopicsViewModel(dispatcherProvider, nuxOnboardingResponseRepository, updateGoalsAndTopicsUseCase, router, resources);
  }
}
