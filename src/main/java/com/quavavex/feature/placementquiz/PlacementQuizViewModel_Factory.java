/*
 * Builds PlacementQuizViewModel objects for Dagger from four providers: a router, a quiz result
 * URL provider, a SavedStateHandle and an AssessmentSubViewModel factory. create stores the
 * providers, and each get call reads all four in constructor order and passes the values to
 * newInstance, the only place the constructor runs. Callers that already hold the four values can
 * call newInstance directly and skip the providers.
 */
package com.quavavex.feature.placementquiz;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.domain.placementquiz.PlacementQuizResultUrlProvider;
import com.quavavex.subfeature.aiassessment.AssessmentSubViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlacementQuizViewModel_Factory implements Factory<PlacementQuizViewModel> {
  private final Provider<PlacementQuizRouter> routerProvider;

  private final Provider<PlacementQuizResultUrlProvider> quizResultUrlProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AssessmentSubViewModel.Factory> assessmentSubVmFactoryProvider;

  /**
   * Private, so instances come only through create; the fields are final, so the providers given
   * here stay fixed for the factory's life.
   */
  private PlacementQuizViewModel_Factory(Provider<PlacementQuizRouter> routerProvider,
      Provider<PlacementQuizResultUrlProvider> quizResultUrlProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AssessmentSubViewModel.Factory> assessmentSubVmFactoryProvider) {
    this.routerProvider = routerProvider;
    this.quizResultUrlProvider = quizResultUrlProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.assessmentSubVmFactoryProvider = assessmentSubVmFactoryProvider;
  }

  @Override
  public PlacementQuizViewModel get() {
    // Nothing is cached between calls, so each get asks every provider again and builds a new view
    // model with whatever each binding yields at that moment.
    return newInstance(routerProvider.get(), quizResultUrlProvider.get(), savedStateHandleProvider.get(), assessmentSubVmFactoryProvider.get());
  }

  public static PlacementQuizViewModel_Factory create(
      Provider<PlacementQuizRouter> routerProvider,
      Provider<PlacementQuizResultUrlProvider> quizResultUrlProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AssessmentSubViewModel.Factory> assessmentSubVmFactoryProvider) {
    return new PlacementQuizViewModel_Factory(routerProvider, quizResultUrlProvider, savedStateHandleProvider, assessmentSubVmFactoryProvider);
  }

  public static PlacementQuizViewModel newInstance(PlacementQuizRouter router,
      PlacementQuizResultUrlProvider quizResultUrlProvider, SavedStateHandle savedStateHandle,
      AssessmentSubViewModel.Factory assessmentSubVmFactory) {
    return new PlacementQuizViewModel(router, quizResultUrlProvider, savedStateHandle, assessmentSubVmFactory);
  }
}
