/*
 * Creates ReviewDialogViewModel objects for Dagger. The dependencies are an acknowledgment use
 * case, the app rating router and a SavedStateHandle, each held behind a Provider. get() resolves
 * all three and calls newInstance, which invokes the constructor in the same parameter order. The
 * private constructor means factory objects come only from create.
 */
package com.quavavex.feature.apprating;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.feature.apprating.usecase.AckUserHappyMomentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReviewDialogViewModel_Factory implements Factory<ReviewDialogViewModel> {
  private final Provider<AckUserHappyMomentUseCase> ackHappyMomentUseCaseProvider;

  private final Provider<AppRatingRouter> routerProvider;

  /**
   * The SavedStateHandle comes through a Provider just like the other two dependencies. This
   * factory does no special handling for it.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ReviewDialogViewModel_Factory(
      Provider<AckUserHappyMomentUseCase> ackHappyMomentUseCaseProvider,
      Provider<AppRatingRouter> routerProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.ackHappyMomentUseCaseProvider = ackHappyMomentUseCaseProvider;
    this.routerProvider = routerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReviewDialogViewModel get() {
    // All three providers are queried on every call, so each view model receives whatever values
    // the bindings give at that moment.
    return newInstance(ackHappyMomentUseCaseProvider.get(), routerProvider.get(), savedStateHandleProvider.get());
  }

  public static ReviewDialogViewModel_Factory create(
      Provider<AckUserHappyMomentUseCase> ackHappyMomentUseCaseProvider,
      Provider<AppRatingRouter> routerProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReviewDialogViewModel_Factory(ackHappyMomentUseCaseProvider, routerProvider, savedStateHandleProvider);
  }

  /**
   * Usable without providers when the acknowledgment use case, router and saved state handle are
   * already available.
   */
  public static ReviewDialogViewModel newInstance(
      AckUserHappyMomentUseCase ackHappyMomentUseCase, AppRatingRouter router,
      SavedStateHandle savedStateHandle) {
    return new ReviewDialogViewModel(ackHappyMomentUseCase, router, savedStateHandle);
  }
}
