/*
 * Creates LessonDetailsModalSubViewModel objects that need a lesson id known only at runtime, in
 * addition to eighteen injected dependencies. The factory holds one provider per dependency.
 * Callers obtain it through create and then call get with the lesson id. That call resolves all
 * eighteen providers and forwards them, plus the id, to newInstance, the one place that calls the
 * view model constructor. Unlike the other factories here, it does not implement Dagger's Factory
 * interface, whose get takes no argument and so cannot carry the lesson id.
 */
package com.quavavex.subfeature.lessondetails;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.data.studenttutorinterestevent.StudentTutorInterestEventRepository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.domain.calendar.SyncCalendarAction;
import com.quavavex.domain.lesson.BookGroupLessonV2UseCase;
import com.quavavex.domain.lesson.CancelLessonUseCase;
import com.quavavex.domain.lesson.repeatinglesson.CancelRepeatingLessonMultipleLessonsUseCase;
import com.quavavex.domain.studybuddies.actions.InviteToGroupLessonAction;
import com.quavavex.domain.studybuddies.dataloaders.StudyBuddyInvitationDomainModelDataLoader;
import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.experiment.ExperimentUseCase;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * No field holds per-lesson state, and the lesson id passes straight through get. One factory
 * instance can therefore build view models for many different lessons.
 */
public final class LessonDetailsModalSubViewModel_Factory {
  /**
   * There are eighteen provider fields, listed in the same order as the view model constructor
   * parameters that come before the lesson id.
   */
  private final Provider<LessonRefundEligibility> lessonRefundEligibilityProvider;

  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  /**
   * UserSessionManager is also injected into LessonDetailsDomainModelDataLoader and
   * LessonRefundEligibility through their own factories. All three receive whatever that provider
   * binding yields.
   */
  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * This dependency is the type built by LessonDetailsDomainModelDataLoader_Factory, just as the
   * refund eligibility above is the type built by LessonRefundEligibility_Factory. Each get here
   * asks their providers for an instance.
   */
  private final Provider<LessonDetailsDomainModelDataLoader> lessonDetailsDomainModelDataLoaderProvider;

  private final Provider<StudyBuddyInvitationDomainModelDataLoader> studyBuddyInvitationDomainModelDataLoaderProvider;

  private final Provider<CancelRepeatingLessonMultipleLessonsUseCase> cancelRepeatingLessonMultipleLessonsUseCaseProvider;

  private final Provider<CancelLessonUseCase> cancelLessonUseCaseProvider;

  private final Provider<InviteToGroupLessonAction> inviteToGroupLessonActionProvider;

  private final Provider<BookGroupLessonV2UseCase> bookGroupLessonV2UseCaseProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SyncCalendarAction> syncCalendarActionProvider;

  private final Provider<StudentTutorInterestEventRepository> interestEventRepositoryProvider;

  /**
   * The CoroutineScope is resolved on each get like the other dependencies. This factory neither
   * creates nor cancels that scope; it only passes it on.
   */
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<ExperimentUseCase.Factory> experimentFactoryProvider;

  private final Provider<LessonDetailsRouter> lessonDetailsRouterProvider;

  /**
   * Environment is also an input to LessonRefundEligibility, which this view model receives as a
   * separate dependency.
   */
  private final Provider<Environment> environmentProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory. The providers
   * are stored without null checks, and a null one surfaces as a NullPointerException only when
   * get resolves it.
   */
  private LessonDetailsModalSubViewModel_Factory(
      Provider<LessonRefundEligibility> lessonRefundEligibilityProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonDetailsDomainModelDataLoader> lessonDetailsDomainModelDataLoaderProvider,
      Provider<StudyBuddyInvitationDomainModelDataLoader> studyBuddyInvitationDomainModelDataLoaderProvider,
      Provider<CancelRepeatingLessonMultipleLessonsUseCase> cancelRepeatingLessonMultipleLessonsUseCaseProvider,
      Provider<CancelLessonUseCase> cancelLessonUseCaseProvider,
      Provider<InviteToGroupLessonAction> inviteToGroupLessonActionProvider,
      Provider<BookGroupLessonV2UseCase> bookGroupLessonV2UseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SyncCalendarAction> syncCalendarActionProvider,
      Provider<StudentTutorInterestEventRepository> interestEventRepositoryProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<LessonDetailsRouter> lessonDetailsRouterProvider,
      Provider<Environment> environmentProvider) {
    this.lessonRefundEligibilityProvider = lessonRefundEligibilityProvider;
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.lessonDetailsDomainModelDataLoaderProvider = lessonDetailsDomainModelDataLoaderProvider;
    this.studyBuddyInvitationDomainModelDataLoaderProvider = studyBuddyInvitationDomainModelDataLoaderProvider;
    this.cancelRepeatingLessonMultipleLessonsUseCaseProvider = cancelRepeatingLessonMultipleLessonsUseCaseProvider;
    this.cancelLessonUseCaseProvider = cancelLessonUseCaseProvider;
    this.inviteToGroupLessonActionProvider = inviteToGroupLessonActionProvider;
    this.bookGroupLessonV2UseCaseProvider = bookGroupLessonV2UseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.syncCalendarActionProvider = syncCalendarActionProvider;
    this.interestEventRepositoryProvider = interestEventRepositoryProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.experimentFactoryProvider = experimentFactoryProvider;
    this.lessonDetailsRouterProvider = lessonDetailsRouterProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Every call resolves all eighteen providers afresh and builds a new view model. For example,
   * calling get("a") and then get("b") yields two separate view models, each holding its own
   * lesson id. Whether they share any dependency instance depends only on how each provider is
   * bound. The id is not checked, so a null or empty value reaches the constructor unchanged.
   */
  public LessonDetailsModalSubViewModel get(String originalLessonId) {
    // The lesson id goes last, after the resolved dependencies, which matches the parameter order
    // of newInstance.
    return newInstance(lessonRefundEligibilityProvider.get(), lessonParticipantRepositoryProvider.get(), tutorRepositoryProvider.get(), userSessionManagerProvider.get(), lessonDetailsDomainModelDataLoaderProvider.get(), studyBuddyInvitationDomainModelDataLoaderProvider.get(), cancelRepeatingLessonMultipleLessonsUseCaseProvider.get(), cancelLessonUseCaseProvider.get(), inviteToGroupLessonActionProvider.get(), bookGroupLessonV2UseCaseProvider.get(), resourceManagerProvider.get(), dispatcherProvider.get(), syncCalendarActionProvider.get(), interestEventRepositoryProvider.get(), applicationCoroutineScopeProvider.get(), experimentFactoryProvider.get(), lessonDetailsRouterProvider.get(), environmentProvider.get(), originalLessonId);
  }

  /**
   * The static wiring entry point, called with the graph's providers. It wraps them without
   * resolving any, so no dependency is created until get runs.
   */
  public static LessonDetailsModalSubViewModel_Factory create(
      Provider<LessonRefundEligibility> lessonRefundEligibilityProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonDetailsDomainModelDataLoader> lessonDetailsDomainModelDataLoaderProvider,
      Provider<StudyBuddyInvitationDomainModelDataLoader> studyBuddyInvitationDomainModelDataLoaderProvider,
      Provider<CancelRepeatingLessonMultipleLessonsUseCase> cancelRepeatingLessonMultipleLessonsUseCaseProvider,
      Provider<CancelLessonUseCase> cancelLessonUseCaseProvider,
      Provider<InviteToGroupLessonAction> inviteToGroupLessonActionProvider,
      Provider<BookGroupLessonV2UseCase> bookGroupLessonV2UseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SyncCalendarAction> syncCalendarActionProvider,
      Provider<StudentTutorInterestEventRepository> interestEventRepositoryProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<LessonDetailsRouter> lessonDetailsRouterProvider,
      Provider<Environment> environmentProvider) {
    return new LessonDetailsModalSubViewModel_Factory(lessonRefundEligibilityProvider, lessonParticipantRepositoryProvider, tutorRepositoryProvider, userSessionManagerProvider, lessonDetailsDomainModelDataLoaderProvider, studyBuddyInvitationDomainModelDataLoaderProvider, cancelRepeatingLessonMultipleLessonsUseCaseProvider, cancelLessonUseCaseProvider, inviteToGroupLessonActionProvider, bookGroupLessonV2UseCaseProvider, resourceManagerProvider, dispatcherProvider, syncCalendarActionProvider, interestEventRepositoryProvider, applicationCoroutineScopeProvider, experimentFactoryProvider, lessonDetailsRouterProvider, environmentProvider);
  }

  /**
   * Builds the view model from values that are already resolved, bypassing the providers. The
   * argument order here must match the view model constructor exactly, because every value is
   * passed by position.
   */
  public static LessonDetailsModalSubViewModel newInstance(
      LessonRefundEligibility lessonRefundEligibility,
      LessonParticipantRepository lessonParticipantRepository, TutorRepository tutorRepository,
      UserSessionManager userSessionManager,
      LessonDetailsDomainModelDataLoader lessonDetailsDomainModelDataLoader,
      StudyBuddyInvitationDomainModelDataLoader studyBuddyInvitationDomainModelDataLoader,
      CancelRepeatingLessonMultipleLessonsUseCase cancelRepeatingLessonMultipleLessonsUseCase,
      CancelLessonUseCase cancelLessonUseCase,
      InviteToGroupLessonAction inviteToGroupLessonAction,
      BookGroupLessonV2UseCase bookGroupLessonV2UseCase, ResourceManager resourceManager,
      DispatcherProvider dispatcherProvider, SyncCalendarAction syncCalendarAction,
      StudentTutorInterestEventRepository interestEventRepository,
      CoroutineScope applicationCoroutineScope, ExperimentUseCase.Factory experimentFactory,
      LessonDetailsRouter lessonDetailsRouter, Environment environment,
      String originalLessonId) {
    // Forwards all nineteen values in declaration order, with originalLessonId as the final
    // constructor argument.
    return new LessonDetailsModalSubViewModel(lessonRefundEligibility, lessonParticipantRepository, tutorRepository, userSessionManager, lessonDetailsDomainModelDataLoader, studyBuddyInvitationDomainModelDataLoader, cancelRepeatingLessonMultipleLessonsUseCase, cancelLessonUseCase, inviteToGroupLessonAction, bookGroupLessonV2UseCase, resourceManager, dispatcherProvider, syncCalendarAction, interestEventRepository, applicationCoroutineScope, experimentFactory, lessonDetailsRouter, environment, originalLessonId);
  }
}
