package com.quavavex.quavavex;
import android.net.ConnectivityManager;

import com.quavavex.analytics.AnalyticsEventStore;
import com.quavavex.analytics.AnalyticsOverlayRepository;
import com.quavavex.analytics.AnalyticsPlatformLogger;
import com.quavavex.analytics.china.ScreenViewTrackerChinaImpl;
import com.quavavex.analytics.gst.SentimentTrackerImpl;
import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.data.algolia.AlgoliaSearchRepository;
import com.quavavex.data.anytimeminutescredit.AnytimeMinutesCreditRepository;
import com.quavavex.data.camailivechat.CamAiLiveChatRepository;
import com.quavavex.data.camaistatus.CamAiStatusRepository;
import com.quavavex.data.currencyexchange.CurrencyExchangeRepository;
import com.quavavex.data.experiment.ExperimentRepository;
import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.puffinconfig.PuffinConfigRemoteDataSourceImpl;
import com.quavavex.data.puffinconversation.PuffinConversationRemoteDataSourceImpl;
import com.quavavex.data.puffinmessage.PuffinMessageRemoteDataSourceImpl;
import com.quavavex.data.recentlymetstudent.RecentlyMetStudentRemoteDataSourceImpl;
import com.quavavex.data.recentlymetstudent.RecentlyMetStudentRepository;
import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository;
import com.quavavex.data.searchfilter.SearchFilterRepository;
import com.quavavex.data.searchfilter.SearchFilterStateHolder;
import com.quavavex.data.session.SessionRemoteDataSourceImpl;
import com.quavavex.data.session.SessionRepository;
import com.quavavex.data.skillpracticequiz.skillpracticequiz.SkillPracticeQuizRemoteDataSourceImpl;
import com.quavavex.data.skillpracticequiz.skillquestion.SkillQuestionRemoteDataSourceImpl;
import com.quavavex.data.skillpracticequiz.skillquestionanswer.SkillQuestionAnswerRemoteDataSourceImpl;
import com.quavavex.data.skillpracticequiz.skillquestiongroup.SkillQuestionGroupRemoteDataSourceImpl;
import com.quavavex.data.studentactivitystat.StudentActivityStatRemoteDataSource;
import com.quavavex.data.studentactivitystat.StudentActivityStatRepository;
import com.quavavex.data.studentbalance.StudentBalanceManagerImpl;
import com.quavavex.data.studentledger.StudentLedgerEntryRepository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.data.tutorfeedbackstat.TutorFeedbackStatRepository;
import com.quavavex.data.tutorprofile.TutorProfileRepository;
import com.quavavex.data.tutorreview.TutorReviewRepository;
import com.quavavex.data.tutorstatus.TutorStatusRepository;
import com.quavavex.data.user.china.ChinaUserRepository;
import com.quavavex.data.userfeedback.UserFeedbackRepository;
import com.quavavex.data.userfeedbackoption.UserFeedbackOptionRepository;
import com.quavavex.data.userhappymoment.UserHappyMomentRepository;
import com.quavavex.data.videosession.VideoSessionRepository;
import com.quavavex.database.puffinmessage.PuffinMessageDao;
import com.quavavex.database.puffinmessage.PuffinMessageDatabase;
import com.quavavex.database.puffinmessage.paging.PuffinMessageRemoteKeyDao;
import com.quavavex.domain.algolia.SearchClientProvider;
import com.quavavex.domain.clientappconfig.ShowEmailOptOutDataLoader;
import com.quavavex.environment.ServerEnvironment;
import com.quavavex.environmentvars.EnvironmentVars;
import com.quavavex.feature.personalization.navigation.SignupCompleteNotifier;
import com.quavavex.legacycommon.data.LegalDocTemplateRepository;
import com.quavavex.legacycommon.data.WechatShareRepo;
import com.quavavex.navigationimpl.navigators.QuizCompletionNavigator;
import com.quavavex.navigationimpl.navigators.ReferralNavigator;
import com.quavavex.navigationimpl.navigators.ReservationNavigator;
import com.quavavex.navigationimpl.navigators.RootNavigator;
import com.quavavex.navigationimpl.navigators.ScheduleLessonV2Navigator;
import com.quavavex.navigationimpl.navigators.SearchFilterNavigator;
import com.quavavex.navigationimpl.navigators.SettingsTabNavigator;
import com.quavavex.paging.conversations.db.ConversationWithTutorDao;
import com.quavavex.paging.conversations.db.ConversationWithTutorDatabase;
import com.quavavex.paging.conversations.db.ConversationWithTutorRemoteKeyDao;
import com.quavavex.service.algolia.AlgoliaApi;
import com.quavavex.service.algolia.HighlightValueAdapter;
import com.quavavex.service.anytimeminutescredit.AnytimeMinutesCreditApi;
import com.quavavex.service.camblypronunciationsound.QuavavexPronunciationSoundApi;
import com.quavavex.service.camblyvocab.QuavavexVocabApi;
import com.quavavex.service.core.service.GenericApiService;
import com.quavavex.service.curriculum.CurriculumApi;
import com.quavavex.service.emailpreference.EmailPreferenceApi;
import com.quavavex.service.googletranslation.GoogleTranslationApi;
import com.quavavex.service.gpttranslations.GptTranslationApi;
import com.quavavex.service.learningteam.LearningTeamApi;
import com.quavavex.service.lessonintent.models.Status;
import com.quavavex.service.lessonmodule.LessonModuleApi;
import com.quavavex.service.lessonparticipant.LessonParticipant;
import com.quavavex.service.lessonplan.LessonPlanApi;
import com.quavavex.service.lessontranscript.LessonTranscriptApi;
import com.quavavex.service.nuxonboardingresponse.NuxOnboardingResponseApi;
import com.quavavex.service.puffinconfig.PuffinConfigServiceImpl;
import com.quavavex.service.puffinconversation.PuffinConversationApi;
import com.quavavex.service.puffinconversation.PuffinConversationServiceImpl;
import com.quavavex.service.puffinmessage.PuffinMessageApi;
import com.quavavex.service.recentlymetstudent.RecentlyMetStudentApi;
import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequenceApi;
import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequenceApiServiceImpl;
import com.quavavex.service.skillpracticequiz.StudentAnswerJsonAdapter;
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuizApi;
import com.quavavex.service.skillpracticequiz.skillquestion.SkillQuestionApiServiceImpl;
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SkillQuestionAnswerApi;
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroupApiServiceImpl;
import com.quavavex.service.student.StudentApi;
import com.quavavex.service.student.StudentApiServiceImpl;
import com.quavavex.service.studentactivitystat.StudentActivityStatApi;
import com.quavavex.service.studentbalance.StudentBalanceApi;
import com.quavavex.service.studentbalance.StudentBalanceApiServiceImpl;
import com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitationApi;
import com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitationApiServiceImpl;
import com.quavavex.service.studentlearningtargets.StudentLearningTargetApi;
import com.quavavex.service.studentlearningtargets.StudentLearningTargetApiServiceImpl;
import com.quavavex.service.studentledger.StudentLedgerEntryApi;
import com.quavavex.service.studentledger.StudentLedgerEntryApiServiceImpl;
import com.quavavex.service.studentonboarding.StudentOnboardingApi;
import com.quavavex.service.studentonboarding.models.PaidTrialStep;
import com.quavavex.service.studentonboarding.models.TrialFunnelStep;
import com.quavavex.service.studentprofile.StudentProfileApi;
import com.quavavex.service.studentskillgroupinginfo.StudentSkillGroupingInfoApi;
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSettingApi;
import com.quavavex.service.studenttestimonial.StudentTestimonialApi;
import com.quavavex.service.studenttutorinterestevent.StudentTutorInterestEventApi;
import com.quavavex.service.studenttutorstat.StudentTutorStatApi;
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitationApi;
import com.quavavex.service.studybuddypreferences.StudyBuddyPreferencesApi;
import com.quavavex.service.tutor.FavoriteTutorApi;
import com.quavavex.service.tutorcertificate.TutorCertificateApi;
import com.quavavex.service.tutorfeedbackoptions.TutorFeedbackOptionsApi;
import com.quavavex.service.tutorrecommendation.TutorRecommendationApi;
import com.quavavex.service.tutorreview.TutorReviewApi;
import com.quavavex.service.tutorstudentfeedback.TutorStudentFeedbackApi;
import com.quavavex.service.userhappymoment.UserHappyMoment;
import com.quavavex.service.userlessonstats.UserLessonStatsApi;
import com.quavavex.settings.china.support.RealtimeSupportChinaImpl;
import com.quavavex.social.google.GoogleSignInClientProvider;
import com.quavavex.social.google.GoogleSignInManager;
import com.quavavex.social.google.GoogleSignInOptionsProvider;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Final, so the component cannot be subclassed. All state shown lives in the nested
 * SingletonCImpl.
 */
public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {
  /**
   * Private and static: only code inside the enclosing class can create or reach it, and it holds
   * no reference to an outer instance. Its fields are package-private, but since the class itself
   * is private, they are visible only within
   * DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC.
   */
  private static final class SingletonCImpl extends ClassicChinaReleaseApplication_HiltComponents.SingletonC {
    /**
     * None of these fields is final or has an initializer, so each starts as null and must be
     * assigned before get() is called on it. Calling get() on one that is still null throws
     * NullPointerException. Because there are no initializers, the order of these declarations has
     * no runtime effect and can be changed freely.
     */
    Provider<AnalyticsEventStore> provideEventStoreProvider;

    Provider<AnalyticsOverlayRepository> provideOverlayRepositoryProvider;

    Provider<ConnectivityManager> provideConnectivityManagerProvider;

    Provider<ShowEmailOptOutDataLoader> showEmailOptOutDataLoaderProvider;

    Provider<ServerEnvironment> provideServerEnvironmentProvider;

    Provider<EnvironmentVars> provideEnvironmentVars$environment_varsProvider;

    Provider<SignupCompleteNotifier> provideSignupCompleteNotifierProvider;

    Provider<ExperimentRepository> provideExperimentRepository$experimentProvider;

    Provider<UserHappyMomentRepository> provideUserHappyMomentRepository$user_happy_momentProvider;

    Provider<WechatShareRepo> provideWechatShareRepoProvider;

    Provider<LoggingManager> provideLoggingManager$legacy_commonProvider;

    Provider<LegalDocTemplateRepository> provideLegalDocTemplateRepository$legacy_commonProvider;

    Provider<AnalyticsPlatformLogger> provideLoggerProvider;

    Provider<StudentActivityStatRepository> studentActivityStatRepositoryProvider;

    Provider<CurrencyExchangeRepository> provideCurrencyExchangeRepositoryProvider;

    /**
     * This field holds a LessonParticipantRepository. provideLessonsV2Repository$lesson_v2Provider
     * further down holds a LessonV2Repository. The two names differ only after the $, so that
     * suffix must stay intact when either is referenced.
     */
    Provider<LessonParticipantRepository> provideLessonsV2Repository$lesson_participantProvider;

    Provider<StudentLedgerEntryRepository> provideStudentLedgerEntryRepository$student_ledgerProvider;

    Provider<AnytimeMinutesCreditRepository> provideAnytimeMinutesCreditRepository$anytime_minutes_creditProvider;

    Provider<CoroutineExceptionHandler> provideCoroutineExceptionHandler$lib_coroutineProvider;

    Provider<CoroutineScope> provideApplicationCoroutineScope$lib_coroutineProvider;

    Provider<RepeatingLessonSequenceRepository> provideRepeatingLessonSequenceRepository$repeatinglessonsequenceProvider;

    Provider<TutorRepository> provideTutorRepository$tutorProvider;

    Provider<SearchFilterRepository> searchFilterRepositoryProvider;

    Provider<SearchFilterStateHolder> searchFilterStateHolderProvider;

    Provider<CamAiStatusRepository> provideCamAiStatusRepository$cam_ai_statusProvider;

    Provider<CamAiLiveChatRepository> provideCamAiChatRepository$cam_ai_live_chatProvider;

    Provider<ChinaUserRepository> provideChinaUserRepository$user_chinaProvider;

    Provider<VideoSessionRepository> provideVideoSessionRepository$video_sessionProvider;

    Provider<TutorReviewRepository> provideTutorReviewRepository$tutor_reviewProvider;

    Provider<TutorStatusRepository> provideTutorStatusRepository$tutor_statusProvider;

    Provider<RootNavigator> rootNavigatorProvider;

    Provider<RecentlyMetStudentRepository> provideRecentlyMetStudentRepository$recently_met_studentProvider;

    Provider<UserFeedbackOptionRepository> provideUserFeedbackOptionRepository$user_feedback_optionProvider;

    Provider<RealtimeSupportChinaImpl> realtimeSupportChinaImplProvider;

    Provider<LessonV2Repository> provideLessonsV2Repository$lesson_v2Provider;

    Provider<TutorProfileRepository> provideTutorProfileRepository$tutor_profileProvider;

    Provider<TutorFeedbackStatRepository> provideTutorFeedbackStatRepository$tutor_feedback_statProvider;

    Provider<SessionRepository> provideSessionRepository$sessionProvider;

    Provider<ScreenViewTrackerChinaImpl> screenViewTrackerChinaImplProvider;

    Provider<SentimentTrackerImpl> sentimentTrackerImplProvider;

    /**
     * This is a Provider of a SearchClientProvider, so get() returns the SearchClientProvider
     * object itself, which is one step short of a search client.
     */
    Provider<SearchClientProvider> searchClientProvider;

    Provider<AlgoliaApi> provideAlgoliaApi$algoliaProvider;

    Provider<Moshi> provideMoshi$serializationProvider;

    /**
     * HttpLoggingInterceptor and OkHttpClient each get their own provider. Holding the client does
     * not by itself give access to the interceptor instance.
     */
    Provider<HttpLoggingInterceptor> provideHttpLoggerProvider$http_client_providerProvider;

    Provider<OkHttpClient> provideOkHttpClient$http_client_providerProvider;

    /**
     * Three fields share the type Retrofit, so the type alone cannot pick one. The authed, authed
     * China and unauthed instances are told apart only by field name, and reading the wrong field
     * compiles without error.
     */
    Provider<Retrofit> provideAuthedRetrofit$networkProvider;

    Provider<Retrofit> provideAuthedRetrofit$network_chinaProvider;

    Provider<Retrofit> provideUnAuthedRetrofit$networkProvider;

    Provider<GenericApiService> provideGenericApiService$coreProvider;

    /**
     * A database and its two DAO types are held as three separate providers. Nothing in these
     * declarations ties a DAO instance to a particular database instance.
     */
    Provider<ConversationWithTutorDatabase> provideConversationWithTutorDatabaseDatabase$conversationsProvider;

    Provider<ConversationWithTutorDao> provideConversationWithTutorDao$conversationsProvider;

    Provider<ConversationWithTutorRemoteKeyDao> provideConversationWithTutorRemoteKeyDao$conversationsProvider;

    Provider<PuffinConversationApi> providePuffinConversationApi$puffin_conversationProvider;

    Provider<PuffinConversationRemoteDataSourceImpl> puffinConversationRemoteDataSourceImplProvider;

    Provider<PuffinConversationServiceImpl> puffinConversationServiceImplProvider;

    Provider<EmailPreferenceApi> provideEmailPreferenceApi$email_preferenceProvider;

    Provider<GoogleTranslationApi> provideGoogleTranslationApi$google_translationProvider;

    Provider<GptTranslationApi> provideGptTranslationApi$gpt_translationsProvider;

    Provider<AlgoliaSearchRepository> provideAlgoliaSearchRepository$algoliaProvider;

    Provider<LearningTeamApi> provideLearningTeamApi$learning_teamProvider;

    Provider<CurriculumApi> provideCurriculumApi$curriculumProvider;

    Provider<LessonModuleApi> provideLessonModuleApi$lesson_moduleProvider;

    Provider<LessonPlanApi> provideLessonPlanApi$lesson_planProvider;

    Provider<TutorRecommendationApi> provideTutorRecommendationApi$tutor_recommendationProvider;

    /**
     * As with searchClientProvider, get() here returns a GoogleSignInOptionsProvider, not the
     * options. The same holds for GoogleSignInClientProvider on the next field.
     */
    Provider<GoogleSignInOptionsProvider> provideGoogleSignInOptions$googleProvider;

    Provider<GoogleSignInClientProvider> provideGoogleSignInClient$googleProvider;

    Provider<GoogleSignInManager> provideGoogleSignManager$googleProvider;

    Provider<ScheduleLessonV2Navigator> scheduleLessonV2NavigatorProvider;

    Provider<ReservationNavigator> reservationNavigatorProvider;

    Provider<ReferralNavigator> referralNavigatorProvider;

    Provider<SearchFilterNavigator> searchFilterNavigatorProvider;

    Provider<StudentApi> provideStudentApi$studentProvider;

    Provider<StudentProfileApi> provideStudentProfileApi$student_profileProvider;

    /**
     * Java erases type arguments at runtime, so the JsonAdapter fields for Outcome,
     * HappyMomentType, TrialFunnelStep, PaidTrialStep and Status all share one runtime class. Only
     * the declared generic type and the field name keep them apart, so an unchecked cast between
     * them would go unnoticed until a value is parsed.
     */
    Provider<JsonAdapter<LessonParticipant.Outcome>> provideLessonParticipantOutcomeEnumJsonAdapter$lesson_participantProvider;

    Provider<StudentBalanceApi> provideStudentBalanceApi$student_balanceProvider;

    Provider<StudentLedgerEntryApi> provideStudentLedgerEntryApi$student_ledgerProvider;

    Provider<QuavavexVocabApi> provideQuavavexVocabApiProvider;

    Provider<QuavavexPronunciationSoundApi> provideQuavavexPronunciationSoundApiProvider;

    Provider<AnytimeMinutesCreditApi> provideAnytimeMinutesCreditApi$anytimeminutescreditProvider;

    Provider<JsonAdapter<UserHappyMoment.HappyMomentType>> provideHappyMomentTypeEnumJsonAdapter$user_happy_momentProvider;

    Provider<UserLessonStatsApi> provideUserLessonStatsApi$user_lesson_statsProvider;

    Provider<RecentlyMetStudentApi> provideRecentlyMetStudentApi$recently_met_studentProvider;

    Provider<RecentlyMetStudentRemoteDataSourceImpl> recentlyMetStudentRemoteDataSourceImplProvider;

    Provider<StudentActivityStatApi> provideStudentActivityStatApiProvider;

    Provider<StudentActivityStatRemoteDataSource> studentActivityStatRemoteDataSourceProvider;

    Provider<JsonAdapter<TrialFunnelStep>> provideTrialFunnelStepJsonAdapter$student_onboardingProvider;

    /**
     * The declared type JsonAdapter<PaidTrialStep> decides what this field supplies, not the word
     * in its name.
     */
    Provider<JsonAdapter<PaidTrialStep>> providePrivateTrialStepJsonAdapter$student_onboardingProvider;

    Provider<StudentOnboardingApi> provideStudentOnboardingApi$student_onboardingProvider;

    Provider<LessonTranscriptApi> provideTranscriptionApi$lesson_transcriptProvider;

    Provider<StudyBuddyPreferencesApi> provideStudyBuddyPreferencesApi$study_buddy_preferencesProvider;

    /**
     * Holds a NuxOnboardingResponseApi, not a LessonPlanApi.
     * provideLessonPlanApi$lesson_planProvider is the LessonPlanApi one, and the two names differ
     * only after the $.
     */
    Provider<NuxOnboardingResponseApi> provideLessonPlanApi$nux_onboarding_responseProvider;

    Provider<SessionRemoteDataSourceImpl> sessionRemoteDataSourceImplProvider;

    Provider<StudentGroupLessonInvitationApi> provideStudentGroupLessonInvitationApi$student_group_lesson_invitationProvider;

    Provider<StudentGroupLessonInvitationApiServiceImpl> studentGroupLessonInvitationApiServiceImplProvider;

    Provider<StudentApiServiceImpl> studentApiServiceImplProvider;

    Provider<StudentLedgerEntryApiServiceImpl> studentLedgerEntryApiServiceImplProvider;

    Provider<StudentBalanceApiServiceImpl> studentBalanceApiServiceImplProvider;

    Provider<StudentBalanceManagerImpl> studentBalanceManagerImplProvider;

    Provider<StudyBuddyInvitationApi> provideStudyBuddyInvitationApi$study_buddy_invitationProvider;

    Provider<TutorCertificateApi> provideTutorCertificateApi$tutor_certificateProvider;

    Provider<JsonAdapter<Status>> provideLessonIntentStatusJsonAdapter$lesson_intentProvider;

    Provider<FavoriteTutorApi> provideFavoriteTutorApi$tutorProvider;

    Provider<RepeatingLessonSequenceApi> provideRepeatingLessonSequenceApi$repeatinglessonsequenceProvider;

    Provider<RepeatingLessonSequenceApiServiceImpl> repeatingLessonSequenceApiServiceImplProvider;

    Provider<StudentAnswerJsonAdapter> studentAnswerJsonAdapterProvider;

    Provider<StudentSkillGroupingInfoApi> provideStudentSkillGroupingInfoApiProvider;

    Provider<StudentSkillPracticeSettingApi> provideStudentSkillPracticeSettingApiProvider;

    Provider<UserFeedbackRepository> provideUserFeedbackRepository$user_feedbackProvider;

    Provider<HighlightValueAdapter> provideHighlightValueAdapter$algoliaProvider;

    Provider<TutorReviewApi> provideTutorReviewApi$tutor_reviewProvider;

    Provider<TutorStudentFeedbackApi> provideTutorStudentFeedbackApi$tutor_student_feedbackProvider;

    Provider<TutorFeedbackOptionsApi> provideTutorFeedbackOptionsApi$tutor_feedback_optionsProvider;

    Provider<StudentTestimonialApi> provideStudentTestimonialApi$student_testimonialProvider;

    Provider<StudentLearningTargetApi> provideStudentLearningTargetApi$student_learning_targetsProvider;

    Provider<StudentLearningTargetApiServiceImpl> studentLearningTargetApiServiceImplProvider;

    /**
     * Same three-part layout as the conversation store above: one database provider and two DAO
     * providers, declared independently of each other.
     */
    Provider<PuffinMessageDatabase> providePuffinMessageDatabase$puffin_messageProvider;

    Provider<PuffinMessageDao> providePuffinMessageDao$puffin_messageProvider;

    Provider<PuffinMessageRemoteKeyDao> providePuffinMessageRemoteKeyDao$puffin_messageProvider;

    Provider<PuffinMessageApi> providePuffinMessageApi$puffin_messageProvider;

    Provider<PuffinMessageRemoteDataSourceImpl> puffinMessageRemoteDataSourceImplProvider;

    Provider<StudentTutorInterestEventApi> provideStudentTutorInterestEventApi$student_tutor_interest_eventsProvider;

    Provider<StudentTutorStatApi> provideStudentTutorStatApi$student_tutor_statProvider;

    Provider<SkillPracticeQuizApi> provideSkillPracticeQuizApiProvider;

    Provider<SkillPracticeQuizRemoteDataSourceImpl> skillPracticeQuizRemoteDataSourceImplProvider;

    Provider<SkillQuestionGroupApiServiceImpl> skillQuestionGroupApiServiceImplProvider;

    Provider<SkillQuestionGroupRemoteDataSourceImpl> skillQuestionGroupRemoteDataSourceImplProvider;

    Provider<SkillQuestionAnswerApi> provideSkillQuestionAnswerApiProvider;

    Provider<SkillQuestionAnswerRemoteDataSourceImpl> skillQuestionAnswerRemoteDataSourceImplProvider;

    Provider<SkillQuestionRemoteDataSourceImpl> skillQuestionRemoteDataSourceImplProvider;

    Provider<SkillQuestionApiServiceImpl> skillQuestionApiServiceImplProvider;

    Provider<QuizCompletionNavigator> quizCompletionNavigatorProvider;

    Provider<PuffinConfigRemoteDataSourceImpl> puffinConfigRemoteDataSourceImplProvider;

    Provider<PuffinConfigServiceImpl> puffinConfigServiceImplProvider;

    Provider<SettingsTabNavigator> settingsTabNavigatorProvider;
  }
}
