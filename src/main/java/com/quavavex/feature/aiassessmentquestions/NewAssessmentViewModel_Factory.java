/*
 * Builds NewAssessmentViewModel for Dagger from three providers: a router, a SavedStateHandle and
 * an AssessmentSubViewModel.Factory. get resolves all three in that order on each call and passes
 * them to newInstance. newInstance runs the view model constructor, so every get returns a new
 * view model.
 */
package com.quavavex.feature.aiassessmentquestions;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.subfeature.aiassessment.AssessmentSubViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewAssessmentViewModel_Factory implements Factory<NewAssessmentViewModel> {
  private final Provider<AiAssessmentQuestionsRouter> routerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AssessmentSubViewModel.Factory> assessmentSubVmFactoryProvider;

  private NewAssessmentViewModel_Factory(Provider<AiAssessmentQuestionsRouter> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AssessmentSubViewModel.Factory> assessmentSubVmFactoryProvider) {
    this.routerProvider = routerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.assessmentSubVmFactoryProvider = assessmentSubVmFactoryProvider;
  }

  @Override
  public NewAssessmentViewModel get() {
    // The three values go in the same order as the constructor's parameters. Because their types
    // all differ, a mismatched order would fail to compile.
    return newInstance(routerProvider.get(), savedStateHandleProvider.get(), assessmentSubVmFactoryProvider.get());
  }

  public static NewAssessmentViewModel_Factory create(
      Provider<AiAssessmentQuestionsRouter> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AssessmentSubViewModel.Factory> assessmentSubVmFactoryProvider) {
    return new NewAssessmentViewModel_Factory(routerProvider, savedStateHandleProvider, assessmentSubVmFactoryProvider);
  }

  /**
   * Passes the AssessmentSubViewModel.Factory itself, not an AssessmentSubViewModel built from it.
   */
  public static NewAssessmentViewModel newInstance(AiAssessmentQuestionsRouter router,
      SavedStateHandle savedStateHandle,
      AssessmentSubViewModel.Factory assessmentSubVmFactory) {
    return new NewAssessmentViewModel(router, savedStateHandle, assessmentSubVmFactory);
  }
}
