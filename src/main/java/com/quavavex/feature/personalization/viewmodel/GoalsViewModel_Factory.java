/*
 * Builds GoalsViewModel instances for Dagger. It stores five providers through create(), then
 * resolves them on each get() and constructs the view model in newInstance(). It overlaps with
 * GoalsAndTopicsViewModel_Factory in the repository, dispatcher and router it needs. It differs in
 * taking an UpdateSubGoalsAction and a ResourceManager.
 */
package com.quavavex.feature.personalization.viewmodel;

import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRepository;
import com.quavavex.feature.personalization.domain.UpdateSubGoalsAction;
import com.quavavex.feature.personalization.navigation.PersonalizationRouter;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoalsViewModel_Factory implements Factory<GoalsViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * This provider yields an UpdateSubGoalsAction, which is the view model's second constructor
   * argument.
   */
  private final Provider<UpdateSubGoalsAction> updateSubGoalsActionProvider;

  private final Provider<NuxOnboardingResponseRepository> nuxOnboardingResponseRepositoryProvider;

  private final Provider<PersonalizationRouter> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * The parameter order differs from GoalsAndTopicsViewModel_Factory: here the update action
   * precedes the repository. Code that builds one factory cannot copy the other's argument list
   * unchanged.
   */
  private GoalsViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UpdateSubGoalsAction> updateSubGoalsActionProvider,
      Provider<NuxOnboardingResponseRepository> nuxOnboardingResponseRepositoryProvider,
      Provider<PersonalizationRouter> routerProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.updateSubGoalsActionProvider = updateSubGoalsActionProvider;
    this.nuxOnboardingResponseRepositoryProvider = nuxOnboardingResponseRepositoryProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public GoalsViewModel get() {
    // Java resolves these five providers left to right. If one throws, the providers after it are
    // never asked and no view model is created.
    return newInstance(dispatcherProvider.get(), updateSubGoalsActionProvider.get(), nuxOnboardingResponseRepositoryProvider.get(), routerProvider.get(), resourceManagerProvider.get());
  }

  public static GoalsViewModel_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UpdateSubGoalsAction> updateSubGoalsActionProvider,
      Provider<NuxOnboardingResponseRepository> nuxOnboardingResponseRepositoryProvider,
      Provider<PersonalizationRouter> routerProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new GoalsViewModel_Factory(dispatcherProvider, updateSubGoalsActionProvider, nuxOnboardingResponseRepositoryProvider, routerProvider, resourceManagerProvider);
  }

  /**
   * newInstance() bypasses the providers entirely and passes the given values straight to the
   * GoalsViewModel constructor.
   */
  public static GoalsViewModel newInstance(DispatcherProvider dispatcherProvider,
      UpdateSubGoalsAction updateSubGoalsAction,
      NuxOnboardingResponseRepository nuxOnboardingResponseRepository,
      PersonalizationRouter router, ResourceManager resourceManager) {
    return new GoalsViewModel(dispatcherProvider, updateSubGoalsAction, nuxOnboardingResponseRepository, router, resourceManager);
  }
}
