/*
 * Builds SelectGroupLessonTimeSlotViewModel instances from three Dagger providers: the
 * reservation-times use case, the onboarding router and a saved-state handle. create stores the
 * providers unresolved, and get resolves all three on each call and passes them to newInstance,
 * which calls the constructor with them in the same order.
 */
package com.quavavex.onboardingpaidtrial;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.onboardingpaidtrial.domain.ReservationTimesUseCase;
import com.quavavex.onboardingpaidtrial.navigation.OnboardingPaidTrialRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectGroupLessonTimeSlotViewModel_Factory implements Factory<SelectGroupLessonTimeSlotViewModel> {
  private final Provider<ReservationTimesUseCase> reservationTimesUseCaseProvider;

  private final Provider<OnboardingPaidTrialRouter> routerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private SelectGroupLessonTimeSlotViewModel_Factory(
      Provider<ReservationTimesUseCase> reservationTimesUseCaseProvider,
      Provider<OnboardingPaidTrialRouter> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.reservationTimesUseCaseProvider = reservationTimesUseCaseProvider;
    this.routerProvider = routerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SelectGroupLessonTimeSlotViewModel get() {
    // Each call asks every provider again and builds a new view model, so nothing is cached in the
    // factory.
    return newInstance(reservationTimesUseCaseProvider.get(), routerProvider.get(), savedStateHandleProvider.get());
  }

  public static SelectGroupLessonTimeSlotViewModel_Factory create(
      Provider<ReservationTimesUseCase> reservationTimesUseCaseProvider,
      Provider<OnboardingPaidTrialRouter> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SelectGroupLessonTimeSlotViewModel_Factory(reservationTimesUseCaseProvider, routerProvider, savedStateHandleProvider);
  }

  public static SelectGroupLessonTimeSlotViewModel newInstance(
      ReservationTimesUseCase reservationTimesUseCase, OnboardingPaidTrialRouter router,
      SavedStateHandle savedStateHandle) {
    // Arguments are passed by position and must follow the view model constructor's parameter
    // order.
    return new SelectGroupLessonTimeSlotViewModel(reservationTimesUseCase, router, savedStateHandle);
  }
}
