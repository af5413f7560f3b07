/*
 * Assembles ScheduleLessonV2ViewModel from twelve providers. They cover use cases for group lesson
 * counts, tutor schedules and group verification, the tutor and interest event repositories, the
 * user session, an experiment factory, resource and logging helpers, and the saved state handle.
 * create captures the providers. get resolves all of them in one pass and forwards the values to
 * newInstance, which calls the view model constructor with the same twelve arguments in the same
 * order. Nothing is resolved until get runs, so building the factory touches no dependency.
 */
package com.quavavex.lessonv2.schedule;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.data.studenttutorinterestevent.StudentTutorInterestEventRepository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.experiment.ExperimentUseCase;
import com.quavavex.lessonv2.schedule.domain.GetTutorScheduleUseCase;
import com.quavavex.lessonv2.schedule.navigation.ScheduleLessonV2Router;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScheduleLessonV2ViewModel_Factory implements Factory<ScheduleLessonV2ViewModel> {
  /**
   * GetGroupsLessonCountUseCase and GetUserIsVerifiedForGroupsUseCase are the types built by the
   * factories of the same names in this package.
   */
  private final Provider<GetGroupsLessonCountUseCase> getGroupsLessonCountUseCaseProvider;

  private final Provider<GetTutorScheduleUseCase> getTutorScheduleUseCaseProvider;

  private final Provider<ScheduleLessonV2Resource> scheduleLessonV2ResourceProvider;

  private final Provider<ScheduleLessonV2Router> routerProvider;

  private final Provider<GetUserIsVerifiedForGroupsUseCase> getUserIsVerifiedForGroupsUseCaseProvider;

  /**
   * TutorRepository is also a dependency of GetChooseLessonV2ModelsUseCase; whether both receive
   * one instance depends on how the provider is scoped.
   */
  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<StudentTutorInterestEventRepository> interestEventRepositoryProvider;

  /**
   * UserSessionManager is also passed to the group verification use cases in this package, so the
   * view model may see the same session state only if the binding is shared.
   */
  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * This provides ExperimentUseCase.Factory rather than an experiment use case, so the view model
   * receives a factory object and not a ready use case.
   */
  private final Provider<ExperimentUseCase.Factory> experimentFactoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  /**
   * Resolved last, matching its last position in the constructor; the view model gets whatever
   * handle this provider yields at the moment get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so callers go through create; every provider is stored as passed.
   */
  private ScheduleLessonV2ViewModel_Factory(
      Provider<GetGroupsLessonCountUseCase> getGroupsLessonCountUseCaseProvider,
      Provider<GetTutorScheduleUseCase> getTutorScheduleUseCaseProvider,
      Provider<ScheduleLessonV2Resource> scheduleLessonV2ResourceProvider,
      Provider<ScheduleLessonV2Router> routerProvider,
      Provider<GetUserIsVerifiedForGroupsUseCase> getUserIsVerifiedForGroupsUseCaseProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<StudentTutorInterestEventRepository> interestEventRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getGroupsLessonCountUseCaseProvider = getGroupsLessonCountUseCaseProvider;
    this.getTutorScheduleUseCaseProvider = getTutorScheduleUseCaseProvider;
    this.scheduleLessonV2ResourceProvider = scheduleLessonV2ResourceProvider;
    this.routerProvider = routerProvider;
    this.getUserIsVerifiedForGroupsUseCaseProvider = getUserIsVerifiedForGroupsUseCaseProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.interestEventRepositoryProvider = interestEventRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.experimentFactoryProvider = experimentFactoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ScheduleLessonV2ViewModel get() {
    // One call resolves all twelve providers in field order before the constructor runs, so an
    // exception from any provider stops creation before any view model exists.
    return newInstance(getGroupsLessonCountUseCaseProvider.get(), getTutorScheduleUseCaseProvider.get(), scheduleLessonV2ResourceProvider.get(), routerProvider.get(), getUserIsVerifiedForGroupsUseCaseProvider.get(), tutorRepositoryProvider.get(), interestEventRepositoryProvider.get(), userSessionManagerProvider.get(), experimentFactoryProvider.get(), resourceManagerProvider.get(), loggingManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static ScheduleLessonV2ViewModel_Factory create(
      Provider<GetGroupsLessonCountUseCase> getGroupsLessonCountUseCaseProvider,
      Provider<GetTutorScheduleUseCase> getTutorScheduleUseCaseProvider,
      Provider<ScheduleLessonV2Resource> scheduleLessonV2ResourceProvider,
      Provider<ScheduleLessonV2Router> routerProvider,
      Provider<GetUserIsVerifiedForGroupsUseCase> getUserIsVerifiedForGroupsUseCaseProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<StudentTutorInterestEventRepository> interestEventRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only wraps the providers; none of them is invoked here.
    return new ScheduleLessonV2ViewModel_Factory(getGroupsLessonCountUseCaseProvider, getTutorScheduleUseCaseProvider, scheduleLessonV2ResourceProvider, routerProvider, getUserIsVerifiedForGroupsUseCaseProvider, tutorRepositoryProvider, interestEventRepositoryProvider, userSessionManagerProvider, experimentFactoryProvider, resourceManagerProvider, loggingManagerProvider, savedStateHandleProvider);
  }

  /**
   * Arguments are matched to the constructor by position, so any new or reordered constructor
   * parameter must be added here, in get and in create.
   */
  public static ScheduleLessonV2ViewModel newInstance(
      GetGroupsLessonCountUseCase getGroupsLessonCountUseCase,
      GetTutorScheduleUseCase getTutorScheduleUseCase,
      ScheduleLessonV2Resource scheduleLessonV2Resource, ScheduleLessonV2Router router,
      GetUserIsVerifiedForGroupsUseCase getUserIsVerifiedForGroupsUseCase,
      TutorRepository tutorRepository,
      StudentTutorInterestEventRepository interestEventRepository,
      UserSessionManager userSessionManager, ExperimentUseCase.Factory experimentFactory,
      ResourceManager resourceManager, LoggingManager loggingManager,
      SavedStateHandle savedStateHandle) {
    return new ScheduleLessonV2ViewModel(getGroupsLessonCountUseCase, getTutorScheduleUseCase, scheduleLessonV2Resource, router, getUserIsVerifiedForGroupsUseCase, tutorRepository, interestEventRepository, userSessionManager, experimentFactory, resourceManager, loggingManager, savedStateHandle);
  }
}
