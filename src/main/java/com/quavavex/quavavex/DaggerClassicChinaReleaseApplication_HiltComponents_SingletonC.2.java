package com.quavavex.quavavex;
import com.quavavex.camaichat.CamAiMessagingUseCase;
import com.quavavex.classroom.loading.ClassroomLoadingResource;
import com.quavavex.classroom.lobby.ClassroomLobbyResource;
import com.quavavex.classroom.lobby.cancelforrefund.CancelForRefundResource;
import com.quavavex.classroom.refundflow.GetRefundInitDataUseCase;
import com.quavavex.classroom.refundflow.RefundModalResource;
import com.quavavex.classroom.usecase.AssembleGroupCourses;
import com.quavavex.classroom.usecase.AssignTutorUseCase;
import com.quavavex.classroom.usecase.CancelLessonParticipantUseCase;
import com.quavavex.classroom.usecase.GetTutorNameAndLessonDurationUseCase;
import com.quavavex.classroom.usecase.GetVideoProviderUseCase;
import com.quavavex.classroom.usecase.GetWhiteboardParamUseCase;
import com.quavavex.classroom.usecase.PaidTrialAuthUseCase;
import com.quavavex.classroom.usecase.TransitionLessonV2UseCase;
import com.quavavex.classroom.usecase.UpdateLessonPlanPreferencesUseCase;
import com.quavavex.data.lessonintent.LessonIntentRepository;
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRepository;
import com.quavavex.data.paidtrialauth.PaidTrialAuthRepository;
import com.quavavex.data.student.StudentRepository;
import com.quavavex.data.studenttutorinterestevent.StudentTutorInterestEventRepository;
import com.quavavex.data.studybuddyinvitation.StudyBuddyInvitationRepository;
import com.quavavex.data.studybuddyinvitation.di.StudyBuddyInvitationModule_Companion_ProvideStudyBuddyInvitationLocalDataSourceFactory;
import com.quavavex.data.userpaymentinfo.UserPaymentInfoRepository;
import com.quavavex.domain.calendar.CalendarManager;
import com.quavavex.domain.calendar.SyncCalendarAction;
import com.quavavex.domain.lesson.CancelLessonUseCase;
import com.quavavex.domain.lesson.GetFutureLessonsUseCase;
import com.quavavex.domain.lesson.GetLessonByIdUseCase;
import com.quavavex.domain.lesson.LessonsForStudentDataLoader;
import com.quavavex.domain.lesson.grouplessons.BuildGroupLessonCardsDataLoader;
import com.quavavex.domain.lesson.repeatinglesson.CancelRepeatingLessonMultipleLessonsUseCase;
import com.quavavex.domain.ondemand.CheckForOngoingLessonUseCase;
import com.quavavex.domain.ondemand.CheckForUserMinutesUseCase;
import com.quavavex.domain.ondemand.CreateOnDemandLessonV2UseCase;
import com.quavavex.domain.ondemand.GetOnDemandAssignedLessonTypeUseCase;
import com.quavavex.domain.ondemand.GetOnDemandRequestedLessonTypeUseCase;
import com.quavavex.domain.ondemand.GetOngoingLessonsUseCase;
import com.quavavex.domain.ondemand.RefundLessonV2UseCase;
import com.quavavex.domain.ondemand.UpdateLessonMinutesRequestedUseCase;
import com.quavavex.domain.paidtrial.GetPaidTrialInfoUseCase;
import com.quavavex.domain.paidtrial.SnoozeAuthorizedStudentOnboardingUseCase;
import com.quavavex.domain.studybuddies.dataloaders.StudentGroupLessonInvitationsForSenderDataLoader;
import com.quavavex.domain.studybuddies.dataloaders.StudyBuddyInvitationDomainModelDataLoader;
import com.quavavex.domain.studybuddies.dataloaders.StudyBuddyInvitationsForUserDataLoader;
import com.quavavex.domain.subscription.SubscriptionsForCurrentUserDataLoader;
import com.quavavex.domain.tutor.BuildTutorCardUiStateUseCase;
import com.quavavex.domain.tutor.GetFreeTrialTutorsUseCase;
import com.quavavex.domain.user.StudentTierDataLoader;
import com.quavavex.domain.user.UserFreeTrialStatusUseCase;
import com.quavavex.lessonv2.schedule.ChooseLessonV2Resource;
import com.quavavex.lessonv2.schedule.GetChooseLessonV2ModelsUseCase;
import com.quavavex.lessonv2.schedule.domain.GroupLessonInvitationDomainModelDataLoader;
import com.quavavex.lessonv2.schedule.reservation.BookLessonErrorModalSubViewModel;
import com.quavavex.network.websocket.ReconnectHandler;
import com.quavavex.subfeature.lessondetails.LessonDetailsDomainModelDataLoader;
import com.quavavex.subfeature.tutoringtier.CheckTutoringTierDownUseCase;
import com.quavavex.ws.watch.WatchableRegister;
import com.quavavex.ws.watch.Watcher;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {
  /**
   * Builds the objects one view model scope needs. Each method here calls a constructor on every
   * call and keeps no cache, so two callers never share an instance built by this class. Only
   * values taken through a .get() on a singletonCImpl provider can be shared, and their scope is
   * set by that provider.
   */
  private static final class ViewModelCImpl extends ClassicChinaReleaseApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;
    /**
     * Not final and not set in this class; it must be assigned before watcher() runs, or the get()
     * call there throws a NullPointerException.
     */
    Provider<WatchableRegister.Factory> factoryProvider2;

    /**
     * A new repository on every call, taking the application coroutine scope. Any state it holds
     * lives only as long as the object that receives it.
     */
    UserPaymentInfoRepository userPaymentInfoRepository() {
      return new UserPaymentInfoRepository(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.userPaymentInfoRemoteDataSourceImpl());
    }

    /**
     * Pulls in a fresh UserPaymentInfoRepository and a fresh subscription repository on every
     * call.
     */
    SubscriptionsForCurrentUserDataLoader subscriptionsForCurrentUserDataLoader() {
      return new SubscriptionsForCurrentUserDataLoader(subscriptionRepository(), userPaymentInfoRepository(), singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.bindStudentBalanceManager$student_balanceProvider.get(), singletonCImpl.apiRequestBuilderProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    /**
     * Builds the whole subscription loader chain anew for each sub view model. Nine constructor
     * arguments are passed by position, so their order must match the constructor.
     */
    BookLessonErrorModalSubViewModel bookLessonErrorModalSubViewModel() {
      return new BookLessonErrorModalSubViewModel(singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.quavavexEnvironment(), singletonCImpl.resourceManager(), productRepository(), singletonCImpl.studentBalanceRepository(), subscriptionsForCurrentUserDataLoader(), singletonCImpl.currencyHelperProvider.get(), singletonCImpl.bookLessonV2Router());
    }

    /**
     * Takes the application context rather than an activity context, so the manager can outlive
     * any single screen.
     */
    CalendarManager calendarManager() {
      return new CalendarManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    GetFutureLessonsUseCase getFutureLessonsUseCase() {
      return new GetFutureLessonsUseCase(singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(), singletonCImpl.provideTutorRepository$tutorProvider.get(), singletonCImpl.bindUserSessionManagerProvider.get(), studentOnboardingRepository(), singletonCImpl.userRepository(), singletonCImpl.imageUrlProvider());
    }

    /**
     * Gets its own CalendarManager and GetFutureLessonsUseCase, not ones shared with other
     * callers. The application context is passed a second time directly.
     */
    SyncCalendarAction syncCalendarAction() {
      return new SyncCalendarAction(calendarManager(), getFutureLessonsUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    CamAiMessagingUseCase camAiMessagingUseCase() {
      return new CamAiMessagingUseCase(singletonCImpl.provideCamAiChatRepository$cam_ai_live_chatProvider.get());
    }

    UserFreeTrialStatusUseCase userFreeTrialStatusUseCase() {
      return new UserFreeTrialStatusUseCase(singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.bindStudentBalanceManager$student_balanceProvider.get());
    }

    GetFreeTrialTutorsUseCase getFreeTrialTutorsUseCase() {
      return new GetFreeTrialTutorsUseCase(singletonCImpl.provideTutorRepository$tutorProvider.get(), singletonCImpl.provideTutorProfileRepository$tutor_profileProvider.get(), singletonCImpl.tutorPlatformProviderImplProvider.get());
    }

    BuildTutorCardUiStateUseCase buildTutorCardUiStateUseCase() {
      return new BuildTutorCardUiStateUseCase(singletonCImpl.resourceManager(), singletonCImpl.imageUrlProvider());
    }

    /**
     * Uses the lesson_participant repository provider, not the lesson_v2 one used by most lesson
     * use cases here.
     */
    TransitionLessonV2UseCase transitionLessonV2UseCase() {
      return new TransitionLessonV2UseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.provideLessonsV2Repository$lesson_participantProvider.get());
    }

    GetTutorNameAndLessonDurationUseCase getTutorNameAndLessonDurationUseCase() {
      return new GetTutorNameAndLessonDurationUseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(), singletonCImpl.provideTutorRepository$tutorProvider.get());
    }

    /**
     * The resource classes below all take the application context, so they carry no activity or
     * view references.
     */
    CancelForRefundResource cancelForRefundResource() {
      return new CancelForRefundResource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    CancelLessonUseCase cancelLessonUseCase() {
      return new CancelLessonUseCase(singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.provideLessonsV2Repository$lesson_participantProvider.get());
    }

    NuxOnboardingResponseRepository nuxOnboardingResponseRepository() {
      return new NuxOnboardingResponseRepository(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.bindRemoteDataSource$nux_onboarding_responseProvider.get(), singletonCImpl.bindUserSessionManagerProvider.get());
    }

    /**
     * Same repositories as getChooseLessonV2ModelsUseCase but in a different order, with the
     * dispatcher fourth.
     */
    BuildGroupLessonCardsDataLoader buildGroupLessonCardsDataLoader() {
      return new BuildGroupLessonCardsDataLoader(singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(), lessonPlanRepository(), singletonCImpl.provideTutorRepository$tutorProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.resourceManager(), singletonCImpl.imageUrlProvider());
    }

    LessonIntentRepository lessonIntentRepository() {
      return new LessonIntentRepository(singletonCImpl.bindRemoteDataSource$lesson_intentProvider.get());
    }

    /**
     * Snoozing takes the application coroutine scope, so the work is tied to that scope rather
     * than to the caller.
     */
    SnoozeAuthorizedStudentOnboardingUseCase snoozeAuthorizedStudentOnboardingUseCase() {
      return new SnoozeAuthorizedStudentOnboardingUseCase(studentOnboardingRepository(), singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    GetLessonByIdUseCase getLessonByIdUseCase() {
      return new GetLessonByIdUseCase(singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    ChooseLessonV2Resource chooseLessonV2Resource() {
      return new ChooseLessonV2Resource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Argument order is dispatcher, lessons, tutors, lesson plan, curriculum, image URLs; it must
     * match the constructor.
     */
    GetChooseLessonV2ModelsUseCase getChooseLessonV2ModelsUseCase() {
      return new GetChooseLessonV2ModelsUseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(), singletonCImpl.provideTutorRepository$tutorProvider.get(), lessonPlanRepository(), curriculumRepository(), singletonCImpl.imageUrlProvider());
    }

    LessonsForStudentDataLoader lessonsForStudentDataLoader() {
      return new LessonsForStudentDataLoader(singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get());
    }

    StudentGroupLessonInvitationsForSenderDataLoader studentGroupLessonInvitationsForSenderDataLoader() {
      return new StudentGroupLessonInvitationsForSenderDataLoader(singletonCImpl.bindUserSessionManagerProvider.get(), studentGroupLessonInvitationRepository());
    }

    /**
     * lessonsForStudentDataLoader() is called twice, so the two parameters get two separate loader
     * objects rather than one shared object.
     */
    GroupLessonInvitationDomainModelDataLoader groupLessonInvitationDomainModelDataLoader() {
      return new GroupLessonInvitationDomainModelDataLoader(singletonCImpl.provideTutorRepository$tutorProvider.get(), singletonCImpl.userRepository(), lessonPlanInfoByLessonIdDataLoader(), lessonsForStudentDataLoader(), lessonsForStudentDataLoader(), studentGroupLessonInvitationsForSenderDataLoader(), singletonCImpl.imageUrlProvider());
    }

    /**
     * Eight positional arguments; the repeating-sequence repository comes from a singletonCImpl
     * provider.
     */
    LessonDetailsDomainModelDataLoader lessonDetailsDomainModelDataLoader() {
      return new LessonDetailsDomainModelDataLoader(lessonPlanInfoByLessonIdDataLoader(), studentOnboardingRepository(), singletonCImpl.provideRepeatingLessonSequenceRepository$repeatinglessonsequenceProvider.get(), singletonCImpl.provideTutorRepository$tutorProvider.get(), singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(), singletonCImpl.userRepository(), singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.imageUrlProvider());
    }

    /**
     * The local data source comes from a static factory call, while the remote data source and
     * scope come from singletonCImpl.
     */
    StudyBuddyInvitationRepository studyBuddyInvitationRepository() {
      return new StudyBuddyInvitationRepository(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.studyBuddyInvitationRemoteDataSourceImpl(), StudyBuddyInvitationModule_Companion_ProvideStudyBuddyInvitationLocalDataSourceFactory.provideStudyBuddyInvitationLocalDataSource());
    }

    /**
     * Each call builds a separate StudyBuddyInvitationRepository for this loader.
     */
    StudyBuddyInvitationsForUserDataLoader studyBuddyInvitationsForUserDataLoader() {
      return new StudyBuddyInvitationsForUserDataLoader(singletonCImpl.bindUserSessionManagerProvider.get(), studyBuddyInvitationRepository());
    }

    /**
     * Wraps a freshly built invitations loader. A second call builds a second repository beneath
     * it.
     */
    StudyBuddyInvitationDomainModelDataLoader studyBuddyInvitationDomainModelDataLoader() {
      return new StudyBuddyInvitationDomainModelDataLoader(studyBuddyInvitationsForUserDataLoader(), singletonCImpl.userRepository(), singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.imageUrlProvider());
    }

    CancelRepeatingLessonMultipleLessonsUseCase cancelRepeatingLessonMultipleLessonsUseCase() {
      return new CancelRepeatingLessonMultipleLessonsUseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.provideRepeatingLessonSequenceRepository$repeatinglessonsequenceProvider.get());
    }

    /**
     * A new repository on every call, built on the application scope and singletonCImpl's remote
     * data source.
     */
    StudentTutorInterestEventRepository studentTutorInterestEventRepository() {
      return new StudentTutorInterestEventRepository(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.studentTutorInterestEventRemoteDataSourceImpl());
    }

    UpdateLessonMinutesRequestedUseCase updateLessonMinutesRequestedUseCase() {
      return new UpdateLessonMinutesRequestedUseCase(singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    CreateOnDemandLessonV2UseCase createOnDemandLessonV2UseCase() {
      return new CreateOnDemandLessonV2UseCase(singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(), updateLessonMinutesRequestedUseCase(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    /**
     * Builds its own CreateOnDemandLessonV2UseCase, which in turn builds its own
     * UpdateLessonMinutesRequestedUseCase. The requested and assigned variants below never share
     * these objects.
     */
    GetOnDemandRequestedLessonTypeUseCase getOnDemandRequestedLessonTypeUseCase() {
      return new GetOnDemandRequestedLessonTypeUseCase(singletonCImpl.bindUserSessionManagerProvider.get(), createOnDemandLessonV2UseCase(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    /**
     * Same dependency graph as the requested variant, each built afresh; only the providers
     * reached through .get() may be shared.
     */
    GetOnDemandAssignedLessonTypeUseCase getOnDemandAssignedLessonTypeUseCase() {
      return new GetOnDemandAssignedLessonTypeUseCase(singletonCImpl.bindUserSessionManagerProvider.get(), createOnDemandLessonV2UseCase(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    GetOngoingLessonsUseCase getOngoingLessonsUseCase() {
      return new GetOngoingLessonsUseCase(singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    /**
     * Gets its own GetOngoingLessonsUseCase. Only the lesson_v2 repository inside it comes through
     * a shared provider.
     */
    CheckForOngoingLessonUseCase checkForOngoingLessonUseCase() {
      return new CheckForOngoingLessonUseCase(singletonCImpl.bindUserSessionManagerProvider.get(), getOngoingLessonsUseCase(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    /**
     * Resolves tutor data and image URLs; no lesson repository is involved.
     */
    GetRefundInitDataUseCase getRefundInitDataUseCase() {
      return new GetRefundInitDataUseCase(singletonCImpl.provideTutorRepository$tutorProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.imageUrlProvider());
    }

    /**
     * Refunds go through the lesson_participant repository provider.
     */
    RefundLessonV2UseCase refundLessonV2UseCase() {
      return new RefundLessonV2UseCase(singletonCImpl.provideLessonsV2Repository$lesson_participantProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.bindUserSessionManagerProvider.get());
    }

    CheckForUserMinutesUseCase checkForUserMinutesUseCase() {
      return new CheckForUserMinutesUseCase(singletonCImpl.bindStudentBalanceManager$student_balanceProvider.get(), singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    UpdateLessonPlanPreferencesUseCase updateLessonPlanPreferencesUseCase() {
      return new UpdateLessonPlanPreferencesUseCase(singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    ClassroomLoadingResource classroomLoadingResource() {
      return new ClassroomLoadingResource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Combines two repositories built here with the dispatcher. The nux onboarding repository is
     * constructed anew on each call.
     */
    GetPaidTrialInfoUseCase getPaidTrialInfoUseCase() {
      return new GetPaidTrialInfoUseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), studentOnboardingRepository(), nuxOnboardingResponseRepository());
    }

    StudentRepository studentRepository() {
      return new StudentRepository(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.studentRemoteDataSourceImpl());
    }

    /**
     * Builds a new StudentRepository for each loader.
     */
    StudentTierDataLoader studentTierDataLoader() {
      return new StudentTierDataLoader(singletonCImpl.bindUserSessionManagerProvider.get(), studentRepository());
    }

    /**
     * The tier loader passed in is built fresh, along with the StudentRepository beneath it.
     */
    CheckTutoringTierDownUseCase checkTutoringTierDownUseCase() {
      return new CheckTutoringTierDownUseCase(singletonCImpl.provideTutorRepository$tutorProvider.get(), studentTierDataLoader());
    }

    RefundModalResource refundModalResource() {
      return new RefundModalResource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Two lesson repository providers are passed, the lesson_participant one first and the
     * lesson_v2 one second. They are different providers, so swapping them still compiles but
     * wires the wrong repository.
     */
    GetVideoProviderUseCase getVideoProviderUseCase() {
      return new GetVideoProviderUseCase(singletonCImpl.provideVideoSessionRepository$video_sessionProvider.get(), singletonCImpl.provideLessonsV2Repository$lesson_participantProvider.get(), singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    /**
     * Uses the lesson_participant repository provider, as cancelLessonUseCase does.
     */
    CancelLessonParticipantUseCase cancelLessonParticipantUseCase() {
      return new CancelLessonParticipantUseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.provideLessonsV2Repository$lesson_participantProvider.get());
    }

    ClassroomLobbyResource classroomLobbyResource() {
      return new ClassroomLobbyResource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Each Watcher gets its own new ReconnectHandler, so reconnect state is never shared between
     * watchers. Six arguments are passed by position; the order must match the Watcher
     * constructor.
     */
    Watcher watcher() {
      return new Watcher(factoryProvider2.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), new ReconnectHandler(), singletonCImpl.websocketConnection(), singletonCImpl.namedString2(), singletonCImpl.bindWatchableProvider$ws_watchable_providerProvider.get());
    }

    AssignTutorUseCase assignTutorUseCase() {
      return new AssignTutorUseCase(singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    /**
     * Whiteboard parameters come from the lesson_participant repository, not the lesson_v2 one.
     */
    GetWhiteboardParamUseCase getWhiteboardParamUseCase() {
      return new GetWhiteboardParamUseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.provideLessonsV2Repository$lesson_participantProvider.get());
    }

    PaidTrialAuthRepository paidTrialAuthRepository() {
      return new PaidTrialAuthRepository(singletonCImpl.paidTrialAuthDataSourceImpl());
    }

    /**
     * The PaidTrialAuthRepository is built per call around singletonCImpl's data source.
     */
    PaidTrialAuthUseCase paidTrialAuthUseCase() {
      return new PaidTrialAuthUseCase(singletonCImpl.bindUserSessionManagerProvider.get(), paidTrialAuthRepository());
    }

    /**
     * The lesson plan and curriculum repositories are obtained from methods of this class, so it
     * is their code that decides whether they are shared.
     */
    AssembleGroupCourses assembleGroupCourses() {
      return new AssembleGroupCourses(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), lessonPlanRepository(), curriculumRepository());
    }
  }
}
