package com.quavavex.quavavex;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.quavavex.analytics.AnalyticsPlatform;
import com.quavavex.analytics.QuavavexAnalyticsSetup;
import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.analytics.gst.SentimentTracker;
import com.quavavex.campaign.messaging.Campaign;
import com.quavavex.campaign.messaging.CampaignMessaging;
import com.quavavex.campaign.messaging.callback.CampaignCallback;
import com.quavavex.classroom.ClassroomObserverStore;
import com.quavavex.data.aiuserassessment.AiUserAssessmentRemoteDataSource;
import com.quavavex.data.aiuserassessment.AiUserAssessmentRemoteDataSourceImpl;
import com.quavavex.data.aiuserassessment.AiUserAssessmentRepository;
import com.quavavex.data.camailivechat.CamAiLessonRemoteDataSource;
import com.quavavex.data.camailivechat.CamAiMessagesRemoteDataSource;
import com.quavavex.data.camaistatus.CamAiStatusRemoteDataSource;
import com.quavavex.data.camblyvocab.QuavavexVocabRemoteDataSource;
import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.data.curriculum.CurriculumRemoteDataSource;
import com.quavavex.data.experiment.ExperimentKeyProvider;
import com.quavavex.data.experiment.ExperimentRemoteDataSource;
import com.quavavex.data.lessonintent.LessonIntentRemoteDataSource;
import com.quavavex.data.lessonmodule.LessonModuleRemoteDataSource;
import com.quavavex.data.lessonparticipant.LessonParticipantRemoteDataSource;
import com.quavavex.data.lessonplan.LessonPlanRemoteDataSource;
import com.quavavex.data.lessonv2.LessonV2RemoteDataSource;
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRemoteDataSource;
import com.quavavex.data.puffinconfig.PuffinConfigRemoteDataSource;
import com.quavavex.data.puffinconversation.PuffinConversationRemoteDataSource;
import com.quavavex.data.puffinmessage.PuffinMessageRemoteDataSource;
import com.quavavex.data.recentlymetstudent.RecentlyMetStudentRemoteDataSource;
import com.quavavex.data.session.SessionRemoteDataSource;
import com.quavavex.data.skillpracticequiz.skillpracticequiz.SkillPracticeQuizRemoteDataSource;
import com.quavavex.data.skillpracticequiz.skillquestion.SkillQuestionRemoteDataSource;
import com.quavavex.data.skillpracticequiz.skillquestionanswer.SkillQuestionAnswerRemoteDataSource;
import com.quavavex.data.skillpracticequiz.skillquestiongroup.SkillQuestionGroupRemoteDataSource;
import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.data.studentonboarding.StudentOnboardingRemoteDataSource;
import com.quavavex.data.user.china.ChinaUserRemoteDataSource;
import com.quavavex.data.videosession.VideoSessionRemoteDataSource;
import com.quavavex.domain.captcha.CaptchaProvider;
import com.quavavex.legacycommon.AuthRoleProviderImpl;
import com.quavavex.legacycommon.notification.NotificationPermissionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.message.count.MessageCountObserver;
import com.quavavex.navigationimpl.navigators.AddKidNavigator;
import com.quavavex.navigationimpl.navigators.AfterChatFlowNavigator;
import com.quavavex.navigationimpl.navigators.AiAssessmentQuestionsNavigator;
import com.quavavex.navigationimpl.navigators.AiAssessmentsNavigator;
import com.quavavex.navigationimpl.navigators.AppRatingNavigator;
import com.quavavex.network.ClientAppIdHeaderInterceptor;
import com.quavavex.network.ExperimentKeyHeaderInterceptor;
import com.quavavex.notification.NotificationSetup;
import com.quavavex.notification.china.NotificationReceiver;
import com.quavavex.provider.featureflag.FeatureFlagManager;
import com.quavavex.review.api.AppReviewManager;
import com.quavavex.serialization.AnnotatedJsonAdapter;
import com.quavavex.serialization.BigDecimalAdapter;
import com.quavavex.service.aiuserassessment.AiUserAssessmentService;
import com.quavavex.service.aiuserassessment.AiUserAssessmentServiceImpl;
import com.quavavex.service.algolia.AlgoliaApiService;
import com.quavavex.service.algolia.AlgoliaApiServiceImpl;
import com.quavavex.service.anytimeminutescredit.AnytimeMinutesCreditApiService;
import com.quavavex.service.anytimeminutescredit.AnytimeMinutesCreditApiServiceImpl;
import com.quavavex.service.camblyvocab.QuavavexVocabService;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.service.curriculum.CurriculumApiService;
import com.quavavex.service.emailpreference.EmailPreferenceApiService;
import com.quavavex.service.googletranslation.GoogleTranslationApiService;
import com.quavavex.service.gpttranslations.GptTranslationApiService;
import com.quavavex.service.grammarrules.GrammarRulesApiService;
import com.quavavex.service.learningteam.LearningTeamApiService;
import com.quavavex.service.lessonintent.LessonIntentApiService;
import com.quavavex.service.lessonmodule.LessonModuleApiService;
import com.quavavex.service.lessonplan.LessonPlanApiService;
import com.quavavex.service.lessontranscript.LessonTranscriptApiService;
import com.quavavex.service.lessonv2.AvailableLessonsCountsAdapter;
import com.quavavex.service.nuxonboardingresponse.NuxOnboardingResponseApiService;
import com.quavavex.service.puffinconfig.PuffinConfigService;
import com.quavavex.service.puffinconversation.PuffinConversationService;
import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequenceApiService;
import com.quavavex.service.skillpracticequiz.skillquestion.SkillQuestionApiService;
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroupApiService;
import com.quavavex.service.student.StudentApiService;
import com.quavavex.service.studentbalance.StudentBalanceApiService;
import com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitationApiService;
import com.quavavex.service.studentlearningtargets.StudentLearningTargetApiService;
import com.quavavex.service.studentledger.StudentLedgerEntryApiService;
import com.quavavex.service.studentonboarding.StudentOnboardingApiService;
import com.quavavex.service.studentprofile.StudentProfileApiService;
import com.quavavex.service.studentprofile.StudentProfileFieldApiService;
import com.quavavex.service.studenttestimonial.StudentTestimonialService;
import com.quavavex.service.studenttutorinterestevent.StudentTutorInterestEventApiService;
import com.quavavex.service.studenttutorstat.StudentTutorStatApiService;
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitationApiService;
import com.quavavex.service.studybuddypreferences.StudyBuddyPreferencesApiService;
import com.quavavex.service.tutor.FavoriteTutorApiService;
import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedbackApiService;
import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedbackApiServiceImpl;
import com.quavavex.service.videosession.AgoraVideoConfigOptionsAdapter;
import com.quavavex.settings.discovery.DiscoveryBadgeCountObserver;
import com.quavavex.user.AuthRoleProvider;
import com.squareup.moshi.JsonAdapter;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the component implementations for each scope as nested classes. Child components keep
 * references to their parents, so a view component can reach singleton, activity-retained and
 * activity-scoped bindings through the references it was given.
 */
public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {
  /**
   * Component for one view model. It is built only through ViewModelCBuilder, which insists on a
   * SavedStateHandle and a ViewModelLifecycle first.
   */
  private static final class ViewModelCImpl extends ClassicChinaReleaseApplication_HiltComponents.ViewModelC {

    /**
     * One Provider class serves many bindings. The final id, fixed at construction, is the only
     * thing that decides which object get() produces, so an id must never be reused for a second
     * binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      // Ids are grouped by hundreds, each group served by its own getter.
      @Override
      public T get() {
        switch (id / 100) {
          case 0:
          return get0();

          case 1:
          return get1();

          // With integer division, id 42 goes to get0(), id 137 to get1(), and id 250 ends here.
          // Java division truncates toward zero, so ids from -1 to -99 also land in group 0. Any
          // new group of a hundred ids needs its own case, or its ids fail with this error at
          // runtime.
          default: throw new AssertionError(id);
        }
      }

    }
  }

  /**
   * Both setters must be called before build(). Passing null to a setter fails at once, at the
   * caller, instead of later in build(). Calling a setter twice keeps the last value. build() does
   * not clear the fields, so a second build() yields another component with the same handle and
   * lifecycle.
   */
  private static final class ViewModelCBuilder implements ClassicChinaReleaseApplication_HiltComponents.ViewModelC.Builder {
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * The parent components are fixed when the builder is made and are passed unchanged to every
     * component it builds.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // checkNotNull throws NullPointerException here, so a null handle is never stored and never
      // reaches build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ClassicChinaReleaseApplication_HiltComponents.ViewModelC build() {
      // Each requirement is checked in turn, and the first missing one throws an
      // IllegalStateException naming its class. If both were never set, the error names
      // SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Only reached once both fields are non-null. The view model component then shares the
      // singleton and activity-retained parents held by this builder.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component tied to a single View. It is built only through ViewCBuilder, which rejects a
   * missing or null view.
   */
  private static final class ViewCImpl extends ClassicChinaReleaseApplication_HiltComponents.ViewC {

    /**
     * This field always refers to this same instance. Members can then refer to the current
     * component by name, the same way they refer to the parent fields below.
     */
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * The view is the only required input. The three parent components come from the constructor and
   * cannot change afterwards.
   */
  private static final class ViewCBuilder implements ClassicChinaReleaseApplication_HiltComponents.ViewC.Builder {
    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view throws here, at the caller, so build() only ever sees a view that was set and
      // non-null.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ClassicChinaReleaseApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException naming View if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Each field holds the provider for one binding. The fields are neither final nor initialized
   * here, so they read as null until assigned. Any code that calls get() on one must run after it
   * has been set.
   */
  private static final class SingletonCImpl extends ClassicChinaReleaseApplication_HiltComponents.SingletonC {

    /**
     * Many fields below share the type Provider<AnnotatedJsonAdapter> and differ only by name. The
     * type checker will not catch two of them being swapped or assigned the wrong adapter, so
     * match them by name with care.
     */
    Provider<AnnotatedJsonAdapter> bindOAuthDataJsonAdapter$userProvider;

    Provider<AnnotatedJsonAdapter> bindStudentProfileAdapterIntoSet$student_profileProvider;

    Provider<AnnotatedJsonAdapter> bindInputJsonAdapterIntoSet$student_profileProvider;

    Provider<AnnotatedJsonAdapter> bindGradingInfoJsonAdapterProvider;

    Provider<AnnotatedJsonAdapter> bindStudentAnswerJsonAdapterProvider;

    Provider<AnnotatedJsonAdapter> bindAvailableLessonsCountAdapterIntoSet$lesson_v2Provider;

    Provider<AnnotatedJsonAdapter> bindNuxOnboardingGoalsAndTopicsAdapterIntoSet$nux_onboarding_responseProvider;

    Provider<AnnotatedJsonAdapter> bindNuxOnboardingResponseAdapterIntoSet$nux_onboarding_responseProvider;

    Provider<AlgoliaApiService> bindAlgoliaApiService$algoliaProvider;

    Provider<StudentLedgerEntryApiService> bindStudentLedgerEntryApiService$student_ledgerProvider;

    Provider<LessonTranscriptApiService> bindTranscriptionApiService$lesson_transcriptProvider;

    Provider<GrammarRulesApiService> bindGrammarRulesApiService$grammar_rulesProvider;

    Provider<StudentTutorInterestEventApiService> bindStudentTutorInterestEventApiService$student_tutor_interest_eventsProvider;

    Provider<LessonIntentApiService> bindLessonIntentApiService$lesson_intentProvider;

    Provider<LessonModuleApiService> bindLessonModuleApiService$lesson_moduleProvider;

    Provider<LessonPlanApiService> bindLessonPlanApiService$lesson_planProvider;

    Provider<GptTranslationApiService> bindGptTranslationApiService$gpt_translationsProvider;

    Provider<GoogleTranslationApiService> bindGoogleTranslationApiService$google_translationProvider;

    Provider<CurriculumApiService> bindCurriculumApiService$curriculumProvider;

    Provider<EmailPreferenceApiService> bindEmailPreferenceApiService$email_preferenceProvider;

    Provider<StudyBuddyInvitationApiService> bindStudyBuddyInvitationApiService$study_buddy_invitationProvider;

    Provider<SkillQuestionApiService> bindSkillQuestionApiServiceProvider;

    Provider<SkillQuestionGroupApiService> bindSkillQuestionGroupApiServiceProvider;

    Provider<StudentTestimonialService> bindStudentTestimonialApiService$student_testimonialProvider;

    Provider<StudentProfileApiService> bindStudentProfileApiService$student_profileProvider;

    Provider<FavoriteTutorApiService> bindFavoriteTutorApiService$tutorProvider;

    Provider<StudyBuddyPreferencesApiService> bindStudyBuddyPreferencesApiService$study_buddy_preferencesProvider;

    Provider<LearningTeamApiService> bindLearningTeamApiService$learning_teamProvider;

    Provider<StudentProfileFieldApiService> bindStudentProfileFieldApiService$student_profileProvider;

    Provider<StudentGroupLessonInvitationApiService> bindStudentGroupLessonInvitationApiService$student_group_lesson_invitationProvider;

    Provider<StudentOnboardingApiService> bindStudentOnboardingApiService$student_onboardingProvider;

    Provider<StudentLearningTargetApiService> bindStudentLearningTargetApiService$student_learning_targetsProvider;

    Provider<AnytimeMinutesCreditApiService> bindAnytimeMinutesCreditApiService$anytimeminutescreditProvider;

    Provider<RepeatingLessonSequenceApiService> bindRepeatingLessonSequenceApiService$repeatinglessonsequenceProvider;

    Provider<NuxOnboardingResponseApiService> bindNuxOnboardingResponseApiService$nux_onboarding_responseProvider;

    Provider<StudentOnboardingRemoteDataSource> bindRemoteDataSource$student_onboardingProvider;

    /**
     * The concrete adapter provider sits apart from the AnnotatedJsonAdapter provider for lesson
     * counts at the top. Changing one of these fields leaves the other as it is.
     */
    Provider<AvailableLessonsCountsAdapter> availableLessonsCountsAdapterProvider;

    Provider<CampaignCallback> bindCampaignCallback$appProvider;

    Provider<Campaign> bindCampaign$messagingProvider;

    Provider<CampaignMessaging> bindCampaignMessaging$messagingProvider;

    Provider<NuxOnboardingResponseRemoteDataSource> bindRemoteDataSource$nux_onboarding_responseProvider;

    Provider<SkillPracticeQuizRemoteDataSource> bindSkillPracticeQuizRemoteDataSourceProvider;

    Provider<SkillQuestionRemoteDataSource> bindSkillQuestionRemoteDataSourceProvider;

    Provider<SkillQuestionAnswerRemoteDataSource> bindSkillQuestionAnswerRemoteDataSourceProvider;

    Provider<SkillQuestionGroupRemoteDataSource> bindSkillQuestionGroupRemoteDataSourceProvider;

    Provider<AddKidNavigator> addKidNavigatorProvider;

    Provider<CurriculumRemoteDataSource> bindRemoteDataSource$curriculumProvider;

    Provider<StudentTutorStatApiService> bindStudentTutorStatApiService$student_tutor_statProvider;

    Provider<LessonV2RemoteDataSource> bindRemoteDataSource$lesson_v2Provider;

    Provider<LessonParticipantRemoteDataSource> bindRemoteDataSource$lesson_participantProvider;

    Provider<AfterChatFlowNavigator> afterChatFlowNavigatorProvider;

    Provider<AppRatingNavigator> appRatingNavigatorProvider;

    Provider<AiUserAssessmentService> bindAiUserAssessmentService$ai_user_assessmentProvider;

    /**
     * Two fields exist here, one typed with the concrete class and one with the interface below.
     * Their types are independent, so renaming or retyping one does not update the other.
     */
    Provider<AiUserAssessmentRemoteDataSourceImpl> aiUserAssessmentRemoteDataSourceImplProvider;

    Provider<AiUserAssessmentRemoteDataSource> bindAiUserAssessmentRemoteDataSource$ai_user_assessmentProvider;

    Provider<AiAssessmentsNavigator> aiAssessmentsNavigatorProvider;

    Provider<AiAssessmentQuestionsNavigator> aiAssessmentQuestionsNavigatorProvider;

    Provider<AiUserAssessmentServiceImpl> aiUserAssessmentServiceImplProvider;

    Provider<AiUserAssessmentRepository> aiUserAssessmentRepositoryProvider;

    Provider<ChinaUserRemoteDataSource> bindChinaUserRemoteDataSource$user_chinaProvider;

    Provider<FeatureFlagManager> bindFeatureFlagManager$feature_flag_managerProvider;

    Provider<PuffinConfigService> bindPuffinConfigService$puffin_configProvider;

    Provider<PuffinConfigRemoteDataSource> bindPuffinConfigRemoteDataSource$puffin_configProvider;

    Provider<PuffinMessageRemoteDataSource> bindPuffinMessageRemoteDataSource$puffin_messageProvider;

    Provider<PuffinConversationService> bindPuffinConversationService$puffin_conversationProvider;

    Provider<PuffinConversationRemoteDataSource> bindPuffinConversationRemoteDataSource$puffin_conversationProvider;

    Provider<CaptchaProvider> bindCaptchaProvider$captchaProvider;

    Provider<AppReviewManager> bindAppReviewManager$china_in_app_reviewProvider;

    Provider<MessageCountObserver> bindPuffinMessage$message_countProvider;

    Provider<StudentBalanceApiService> bindStudentBalanceApiService$student_balanceProvider;

    Provider<ClientAppIdHeaderInterceptor> bindClientAppIdHeaderInterceptor$appProvider;

    Provider<ExperimentKeyHeaderInterceptor> bindExperimentKeyHeaderInterceptor$appProvider;

    Provider<ExperimentKeyProvider> bindExperimentKeyProvider$experimentProvider;

    Provider<ExperimentRemoteDataSource> bindExperimentRemoteDataSource$experimentProvider;

    Provider<QuavavexVocabService> bindQuavavexVocabServiceProvider;

    Provider<QuavavexVocabRemoteDataSource> bindQuavavexVocabRemoteDataSourceProvider;

    Provider<SentimentTracker> bindSentimentTracker$gstProvider;

    Provider<AnnotatedJsonAdapter> bindChirpJwtJsonAdapter$userProvider;

    Provider<ScreenViewTracker> bindQuavavexTracker$analytics_chinaProvider;

    /**
     * The concrete BigDecimalAdapter provider is a separate field from the AnnotatedJsonAdapter
     * one further down. Both need to stay in step when the adapter changes.
     */
    Provider<BigDecimalAdapter> bigDecimalAdapterProvider;

    Provider<AnnotatedJsonAdapter> bindDateAdapterIntoSet$serializationProvider;

    /**
     * Unlike the other adapter providers that go into a set, this one is typed as the general
     * JsonAdapter<?> rather than AnnotatedJsonAdapter. Code that expects every set entry to be an
     * AnnotatedJsonAdapter does not hold for this field.
     */
    Provider<JsonAdapter<?>> bindInstantJsonAdapterIntoSet$serializationProvider;

    /**
     * Kept alongside the AnnotatedJsonAdapter provider on the next field. The two are typed
     * separately, so a change to one type is not checked against the other.
     */
    Provider<AgoraVideoConfigOptionsAdapter> agoraVideoConfigOptionsAdapterProvider;

    Provider<AnnotatedJsonAdapter> bindAgoraVideoConfigOptionsAdapterIntoSet$video_sessionProvider;

    Provider<VideoSessionRemoteDataSource> bindRemoteDataSource$video_sessionProvider;

    Provider<SessionRemoteDataSource> bindSessionRemoteDataSource$sessionProvider;

    Provider<DiscoveryBadgeCountObserver> bindDiscoveryBadgeCountObserver$discoveryProvider;

    Provider<ClassroomObserverStore> bindClassroomObserverStore$classroomProvider;

    Provider<AnnotatedJsonAdapter> bindBigDecimalAdapterIntoSet$serializationProvider;

    Provider<CamAiStatusRemoteDataSource> bindRemoteDataSource$cam_ai_statusProvider;

    Provider<LessonPlanRemoteDataSource> bindRemoteDataSource$lesson_planProvider;

    Provider<LessonModuleRemoteDataSource> bindRemoteDataSource$lesson_moduleProvider;

    Provider<LessonIntentRemoteDataSource> bindRemoteDataSource$lesson_intentProvider;

    Provider<AnnotatedJsonAdapter> bindDifficultyLevelJsonAdapterIntoSet$lesson_v2Provider;

    Provider<RecentlyMetStudentRemoteDataSource> bindRemoteDataSource$recently_met_studentProvider;

    Provider<CamAiLessonRemoteDataSource> bindRemoteLessonDataSource$cam_ai_live_chatProvider;

    Provider<CamAiMessagesRemoteDataSource> bindRemoteMessageDataSource$cam_ai_live_chatProvider;

    Provider<StudentBalanceManager> bindStudentBalanceManager$student_balanceProvider;

    Provider<ErrorResponseHandler> bindErrorResponseHandler$coreProvider;

    Provider<DispatcherProvider> bindDispatcher$lib_coroutineProvider;

    Provider<StudentApiService> bindStudentApiService$studentProvider;

    /**
     * The concrete service type and the interface type each have their own field. Code that needs
     * only the interface should take the second field, so that it does not depend on the concrete
     * class.
     */
    Provider<AiTutorStudentFeedbackApiServiceImpl> aiTutorStudentFeedbackApiServiceImplProvider;

    Provider<AiTutorStudentFeedbackApiService> bindAiTutorStudentFeedbackApiService$tutor_student_feedbackProvider;

    Provider<AnalyticsPlatform> bindAnalyticsPlatform$posthogProvider;

    Provider<QuavavexAnalyticsSetup> bindTalkingTracker$analytics_chinaProvider;

    /**
     * The concrete AuthRoleProviderImpl and the AuthRoleProvider interface are held in two
     * separately typed fields. Renaming or retyping one leaves the other unchanged.
     */
    Provider<AuthRoleProviderImpl> authRoleProviderImplProvider;

    Provider<AuthRoleProvider> bindAuthRoleProvider$legacy_commonProvider;

    Provider<NotificationPermissionManager> bindNotificationPermissionManager$legacy_commonProvider;

    Provider<NotificationReceiver> bindNotificationReceiver$notification_chinaProvider;

    Provider<NotificationSetup> bindNotificationSetup$notification_chinaProvider;

    Provider<ApiRequestBuilder> apiRequestBuilderProvider;

    Provider<AlgoliaApiServiceImpl> algoliaApiServiceImplProvider;

    Provider<AnytimeMinutesCreditApiServiceImpl> anytimeMinutesCreditApiServiceImplProvider;
  }
}
