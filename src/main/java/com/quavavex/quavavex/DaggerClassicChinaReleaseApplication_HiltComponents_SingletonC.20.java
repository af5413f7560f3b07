package com.quavavex.quavavex;

import com.quavavex.analytics.AnalyticsEventStore;
import com.quavavex.data.aiuserassessment.AiUserAssessmentRemoteDataSource;
import com.quavavex.data.aiuserassessment.AiUserAssessmentRemoteDataSourceImpl;
import com.quavavex.data.aiuserassessment.AiUserAssessmentRepository;
import com.quavavex.data.anytimeminutescredit.AnytimeMinutesCreditRepository;
import com.quavavex.data.camailivechat.CamAiLessonRemoteDataSource;
import com.quavavex.data.camailivechat.CamAiLessonRemoteDataSourceImpl;
import com.quavavex.data.camailivechat.CamAiMessagesRemoteDataSource;
import com.quavavex.data.camailivechat.CamAiMessagesRemoteDataSourceImpl;
import com.quavavex.data.camailivechat.CamAiWebSocketDataSource;
import com.quavavex.data.camailivechat.CamAiWebSocketDataSourceImpl;
import com.quavavex.data.curriculum.CurriculumRemoteDataSource;
import com.quavavex.data.curriculum.CurriculumRemoteDataSourceImpl;
import com.quavavex.data.lessonplan.LessonPlanRemoteDataSource;
import com.quavavex.data.lessonplan.LessonPlanRemoteDataSourceImpl;
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRemoteDataSource;
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRemoteDataSourceImpl;
import com.quavavex.data.studentonboarding.StudentOnboardingRemoteDataSource;
import com.quavavex.data.studentonboarding.StudentOnboardingRemoteDataSourceImpl;
import com.quavavex.data.tutorprofile.TutorProfileRemoteDataSource;
import com.quavavex.service.aiuserassessment.AiUserAssessmentService;
import com.quavavex.service.aiuserassessment.AiUserAssessmentServiceImpl;
import com.quavavex.service.anytimeminutescredit.AnytimeMinutesCreditApi;
import com.quavavex.service.anytimeminutescredit.AnytimeMinutesCreditApiService;
import com.quavavex.service.anytimeminutescredit.AnytimeMinutesCreditApiServiceImpl;
import com.quavavex.service.curriculum.CurriculumApi;
import com.quavavex.service.curriculum.CurriculumApiService;
import com.quavavex.service.curriculum.CurriculumApiServiceImpl;
import com.quavavex.service.lessonintent.LessonIntentApiService;
import com.quavavex.service.lessonintent.LessonIntentApiServiceImpl;
import com.quavavex.service.lessonplan.LessonPlanApi;
import com.quavavex.service.lessonplan.LessonPlanApiService;
import com.quavavex.service.lessonplan.LessonPlanApiServiceImpl;
import com.quavavex.service.nuxonboardingresponse.NuxOnboardingResponseApiService;
import com.quavavex.service.nuxonboardingresponse.NuxOnboardingResponseApiServiceImpl;
import com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitationApiService;
import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedbackApi;
import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedbackApiService;
import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedbackApiServiceImpl;
import com.quavavex.service.tutorstudentfeedback.TutorStudentFeedbackApi;
import com.quavavex.service.tutorstudentfeedback.TutorStudentFeedbackApiService;
import com.quavavex.service.tutorstudentfeedback.TutorStudentFeedbackApiServiceImpl;
import com.quavavex.utils.CurrencyHelper;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Dagger Hilt component for the whole application. It holds one provider field per binding so each
 * dependency can be requested through its interface or through its concrete class.
 */
public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {

    /**
     * Every field below is assigned exactly once by the numbered initialize methods. Code that
     * calls get() before those methods finish sees null fields.
     */
    private static final class SingletonCImpl extends ClassicChinaReleaseApplication_HiltComponents.SingletonC {
        /**
         * Fields named after a concrete Impl class hold unscoped providers, so each get() builds a
         * new object. The matching bind fields wrap them and share one instance.
         */
        Provider<AiTutorStudentFeedbackApiServiceImpl> aiTutorStudentFeedbackApiServiceImplProvider;

        Provider<AiUserAssessmentRemoteDataSourceImpl> aiUserAssessmentRemoteDataSourceImplProvider;

        Provider<AiUserAssessmentRepository> aiUserAssessmentRepositoryProvider;

        Provider<AiUserAssessmentServiceImpl> aiUserAssessmentServiceImplProvider;

        Provider<AnytimeMinutesCreditApiServiceImpl> anytimeMinutesCreditApiServiceImplProvider;

        Provider<AiTutorStudentFeedbackApiService> bindAiTutorStudentFeedbackApiService$tutor_student_feedbackProvider;

        Provider<AiUserAssessmentRemoteDataSource> bindAiUserAssessmentRemoteDataSource$ai_user_assessmentProvider;

        Provider<AiUserAssessmentService> bindAiUserAssessmentService$ai_user_assessmentProvider;

        Provider<AnytimeMinutesCreditApiService> bindAnytimeMinutesCreditApiService$anytimeminutescreditProvider;

        Provider<CurriculumApiService> bindCurriculumApiService$curriculumProvider;

        Provider<LessonIntentApiService> bindLessonIntentApiService$lesson_intentProvider;

        Provider<LessonPlanApiService> bindLessonPlanApiService$lesson_planProvider;

        Provider<NuxOnboardingResponseApiService> bindNuxOnboardingResponseApiService$nux_onboarding_responseProvider;

        Provider<CurriculumRemoteDataSource> bindRemoteDataSource$curriculumProvider;

        Provider<LessonPlanRemoteDataSource> bindRemoteDataSource$lesson_planProvider;

        Provider<NuxOnboardingResponseRemoteDataSource> bindRemoteDataSource$nux_onboarding_responseProvider;

        Provider<StudentOnboardingRemoteDataSource> bindRemoteDataSource$student_onboardingProvider;

        Provider<CamAiLessonRemoteDataSource> bindRemoteLessonDataSource$cam_ai_live_chatProvider;

        Provider<CamAiMessagesRemoteDataSource> bindRemoteMessageDataSource$cam_ai_live_chatProvider;

        Provider<StudentGroupLessonInvitationApiService> bindStudentGroupLessonInvitationApiService$student_group_lesson_invitationProvider;

        Provider<TutorProfileRemoteDataSource> bindTutorProfileRemoteDataSource$tutor_profileProvider;

        Provider<TutorStudentFeedbackApiService> bindTutorStudentFeedbackApiService$tutor_student_feedbackProvider;

        Provider<CamAiWebSocketDataSource> bindWebSocketDataSource$cam_ai_live_chatProvider;

        Provider<CamAiLessonRemoteDataSourceImpl> camAiLessonRemoteDataSourceImplProvider;

        Provider<CamAiMessagesRemoteDataSourceImpl> camAiMessagesRemoteDataSourceImplProvider;

        Provider<CamAiWebSocketDataSourceImpl> camAiWebSocketDataSourceImplProvider;

        Provider<CurrencyHelper> currencyHelperProvider;

        Provider<CurriculumApiServiceImpl> curriculumApiServiceImplProvider;

        Provider<CurriculumRemoteDataSourceImpl> curriculumRemoteDataSourceImplProvider;

        Provider<LessonIntentApiServiceImpl> lessonIntentApiServiceImplProvider;

        Provider<LessonPlanApiServiceImpl> lessonPlanApiServiceImplProvider;

        Provider<LessonPlanRemoteDataSourceImpl> lessonPlanRemoteDataSourceImplProvider;

        Provider<NuxOnboardingResponseApiServiceImpl> nuxOnboardingResponseApiServiceImplProvider;

        Provider<NuxOnboardingResponseRemoteDataSourceImpl> nuxOnboardingResponseRemoteDataSourceImplProvider;

        Provider<AiTutorStudentFeedbackApi> provideAiTutorStudentFeedbackApi$tutor_student_feedbackProvider;

        Provider<AnytimeMinutesCreditApi> provideAnytimeMinutesCreditApi$anytimeminutescreditProvider;

        Provider<AnytimeMinutesCreditRepository> provideAnytimeMinutesCreditRepository$anytime_minutes_creditProvider;

        Provider<CurriculumApi> provideCurriculumApi$curriculumProvider;

        Provider<AnalyticsEventStore> provideEventStoreProvider;

        Provider<LessonPlanApi> provideLessonPlanApi$lesson_planProvider;

        Provider<TutorStudentFeedbackApi> provideTutorStudentFeedbackApi$tutor_student_feedbackProvider;

        Provider<StudentOnboardingRemoteDataSourceImpl> studentOnboardingRemoteDataSourceImplProvider;

        Provider<TutorStudentFeedbackApiServiceImpl> tutorStudentFeedbackApiServiceImplProvider;

        /**
         * Handed to every SwitchingProvider so that building one binding can read the other
         * provider fields of this same component. As a field initializer it is set before any
         * initialize method body runs.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * The initialize methods must run in numeric order. Later methods read fields set by
         * earlier ones. For example, initialize12 wraps classroomObserverStoreImplProvider, which
         * initialize11 assigns. studentOnboardingRemoteDataSourceImplProvider is read on the first
         * line here but is not assigned in this method, so it must already be set when this method
         * starts.
         */
        private void initialize9(final ApplicationContextModule applicationContextModuleParam) {
            // DoubleCheck.provider captures the provider object it is given at this moment. If the
            // field it reads were still null, a later assignment would not repair the wrapper.
            this.bindRemoteDataSource$student_onboardingProvider = DoubleCheck.provider((Provider) studentOnboardingRemoteDataSourceImplProvider);
            // The number passed to SwitchingProvider selects which binding it builds. It is a key,
            // not a sequence. 146 is created here before 145, and renumbering one entry silently
            // switches which object comes out.
            this.provideTutorStudentFeedbackApi$tutor_student_feedbackProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 146));
            // Creating a SwitchingProvider does not call get(), so the order among these lazy
            // lines does not matter for construction. Order only matters where a line reads
            // another field, as each bind line below does.
            this.tutorStudentFeedbackApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 145);
            // The raw Provider cast lets the Impl provider stand in for the interface type. It
            // works only while the Impl class is assignable to that interface. Two get() calls
            // here return the same object, while two get() calls on the Impl field return two.
            this.bindTutorStudentFeedbackApiService$tutor_student_feedbackProvider = DoubleCheck.provider((Provider) tutorStudentFeedbackApiServiceImplProvider);
            this.provideAiTutorStudentFeedbackApi$tutor_student_feedbackProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 148));
            this.aiTutorStudentFeedbackApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 147);
            this.bindAiTutorStudentFeedbackApiService$tutor_student_feedbackProvider = DoubleCheck.provider((Provider) aiTutorStudentFeedbackApiServiceImplProvider);
            // DoubleCheck makes the first get() build the value under a lock and every later get()
            // reuse it. One event store is then shared across the application, even when first
            // requested from several threads at once.
            this.provideEventStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 149));
            this.provideAnytimeMinutesCreditApi$anytimeminutescreditProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 152));
            // Unscoped like the other Impl providers. Only the DoubleCheck wrapper on the next
            // line makes the interface binding a single shared instance.
            this.anytimeMinutesCreditApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 151);
            this.bindAnytimeMinutesCreditApiService$anytimeminutescreditProvider = DoubleCheck.provider((Provider) anytimeMinutesCreditApiServiceImplProvider);
            // Scoped directly rather than through a bind wrapper, so the repository is created
            // once for the life of this component.
            this.provideAnytimeMinutesCreditRepository$anytime_minutes_creditProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 150));
            this.aiUserAssessmentServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 155);
            this.bindAiUserAssessmentService$ai_user_assessmentProvider = DoubleCheck.provider((Provider) aiUserAssessmentServiceImplProvider);
            this.aiUserAssessmentRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 154);
            this.bindAiUserAssessmentRemoteDataSource$ai_user_assessmentProvider = DoubleCheck.provider((Provider) aiUserAssessmentRemoteDataSourceImplProvider);
            this.aiUserAssessmentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 153));
            this.provideLessonPlanApi$lesson_planProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 158));
            this.lessonPlanApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 157);
            this.bindLessonPlanApiService$lesson_planProvider = DoubleCheck.provider((Provider) lessonPlanApiServiceImplProvider);
            this.lessonPlanRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 156);
            this.bindRemoteDataSource$lesson_planProvider = DoubleCheck.provider((Provider) lessonPlanRemoteDataSourceImplProvider);
            this.provideCurriculumApi$curriculumProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 161));
            this.curriculumApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 160);
            this.bindCurriculumApiService$curriculumProvider = DoubleCheck.provider((Provider) curriculumApiServiceImplProvider);
        }

        /**
         * Continues initialize9. The first two lines pair up the same way as in the earlier
         * method: the Impl provider is assigned first, then the bind wrapper reads it.
         */
        private void initialize10(final ApplicationContextModule applicationContextModuleParam) {
            this.curriculumRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 159);
            this.bindRemoteDataSource$curriculumProvider = DoubleCheck.provider((Provider) curriculumRemoteDataSourceImplProvider);
            // Scoped providers whose bindings have no separate interface wrapper hold their cached
            // instance directly in the field.
            this.tutorPlatformProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 162));
            this.provideStudentGroupLessonInvitationApi$student_group_lesson_invitationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 164));
            this.studentGroupLessonInvitationApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 163);
            this.bindStudentGroupLessonInvitationApiService$student_group_lesson_invitationProvider = DoubleCheck.provider((Provider) studentGroupLessonInvitationApiServiceImplProvider);
            this.pendingBookingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 165));
            this.currencyHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 166));
            this.camAiWebSocketDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 168);
            this.bindWebSocketDataSource$cam_ai_live_chatProvider = DoubleCheck.provider((Provider) camAiWebSocketDataSourceImplProvider);
            this.camAiMessagesRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 169);
            this.bindRemoteMessageDataSource$cam_ai_live_chatProvider = DoubleCheck.provider((Provider) camAiMessagesRemoteDataSourceImplProvider);
            this.camAiLessonRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 170);
            this.bindRemoteLessonDataSource$cam_ai_live_chatProvider = DoubleCheck.provider((Provider) camAiLessonRemoteDataSourceImplProvider);
            // The repository is assigned after the three data source wrappers it sits beside. None
            // of them is built until a get() call, so the repository can depend on any of them.
            this.provideCamAiChatRepository$cam_ai_live_chatProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 167));
            this.tutorProfileRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 172);
            this.bindTutorProfileRemoteDataSource$tutor_profileProvider = DoubleCheck.provider((Provider) tutorProfileRemoteDataSourceImplProvider);
            this.provideTutorProfileRepository$tutor_profileProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 171));
            // The field name says lesson plan, but the provider belongs to the nux onboarding
            // response group. It is keyed by 175, not by the lesson plan entry 158.
            this.provideLessonPlanApi$nux_onboarding_responseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 175));
            this.nuxOnboardingResponseApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 174);
            this.bindNuxOnboardingResponseApiService$nux_onboarding_responseProvider = DoubleCheck.provider((Provider) nuxOnboardingResponseApiServiceImplProvider);
            this.nuxOnboardingResponseRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 173);
            this.bindRemoteDataSource$nux_onboarding_responseProvider = DoubleCheck.provider((Provider) nuxOnboardingResponseRemoteDataSourceImplProvider);
            this.lessonIntentApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 177);
            this.bindLessonIntentApiService$lesson_intentProvider = DoubleCheck.provider((Provider) lessonIntentApiServiceImplProvider);
        }

        /**
         * The first two lines complete the lesson intent pair. Its Impl service provider was
         * assigned at the end of initialize10, so that method must already have run.
         */
        private void initialize11(final ApplicationContextModule applicationContextModuleParam) {
            this.lessonIntentRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 176);
            this.bindRemoteDataSource$lesson_intentProvider = DoubleCheck.provider((Provider) lessonIntentRemoteDataSourceImplProvider);
            this.provideRepeatingLessonSequenceApi$repeatinglessonsequenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 180));
            this.repeatingLessonSequenceApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 179);
            this.bindRepeatingLessonSequenceApiService$repeatinglessonsequenceProvider = DoubleCheck.provider((Provider) repeatingLessonSequenceApiServiceImplProvider);
            this.provideRepeatingLessonSequenceRepository$repeatinglessonsequenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 178));
            this.provideStudyBuddyInvitationApi$study_buddy_invitationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 182));
            this.studyBuddyInvitationApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 181);
            this.bindStudyBuddyInvitationApiService$study_buddy_invitationProvider = DoubleCheck.provider((Provider) studyBuddyInvitationApiServiceImplProvider);
            this.provideStudentTutorInterestEventApi$student_tutor_interest_eventsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 184));
            this.studentTutorInterestEventApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 183);
            this.bindStudentTutorInterestEventApiService$student_tutor_interest_eventsProvider = DoubleCheck.provider((Provider) studentTutorInterestEventApiServiceImplProvider);
            this.provideStudentApi$studentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 186));
            this.studentApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 185);
            this.bindStudentApiService$studentProvider = DoubleCheck.provider((Provider) studentApiServiceImplProvider);
            this.videoSessionRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 188);
            this.bindRemoteDataSource$video_sessionProvider = DoubleCheck.provider((Provider) videoSessionRemoteDataSourceImplProvider);
            this.provideVideoSessionRepository$video_sessionProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 187));
            // SingleCheck caches the first value without locking. Racing first calls from several
            // threads may each build an instance, but after that all callers get one cached value.
            // Use DoubleCheck instead where a second instance must never exist.
            this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 190));
            this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 191));
            // The video platform store Impl sits between the factory providers. Its own build is
            // deferred to get(), so it can rely on factoryProvider3 and factoryProvider4
            // regardless of line order.
            this.videoPlatformStoreImplProvider = new SwitchingProvider<>(singletonCImpl, 189);
            this.bindVideoPlatformStore$video_api_providerProvider = DoubleCheck.provider((Provider) videoPlatformStoreImplProvider);
            this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 192));
            this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 194));
            this.classroomObserverStoreImplProvider = new SwitchingProvider<>(singletonCImpl, 193);
        }

        private void initialize12(final ApplicationContextModule applicationContextModuleParam) {
            // Reads the Impl provider that initialize11 assigned on its last line. Running
            // initialize12 first would wrap null.
            this.bindClassroomObserverStore$classroomProvider = DoubleCheck.provider((Provider) classroomObserverStoreImplProvider);
            this.watchableProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 195);
            this.bindWatchableProvider$ws_watchable_providerProvider = DoubleCheck.provider((Provider) watchableProviderImplProvider);
            this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 196));
            this.tutorStatusRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 198);
            this.bindTutorStatusRemoteDataSource$tutor_statusProvider = DoubleCheck.provider((Provider) tutorStatusRemoteDataSourceImplProvider);
            this.provideTutorStatusRepository$tutor_statusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 197));
            this.provideStudentLearningTargetApi$student_learning_targetsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 202));
            this.studentLearningTargetApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 201);
            this.bindStudentLearningTargetApiService$student_learning_targetsProvider = DoubleCheck.provider((Provider) studentLearningTargetApiServiceImplProvider);
            // The factory providers are keyed 200, 203 and 199 in that order, and the student
            // learning target providers above use 201 and 202. The keys follow the bindings, not
            // the assignment order, so adding a field means picking an unused key.
            this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 200));
            this.factoryProvider9 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 203));
            this.factoryProvider10 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 199));
            this.whiteboardTimelineRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 204);
            this.bindWhiteboardTimelineRemoteDataSource$whiteboard_timelineProvider = DoubleCheck.provider((Provider) whiteboardTimelineRemoteDataSourceImplProvider);
            this.factoryProvider11 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 205));
            this.provideOverlayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 206));
            // The authenticated Retrofit binding is scoped, so every service built from it shares
            // one client configuration for the life of this component.
            this.provideAuthedRetrofit$network_chinaProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 207));
            this.chinaUserRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 209);
            this.bindChinaUserRemoteDataSource$user_chinaProvider = DoubleCheck.provider((Provider) chinaUserRemoteDataSourceImplProvider);
            // The repository at key 208 is assigned after its data source wrapper at key 209. The
            // two keys are reversed relative to line order, like the other repository and data
            // source pairs in these methods.
            this.provideChinaUserRepository$user_chinaProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 208));
            this.updateFavoriteTutorUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 210));
            this.provideQuavavexPronunciationSoundApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 211));
            this.skillQuestionGroupApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 213);
            // Same Impl-then-wrapper pattern as above. The cast relies on the skill question group
            // Impl being assignable to the service interface.
            this.bindSkillQuestionGroupApiServiceProvider = DoubleCheck.provider((Provider) skillQuestionGroupApiServiceImplProvider);
        }
    }
}
