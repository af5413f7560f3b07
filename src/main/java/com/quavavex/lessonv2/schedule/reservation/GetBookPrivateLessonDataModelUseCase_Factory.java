/*
 * Builds GetBookPrivateLessonDataModelUseCase for Dagger from seven providers. Two of them supply
 * other use cases, for allowable lesson lengths and for the tutor schedule, alongside the
 * repository, session, balance, dispatcher and environment objects. create stores the providers.
 * Each get() resolves all seven and passes them to newInstance, which calls the use case
 * constructor, so every get() produces a separate use case object. newInstance is also usable
 * directly with already-built dependencies.
 */
package com.quavavex.lessonv2.schedule.reservation;

import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lessonv2.schedule.GetAllowableLessonLengthsForTimeUseCase;
import com.quavavex.lessonv2.schedule.domain.GetTutorScheduleUseCase;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Keeps no state beyond its providers; all work happens in get() and the static helpers.
 */
public final class GetBookPrivateLessonDataModelUseCase_Factory implements Factory<GetBookPrivateLessonDataModelUseCase> {
  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  private final Provider<GetAllowableLessonLengthsForTimeUseCase> getAllowableLessonLengthsForTimeUseCaseProvider;

  private final Provider<GetTutorScheduleUseCase> getTutorScheduleUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Private, so callers go through create. The providers are only stored, not called, so nothing
   * is resolved until get() runs.
   */
  private GetBookPrivateLessonDataModelUseCase_Factory(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<GetAllowableLessonLengthsForTimeUseCase> getAllowableLessonLengthsForTimeUseCaseProvider,
      Provider<GetTutorScheduleUseCase> getTutorScheduleUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Environment> environmentProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
    this.getAllowableLessonLengthsForTimeUseCaseProvider = getAllowableLessonLengthsForTimeUseCaseProvider;
    this.getTutorScheduleUseCaseProvider = getTutorScheduleUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public GetBookPrivateLessonDataModelUseCase get() {
    // All seven values are fetched on every call, in constructor order: tutor repository, session
    // manager, balance manager, the two use cases, dispatcher and environment. An exception from
    // any provider aborts construction.
    return newInstance(tutorRepositoryProvider.get(), userSessionManagerProvider.get(), studentBalanceManagerProvider.get(), getAllowableLessonLengthsForTimeUseCaseProvider.get(), getTutorScheduleUseCaseProvider.get(), dispatcherProvider.get(), environmentProvider.get());
  }

  public static GetBookPrivateLessonDataModelUseCase_Factory create(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<GetAllowableLessonLengthsForTimeUseCase> getAllowableLessonLengthsForTimeUseCaseProvider,
      Provider<GetTutorScheduleUseCase> getTutorScheduleUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Environment> environmentProvider) {
    return new GetBookPrivateLessonDataModelUseCase_Factory(tutorRepositoryProvider, userSessionManagerProvider, studentBalanceManagerProvider, getAllowableLessonLengthsForTimeUseCaseProvider, getTutorScheduleUseCaseProvider, dispatcherProvider, environmentProvider);
  }

  /**
   * Parameter order must match the use case constructor. Get() and any direct caller pass the
   * dispatcher sixth and the Environment last.
   */
  public static GetBookPrivateLessonDataModelUseCase newInstance(TutorRepository tutorRepository,
      UserSessionManager userSessionManager, StudentBalanceManager studentBalanceManager,
      GetAllowableLessonLengthsForTimeUseCase getAllowableLessonLengthsForTimeUseCase,
      GetTutorScheduleUseCase getTutorScheduleUseCase, DispatcherProvider dispatcher,
      Environment environment) {
    // Performs no null checks of its own; arguments reach the constructor unchanged.
    return new GetBookPrivateLessonDataModelUseCase(tutorRepository, userSessionManager, studentBalanceManager, getAllowableLessonLengthsForTimeUseCase, getTutorScheduleUseCase, dispatcher, environment);
  }
}
