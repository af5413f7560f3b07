package com.quavavex.quavavex;

import android.net.ConnectivityManager;
import com.quavavex.data.aitranscription.SpeakAloudEvaluationRepository;
import com.quavavex.data.freefirstlessonsinfo.FreeFirstLessonsInfoRepository;
import com.quavavex.data.searchfilter.SearchFilterRepository;
import com.quavavex.data.searchfilter.SearchFilterStateHolder;
import com.quavavex.data.skillpracticequiz.skillpracticequiz.SkillPracticeQuizRemoteDataSource;
import com.quavavex.data.skillpracticequiz.skillpracticequiz.SkillPracticeQuizRemoteDataSourceImpl;
import com.quavavex.data.skillpracticequiz.skillquestion.SkillQuestionRemoteDataSource;
import com.quavavex.data.skillpracticequiz.skillquestion.SkillQuestionRemoteDataSourceImpl;
import com.quavavex.data.skillpracticequiz.skillquestionanswer.SkillQuestionAnswerRemoteDataSource;
import com.quavavex.data.skillpracticequiz.skillquestionanswer.SkillQuestionAnswerRemoteDataSourceImpl;
import com.quavavex.data.skillpracticequiz.skillquestiongroup.SkillQuestionGroupRemoteDataSource;
import com.quavavex.data.skillpracticequiz.skillquestiongroup.SkillQuestionGroupRemoteDataSourceImpl;
import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRepository;
import com.quavavex.data.userfeedback.UserFeedbackRemoteDataSource;
import com.quavavex.data.userfeedback.UserFeedbackRemoteDataSourceImpl;
import com.quavavex.data.userfeedback.UserFeedbackRepository;
import com.quavavex.data.userfeedbackoption.UserFeedbackOptionRemoteDataSource;
import com.quavavex.data.userfeedbackoption.UserFeedbackOptionRemoteDataSourceImpl;
import com.quavavex.data.userfeedbackoption.UserFeedbackOptionRepository;
import com.quavavex.domain.skillpracticequiz.SpeakAloudEvaluationObserverImpl;
import com.quavavex.domain.studybuddies.StudyBuddiesEnabledUseCase;
import com.quavavex.lib.coroutine.TickerHandler;
import com.quavavex.service.aitranscription.SpeakAloudEvaluationServiceImpl;
import com.quavavex.service.aitranscription.SpeakAloudEvaluationWebSocketConnectionImpl;
import com.quavavex.service.gpttranslations.GptTranslationApi;
import com.quavavex.service.grammarrules.GrammarRulesApiService;
import com.quavavex.service.grammarrules.GrammarRulesApiServiceImpl;
import com.quavavex.service.learningteam.LearningTeamApi;
import com.quavavex.service.learningteam.LearningTeamApiService;
import com.quavavex.service.learningteam.LearningTeamApiServiceImpl;
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuizApi;
import com.quavavex.service.skillpracticequiz.skillquestion.SkillQuestionApiService;
import com.quavavex.service.skillpracticequiz.skillquestion.SkillQuestionApiServiceImpl;
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SkillQuestionAnswerApi;
import com.quavavex.service.studentprofile.StudentProfileApi;
import com.quavavex.service.studentprofile.StudentProfileApiService;
import com.quavavex.service.studentprofile.StudentProfileApiServiceImpl;
import com.quavavex.service.studentprofile.StudentProfileFieldApiService;
import com.quavavex.service.studentprofile.StudentProfileFieldApiServiceImpl;
import com.quavavex.service.studentskillgroupinginfo.StudentSkillGroupingInfoApi;
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSettingApi;
import com.quavavex.service.studybuddypreferences.StudyBuddyPreferencesApi;
import com.quavavex.service.studybuddypreferences.StudyBuddyPreferencesApiService;
import com.quavavex.service.tutorrecommendation.TutorRecommendationApi;
import com.quavavex.service.tutorrecommendation.TutorRecommendationApiService;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Singleton-level container that holds the application-wide providers. Every provider is assigned
 * in the initializeN methods before any of them is asked for a value.
 */
public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {
  /**
   * All providers hold a reference to this instance. A binding built later can reach any other
   * field, but only once every initializeN method has run.
   */
  private static final class SingletonCImpl extends ClassicChinaReleaseApplication_HiltComponents.SingletonC {
    /**
     * Unscoped provider: each get() builds a new instance. Code that needs the shared instance
     * must use the matching bind...Provider field, which wraps this same SwitchingProvider in
     * DoubleCheck.
     */
    Provider<com.quavavex.data.skillpracticequiz.skillquestiongroup.SkillQuestionGroupRemoteDataSourceImpl> skillQuestionGroupRemoteDataSourceImplProvider;

    /**
     * Scoped view of skillQuestionGroupRemoteDataSourceImplProvider. The raw (Provider) cast at
     * assignment is needed because a Provider of the implementation type is not a Provider of the
     * interface under Java's invariant generics.
     */
    Provider<SkillQuestionGroupRemoteDataSource> bindSkillQuestionGroupRemoteDataSourceProvider;

    Provider<com.quavavex.service.skillpracticequiz.skillquestion.SkillQuestionApiServiceImpl> skillQuestionApiServiceImplProvider;

    Provider<SkillQuestionApiService> bindSkillQuestionApiServiceProvider;

    Provider<com.quavavex.data.skillpracticequiz.skillquestion.SkillQuestionRemoteDataSourceImpl> skillQuestionRemoteDataSourceImplProvider;

    Provider<SkillQuestionRemoteDataSource> bindSkillQuestionRemoteDataSourceProvider;

    Provider<SkillPracticeQuizApi> provideSkillPracticeQuizApiProvider;

    Provider<com.quavavex.data.skillpracticequiz.skillpracticequiz.SkillPracticeQuizRemoteDataSourceImpl> skillPracticeQuizRemoteDataSourceImplProvider;

    Provider<SkillPracticeQuizRemoteDataSource> bindSkillPracticeQuizRemoteDataSourceProvider;

    Provider<SkillQuestionAnswerApi> provideSkillQuestionAnswerApiProvider;

    Provider<com.quavavex.data.skillpracticequiz.skillquestionanswer.SkillQuestionAnswerRemoteDataSourceImpl> skillQuestionAnswerRemoteDataSourceImplProvider;

    Provider<SkillQuestionAnswerRemoteDataSource> bindSkillQuestionAnswerRemoteDataSourceProvider;

    Provider<StudentSkillPracticeSettingApi> provideStudentSkillPracticeSettingApiProvider;

    Provider<StudentSkillPracticeSettingRepository> studentSkillPracticeSettingRepositoryProvider;

    /**
     * These factory providers use SingleCheck, not DoubleCheck. SingleCheck caches the first value
     * without locking, so two threads racing on the first get() may each build a factory. Only
     * stateless factories should be kept under it.
     */
    Provider<SpeakAloudEvaluationWebSocketConnectionImpl.Factory> factoryProvider12;

    Provider<SpeakAloudEvaluationServiceImpl.Factory> factoryProvider13;

    Provider<SpeakAloudEvaluationRepository.Factory> factoryProvider14;

    Provider<SpeakAloudEvaluationObserverImpl.Factory> factoryProvider15;

    Provider<UserFeedbackOptionRemoteDataSourceImpl> userFeedbackOptionRemoteDataSourceImplProvider;

    Provider<UserFeedbackOptionRemoteDataSource> bindUserFeedbackOptionRemoteDataSource$user_feedback_optionProvider;

    Provider<UserFeedbackOptionRepository> provideUserFeedbackOptionRepository$user_feedback_optionProvider;

    Provider<UserFeedbackRemoteDataSourceImpl> userFeedbackRemoteDataSourceImplProvider;

    Provider<UserFeedbackRemoteDataSource> bindUserFeedbackRemoteDataSource$user_feedbackProvider;

    Provider<UserFeedbackRepository> provideUserFeedbackRepository$user_feedbackProvider;

    Provider<com.quavavex.service.grammarrules.GrammarRulesApiServiceImpl> grammarRulesApiServiceImplProvider;

    Provider<GrammarRulesApiService> bindGrammarRulesApiService$grammar_rulesProvider;

    Provider<StudentProfileApi> provideStudentProfileApi$student_profileProvider;

    Provider<com.quavavex.service.studentprofile.StudentProfileFieldApiServiceImpl> studentProfileFieldApiServiceImplProvider;

    Provider<StudentProfileFieldApiService> bindStudentProfileFieldApiService$student_profileProvider;

    Provider<StudentSkillGroupingInfoApi> provideStudentSkillGroupingInfoApiProvider;

    Provider<StudyBuddyPreferencesApi> provideStudyBuddyPreferencesApi$study_buddy_preferencesProvider;

    Provider<StudyBuddyPreferencesApiService> bindStudyBuddyPreferencesApiService$study_buddy_preferencesProvider;

    Provider<TickerHandler> tickerHandlerProvider;

    Provider<StudyBuddiesEnabledUseCase> studyBuddiesEnabledUseCaseProvider;

    Provider<FreeFirstLessonsInfoRepository> freeFirstLessonsInfoRepositoryProvider;

    Provider<LearningTeamApi> provideLearningTeamApi$learning_teamProvider;

    Provider<LearningTeamApiServiceImpl> learningTeamApiServiceImplProvider;

    Provider<LearningTeamApiService> bindLearningTeamApiService$learning_teamProvider;

    Provider<StudentProfileApiServiceImpl> studentProfileApiServiceImplProvider;

    Provider<StudentProfileApiService> bindStudentProfileApiService$student_profileProvider;

    Provider<ConnectivityManager> provideConnectivityManagerProvider;

    Provider<TutorRecommendationApi> provideTutorRecommendationApi$tutor_recommendationProvider;

    Provider<TutorRecommendationApiService> bindTutorRecommendationApiService$tutor_recommendationProvider;

    Provider<SearchFilterRepository> searchFilterRepositoryProvider;

    Provider<SearchFilterStateHolder> searchFilterStateHolderProvider;

    Provider<GptTranslationApi> provideGptTranslationApi$gpt_translationsProvider;

    /**
     * Passed to every SwitchingProvider so the binding it builds can read sibling provider fields
     * on demand.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The numeric id given to each SwitchingProvider selects which binding its get() builds. It
     * must match the id SwitchingProvider handles for that type. Swapping two ids makes the field
     * return the wrong object and fails only when first used. Nothing is constructed here:
     * DoubleCheck and SwitchingProvider defer work to the first get(). The
     * applicationContextModuleParam argument is not read in this method.
     */
    private void initialize13(final ApplicationContextModule applicationContextModuleParam) {
      // The assignment inside the parentheses stores the unscoped provider (id 212) and wraps the
      // same object as the scoped binding. Both fields share one SwitchingProvider, but only the
      // wrapped one caches.
      this.bindSkillQuestionGroupRemoteDataSourceProvider = DoubleCheck.provider((Provider) (this.skillQuestionGroupRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 212)));
      this.bindSkillQuestionApiServiceProvider = DoubleCheck.provider((Provider) (this.skillQuestionApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 215)));
      this.bindSkillQuestionRemoteDataSourceProvider = DoubleCheck.provider((Provider) (this.skillQuestionRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 214)));
      // An API provider is scoped on its own so all data sources that depend on it share a single
      // instance.
      this.provideSkillPracticeQuizApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 217));
      this.bindSkillPracticeQuizRemoteDataSourceProvider = DoubleCheck.provider((Provider) (this.skillPracticeQuizRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 216)));
      this.provideSkillQuestionAnswerApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 219));
      this.bindSkillQuestionAnswerRemoteDataSourceProvider = DoubleCheck.provider((Provider) (this.skillQuestionAnswerRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 218)));
      this.provideStudentSkillPracticeSettingApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 221));
      this.studentSkillPracticeSettingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 220));
      // Ids 225, 224, 223 and 222 run backwards against the field names 12 to 15. The id only has
      // to match the case that builds the type, not the field order.
      this.factoryProvider12 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 225));
      this.factoryProvider13 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 224));
      this.factoryProvider14 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 223));
      this.factoryProvider15 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 222));
      this.bindUserFeedbackOptionRemoteDataSource$user_feedback_optionProvider = DoubleCheck.provider((Provider) (this.userFeedbackOptionRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 227)));
      this.provideUserFeedbackOptionRepository$user_feedback_optionProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 226));
      this.bindUserFeedbackRemoteDataSource$user_feedbackProvider = DoubleCheck.provider((Provider) (this.userFeedbackRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 229)));
      this.provideUserFeedbackRepository$user_feedbackProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 228));
      // Left unwrapped here. initialize14 wraps this exact field, so initialize13 must run before
      // initialize14 or the wrap receives null.
      this.grammarRulesApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 230);
    }

    /**
     * Depends on grammarRulesApiServiceImplProvider, the last field set by initialize13.
     */
    private void initialize14(final ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck over the unscoped provider from initialize13.
      // grammarRulesApiServiceImplProvider keeps building fresh instances, while this field yields
      // one shared GrammarRulesApiService.
      this.bindGrammarRulesApiService$grammar_rulesProvider = DoubleCheck.provider((Provider) grammarRulesApiServiceImplProvider);
      this.provideStudentProfileApi$student_profileProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 232));
      this.bindStudentProfileFieldApiService$student_profileProvider = DoubleCheck.provider((Provider) (this.studentProfileFieldApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 231)));
      this.provideStudentSkillGroupingInfoApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 233));
      this.provideStudyBuddyPreferencesApi$study_buddy_preferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 235));
      this.bindStudyBuddyPreferencesApiService$study_buddy_preferencesProvider = DoubleCheck.provider((Provider) (this.studyBuddyPreferencesApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 234)));
      // Scoped, so every consumer shares one TickerHandler instead of each getting its own.
      this.tickerHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 236));
      this.studyBuddiesEnabledUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 237));
      this.freeFirstLessonsInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 238));
      this.provideLearningTeamApi$learning_teamProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 240));
      this.bindLearningTeamApiService$learning_teamProvider = DoubleCheck.provider((Provider) (this.learningTeamApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 239)));
      this.bindStudentProfileApiService$student_profileProvider = DoubleCheck.provider((Provider) (this.studentProfileApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 241)));
      // Scoped so the ConnectivityManager is obtained once per component and then reused.
      this.provideConnectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 242));
      this.provideTutorRecommendationApi$tutor_recommendationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 244));
      this.bindTutorRecommendationApiService$tutor_recommendationProvider = DoubleCheck.provider((Provider) (this.tutorRecommendationApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 243)));
      this.tutorUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 245));
      // The repository (id 246) and the state holder (id 247) are both scoped. Consumers therefore
      // see one shared filter state for the whole component.
      this.searchFilterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 246));
      this.searchFilterStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 247));
      this.userEventRecordRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 248));
      // The GPT translation API (id 250) is wrapped here. Its service implementation (id 249) is
      // wrapped at the start of initialize15, so this method must run before that one.
      this.provideGptTranslationApi$gpt_translationsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 250));
    }

    /**
     * Continues the sequence. It relies on nothing set in initialize14 by field reference, but
     * initialize16 relies on the last line of this method.
     */
    private void initialize15(final ApplicationContextModule applicationContextModuleParam) {
      this.bindGptTranslationApiService$gpt_translationsProvider = DoubleCheck.provider((Provider) (this.gptTranslationApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 249)));
      this.bindSentimentTracker$gstProvider = DoubleCheck.provider((Provider) (this.sentimentTrackerImplProvider = new SwitchingProvider<>(singletonCImpl, 251)));
      this.provideTutorReviewApi$tutor_reviewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 255));
      this.bindTutorReviewApiService$tutor_reviewProvider = DoubleCheck.provider((Provider) (this.tutorReviewApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 254)));
      this.bindTutorReviewRemoteDataSource$tutor_reviewProvider = DoubleCheck.provider((Provider) (this.tutorReviewRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 253)));
      this.provideTutorReviewRepository$tutor_reviewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 252));
      this.bindUserHappyMomentRemoteDataSource$user_happy_momentProvider = DoubleCheck.provider((Provider) (this.userHappyMomentRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 258)));
      this.provideUserHappyMomentRepository$user_happy_momentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 257));
      // Like the earlier factories, SingleCheck may create more than one instance if first
      // accessed concurrently.
      this.factoryProvider16 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 256));
      this.bindRemoteDataSource$cam_ai_statusProvider = DoubleCheck.provider((Provider) (this.camAiStatusRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 260)));
      this.provideCamAiStatusRepository$cam_ai_statusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 259));
      this.provideStudentTutorStatApi$student_tutor_statProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 262));
      this.bindStudentTutorStatApiService$student_tutor_statProvider = DoubleCheck.provider((Provider) (this.studentTutorStatApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 261)));
      this.legalConsentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 263));
      this.provideLessonModuleApi$lesson_moduleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 266));
      this.bindLessonModuleApiService$lesson_moduleProvider = DoubleCheck.provider((Provider) (this.lessonModuleApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 265)));
      // Stored unwrapped and wrapped only at the start of initialize16. Reordering the calls so
      // initialize16 runs first would wrap a null provider.
      this.lessonModuleRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 264);
    }

    /**
     * Must run after initialize15, because the first line reads
     * lessonModuleRemoteDataSourceImplProvider.
     */
    private void initialize16(final ApplicationContextModule applicationContextModuleParam) {
      // The lesson_module remote data source becomes shared only through this wrapper. Direct use
      // of lessonModuleRemoteDataSourceImplProvider yields a new instance per call.
      this.bindRemoteDataSource$lesson_moduleProvider = DoubleCheck.provider((Provider) lessonModuleRemoteDataSourceImplProvider);
      this.provideTranscriptionApi$lesson_transcriptProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 268));
      this.bindTranscriptionApiService$lesson_transcriptProvider = DoubleCheck.provider((Provider) (this.lessonTranscriptApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 267)));
      this.provideUserLessonStatsApi$user_lesson_statsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 270));
      this.bindUserLessonStatsApiService$user_lesson_statsProvider = DoubleCheck.provider((Provider) (this.userLessonStatsApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 269)));
      this.bindNotificationSetup$notification_chinaProvider = DoubleCheck.provider((Provider) (this.chinaNotificationSetupProvider = new SwitchingProvider<>(singletonCImpl, 271)));
      // The database provider is scoped so every DAO provider built from it shares one database
      // instance. Without DoubleCheck each DAO request could open its own.
      this.provideConversationWithTutorDatabaseDatabase$conversationsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 272));
      this.provideConversationWithTutorDao$conversationsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 273));
      this.provideConversationWithTutorRemoteKeyDao$conversationsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 274));
      // Id 276 for the database is higher than id 275 for the DAO. The ids carry no build order;
      // the DAO's binding fetches the database only when it is itself built.
      this.providePuffinMessageDatabase$puffin_messageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 276));
      this.providePuffinMessageDao$puffin_messageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 275));
      this.providePuffinMessageRemoteKeyDao$puffin_messageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 277));
      this.providePuffinMessageApi$puffin_messageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 279));
      this.bindPuffinMessageRemoteDataSource$puffin_messageProvider = DoubleCheck.provider((Provider) (this.puffinMessageRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 278)));
      // Scoped, so exchange data held by the repository is shared across consumers.
      this.provideCurrencyExchangeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 280));
      // The ids for factoryProvider17 to factoryProvider20 run 284 down to 281. factoryProvider21
      // and factoryProvider22 use 288 and 287, which leaves 285 and 286 to bindings outside this
      // method.
      this.factoryProvider17 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 284));
      this.factoryProvider18 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 283));
      this.factoryProvider19 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 282));
      this.factoryProvider20 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 281));
      this.factoryProvider21 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 288));
      this.factoryProvider22 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 287));
    }

  }

}
