/*
 * Assembles ProficiencyViewModel objects from eleven injected dependencies: user session,
 * coroutine dispatchers, onboarding and proficiency-level actions, proficiency data loading,
 * routing, saved state, resources, experiments, environment and image URLs. The static create
 * method captures one Provider per dependency without calling any of them, so nothing is built
 * until a view model is requested. Each get() resolves all eleven providers and passes the
 * results, in one fixed order, to newInstance. newInstance forwards them unchanged to the view
 * model constructor.
 */
package com.quavavex.feature.personalization.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.domain.studentprofile.ProficiencyDataLoader;
import com.quavavex.environment.Environment;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.feature.personalization.ProficiencyResources;
import com.quavavex.feature.personalization.domain.CreateNuxOnboardingAction;
import com.quavavex.feature.personalization.domain.UpdateProficiencyLevelUseCase;
import com.quavavex.feature.personalization.navigation.PersonalizationRouter;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.experiment.ExperimentUseCase;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProficiencyViewModel_Factory implements Factory<ProficiencyViewModel> {
  /**
   * The fields hold providers rather than values, so every get() call fetches its dependencies
   * again. Whether two calls receive the same object depends on each provider's own binding, not
   * on this class.
   */
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CreateNuxOnboardingAction> createNuxOnboardingActionProvider;

  private final Provider<UpdateProficiencyLevelUseCase> updateProficiencyLevelUseCaseProvider;

  private final Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider;

  private final Provider<PersonalizationRouter> routerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ProficiencyResources> resourcesProvider;

  /**
   * This provider yields an ExperimentUseCase.Factory, which is itself a factory. The view model
   * therefore receives the means to create experiment use cases rather than one ready-made use
   * case.
   */
  private final Provider<ExperimentUseCase.Factory> experimentFactoryProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * The constructor is private, so instances come only through create. The parameter order here,
   * in create and in newInstance must stay aligned with the view model constructor. Every
   * parameter has a different type, so a swapped argument fails to compile rather than silently
   * wiring the wrong dependency.
   */
  private ProficiencyViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CreateNuxOnboardingAction> createNuxOnboardingActionProvider,
      Provider<UpdateProficiencyLevelUseCase> updateProficiencyLevelUseCaseProvider,
      Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider,
      Provider<PersonalizationRouter> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProficiencyResources> resourcesProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<Environment> environmentProvider, Provider<ImageUrlProvider> imageUrlProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.createNuxOnboardingActionProvider = createNuxOnboardingActionProvider;
    this.updateProficiencyLevelUseCaseProvider = updateProficiencyLevelUseCaseProvider;
    this.proficiencyDataLoaderProvider = proficiencyDataLoaderProvider;
    this.routerProvider = routerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourcesProvider = resourcesProvider;
    this.experimentFactoryProvider = experimentFactoryProvider;
    this.environmentProvider = environmentProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public ProficiencyViewModel get() {
    // The eleven get() calls run in argument order, user session manager first and image URL
    // provider last. If one provider throws, the build stops before any later provider is touched.
    return newInstance(userSessionManagerProvider.get(), dispatcherProvider.get(), createNuxOnboardingActionProvider.get(), updateProficiencyLevelUseCaseProvider.get(), proficiencyDataLoaderProvider.get(), routerProvider.get(), savedStateHandleProvider.get(), resourcesProvider.get(), experimentFactoryProvider.get(), environmentProvider.get(), imageUrlProvider.get());
  }

  public static ProficiencyViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CreateNuxOnboardingAction> createNuxOnboardingActionProvider,
      Provider<UpdateProficiencyLevelUseCase> updateProficiencyLevelUseCaseProvider,
      Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider,
      Provider<PersonalizationRouter> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProficiencyResources> resourcesProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<Environment> environmentProvider, Provider<ImageUrlProvider> imageUrlProvider) {
    return new ProficiencyViewModel_Factory(userSessionManagerProvider, dispatcherProvider, createNuxOnboardingActionProvider, updateProficiencyLevelUseCaseProvider, proficiencyDataLoaderProvider, routerProvider, savedStateHandleProvider, resourcesProvider, experimentFactoryProvider, environmentProvider, imageUrlProvider);
  }

  /**
   * Takes already-resolved values, so callers can build a view model without providers. It adds no
   * checks and passes every argument straight to the constructor.
   */
  public static ProficiencyViewModel newInstance(UserSessionManager userSessionManager,
      DispatcherProvider dispatcherProvider,
      CreateNuxOnboardingAction createNuxOnboardingAction,
      UpdateProficiencyLevelUseCase updateProficiencyLevelUseCase,
      ProficiencyDataLoader proficiencyDataLoader, PersonalizationRouter router,
      SavedStateHandle savedStateHandle, ProficiencyResources resources,
      ExperimentUseCase.Factory experimentFactory, Environment environment,
      ImageUrlProvider imageUrlProvider) {
    return new ProficiencyViewModel(userSessionManager, dispatcherProvider, createNuxOnboardingAction, updateProficiencyLevelUseCase, proficiencyDataLoader, router, savedStateHandle, resources, experimentFactory, environment, imageUrlProvider);
  }
}
