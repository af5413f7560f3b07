/*
 * Builds FetchValidStartTimeForPaidTrialUseCase objects from three stored providers: the student
 * onboarding repository, the lesson intent repository and the dispatcher provider. The create
 * method wraps them, get resolves them, and newInstance passes them to the constructor.
 */
package com.quavavex.onboardingpaidtrial.domain;

import com.quavavex.data.lessonintent.LessonIntentRepository;
import com.quavavex.data.studentonboarding.StudentOnboardingRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchValidStartTimeForPaidTrialUseCase_Factory implements Factory<FetchValidStartTimeForPaidTrialUseCase> {
  private final Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider;

  private final Provider<LessonIntentRepository> lessonIntentRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The constructor is private so that create is the only entry point, and it stores the providers
   * without resolving them.
   */
  private FetchValidStartTimeForPaidTrialUseCase_Factory(
      Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider,
      Provider<LessonIntentRepository> lessonIntentRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.studentOnboardingRepositoryProvider = studentOnboardingRepositoryProvider;
    this.lessonIntentRepositoryProvider = lessonIntentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call resolves all three providers in argument order and always yields a new use case.
   */
  @Override
  public FetchValidStartTimeForPaidTrialUseCase get() {
    return newInstance(studentOnboardingRepositoryProvider.get(), lessonIntentRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static FetchValidStartTimeForPaidTrialUseCase_Factory create(
      Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider,
      Provider<LessonIntentRepository> lessonIntentRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FetchValidStartTimeForPaidTrialUseCase_Factory(studentOnboardingRepositoryProvider, lessonIntentRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case directly from ready values, bypassing any providers, and passes null
   * arguments through unchecked.
   */
  public static FetchValidStartTimeForPaidTrialUseCase newInstance(
      StudentOnboardingRepository studentOnboardingRepository,
      LessonIntentRepository lessonIntentRepository, DispatcherProvider dispatcherProvider) {
    return new FetchValidStartTimeForPaidTrialUseCase(studentOnboardingRepository, lessonIntentRepository, dispatcherProvider);
  }
}
