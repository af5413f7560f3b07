/*
 * Builds LevelSummaryViewModel from seven providers covering the router, the questions use case,
 * dispatchers, saved state, the proficiency level update action, the server environment and
 * resource access. create only stores the providers; get resolves each one and forwards the values
 * to newInstance, which calls the constructor with the same argument order. Nothing is resolved or
 * cached until get runs.
 */
package com.quavavex.feature.levelsorting;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.domain.studentprofile.UpdateProficiencyLevelAction;
import com.quavavex.environment.ServerEnvironment;
import com.quavavex.feature.home.levelsorting.LevelSortingRouter;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LevelSummaryViewModel_Factory implements Factory<LevelSummaryViewModel> {
  private final Provider<LevelSortingRouter> routerProvider;

  /**
   * Same use case type that LevelSortingQuestionsViewModel_Factory takes, built in this package by
   * GetLevelSortingQuestionsUseCase_Factory.
   */
  private final Provider<GetLevelSortingQuestionsUseCase> getLevelSortingQuestionsUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Resolved through get like every other dependency, so the handle passed in is whatever this
   * provider returns when the view model is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UpdateProficiencyLevelAction> updateProficiencyLevelActionProvider;

  /**
   * Supplies the ServerEnvironment type, distinct from the Environment type taken by the messages
   * factory.
   */
  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private LevelSummaryViewModel_Factory(Provider<LevelSortingRouter> routerProvider,
      Provider<GetLevelSortingQuestionsUseCase> getLevelSortingQuestionsUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateProficiencyLevelAction> updateProficiencyLevelActionProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.routerProvider = routerProvider;
    this.getLevelSortingQuestionsUseCaseProvider = getLevelSortingQuestionsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updateProficiencyLevelActionProvider = updateProficiencyLevelActionProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public LevelSummaryViewModel get() {
    // All seven providers are called on every invocation, in constructor order, and a new view
    // model is returned each time.
    return newInstance(routerProvider.get(), getLevelSortingQuestionsUseCaseProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get(), updateProficiencyLevelActionProvider.get(), serverEnvironmentProvider.get(), resourceManagerProvider.get());
  }

  /**
   * Takes the providers in the same order as the private constructor and newInstance.
   */
  public static LevelSummaryViewModel_Factory create(Provider<LevelSortingRouter> routerProvider,
      Provider<GetLevelSortingQuestionsUseCase> getLevelSortingQuestionsUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateProficiencyLevelAction> updateProficiencyLevelActionProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new LevelSummaryViewModel_Factory(routerProvider, getLevelSortingQuestionsUseCaseProvider, dispatcherProvider, savedStateHandleProvider, updateProficiencyLevelActionProvider, serverEnvironmentProvider, resourceManagerProvider);
  }

  /**
   * Argument order must match the view model constructor: the router comes first and the resource
   * manager last.
   */
  public static LevelSummaryViewModel newInstance(LevelSortingRouter router,
      GetLevelSortingQuestionsUseCase getLevelSortingQuestionsUseCase,
      DispatcherProvider dispatcherProvider, SavedStateHandle savedStateHandle,
      UpdateProficiencyLevelAction updateProficiencyLevelAction,
      ServerEnvironment serverEnvironment, ResourceManager resourceManager) {
    return new LevelSummaryViewModel(router, getLevelSortingQuestionsUseCase, dispatcherProvider, savedStateHandle, updateProficiencyLevelAction, serverEnvironment, resourceManager);
  }
}
