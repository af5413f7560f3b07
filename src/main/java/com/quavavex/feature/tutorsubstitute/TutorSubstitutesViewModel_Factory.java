/*
 * Builds TutorSubstitutesViewModel instances for Dagger from six providers, one of which supplies
 * GetTutorSubstituteNoShowUseCase, the type that GetTutorSubstituteNoShowUseCase_Factory produces.
 * create() wraps the providers in a factory. Each get() resolves all six in constructor order and
 * passes them to newInstance(), which calls the view model constructor. The SavedStateHandle comes
 * from a provider like the other dependencies, so the factory itself holds no per-screen state.
 */
package com.quavavex.feature.tutorsubstitute;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.domain.tutor.BuildTutorCardUiStateUseCase;
import com.quavavex.feature.tutorsubstitute.domain.TutorSubstituteAction;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorSubstitutesViewModel_Factory implements Factory<TutorSubstitutesViewModel> {
  private final Provider<BuildTutorCardUiStateUseCase> buildTutorCardUiStateUseCaseProvider;

  private final Provider<GetTutorSubstituteNoShowUseCase> getTutorSubstituteNoShowUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TutorSubstitutesRouter> tutorSubstitutesRouterProvider;

  private final Provider<TutorSubstituteAction> tutorSubstituteActionProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Private; it holds the providers without calling them, so building the dependencies is deferred
   * to get().
   */
  private TutorSubstitutesViewModel_Factory(
      Provider<BuildTutorCardUiStateUseCase> buildTutorCardUiStateUseCaseProvider,
      Provider<GetTutorSubstituteNoShowUseCase> getTutorSubstituteNoShowUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TutorSubstitutesRouter> tutorSubstitutesRouterProvider,
      Provider<TutorSubstituteAction> tutorSubstituteActionProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.buildTutorCardUiStateUseCaseProvider = buildTutorCardUiStateUseCaseProvider;
    this.getTutorSubstituteNoShowUseCaseProvider = getTutorSubstituteNoShowUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.tutorSubstitutesRouterProvider = tutorSubstitutesRouterProvider;
    this.tutorSubstituteActionProvider = tutorSubstituteActionProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TutorSubstitutesViewModel get() {
    // Every call returns a distinct view model and calls get() once on each of the six providers.
    // The argument order mirrors newInstance() and the constructor.
    return newInstance(buildTutorCardUiStateUseCaseProvider.get(), getTutorSubstituteNoShowUseCaseProvider.get(), savedStateHandleProvider.get(), tutorSubstitutesRouterProvider.get(), tutorSubstituteActionProvider.get(), resourceManagerProvider.get());
  }

  /**
   * Each parameter has its own Provider type, so passing the providers in the wrong order fails to
   * compile instead of wiring the wrong dependency.
   */
  public static TutorSubstitutesViewModel_Factory create(
      Provider<BuildTutorCardUiStateUseCase> buildTutorCardUiStateUseCaseProvider,
      Provider<GetTutorSubstituteNoShowUseCase> getTutorSubstituteNoShowUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TutorSubstitutesRouter> tutorSubstitutesRouterProvider,
      Provider<TutorSubstituteAction> tutorSubstituteActionProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new TutorSubstitutesViewModel_Factory(buildTutorCardUiStateUseCaseProvider, getTutorSubstituteNoShowUseCaseProvider, savedStateHandleProvider, tutorSubstitutesRouterProvider, tutorSubstituteActionProvider, resourceManagerProvider);
  }

  /**
   * Direct construction path from resolved values. It does no checks or caching, so
   * TutorSubstitutesViewModel receives exactly what is passed in.
   */
  public static TutorSubstitutesViewModel newInstance(
      BuildTutorCardUiStateUseCase buildTutorCardUiStateUseCase,
      GetTutorSubstituteNoShowUseCase getTutorSubstituteNoShowUseCase,
      SavedStateHandle savedStateHandle, TutorSubstitutesRouter tutorSubstitutesRouter,
      TutorSubstituteAction tutorSubstituteAction, ResourceManager resourceManager) {
    return new TutorSubstitutesViewModel(buildTutorCardUiStateUseCase, getTutorSubstituteNoShowUseCase, savedStateHandle, tutorSubstitutesRouter, tutorSubstituteAction, resourceManager);
  }
}
