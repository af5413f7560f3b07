package com.quavavex.quavavex;
import com.quavavex.analytics.AnalyticsReleaseModule_ProvideOverlayRepositoryFactory;
import com.quavavex.analytics.gst.SentimentTrackerImpl;
import com.quavavex.classroom.ClassroomObserver;
import com.quavavex.classroom.classroom.LessonSlidesAndWhiteboard;
import com.quavavex.classroom.classroom.LessonSummaryUpdateObserver;
import com.quavavex.classroom.heartbeat.LessonParticipantHeartBeatImpl;
import com.quavavex.data.aitranscription.AiTranscriptionRepository;
import com.quavavex.data.aitranscription.SpeakAloudEvaluationRepository;
import com.quavavex.data.camaistatus.CamAiStatusRemoteDataSource;
import com.quavavex.data.camaistatus.CamAiStatusRemoteDataSourceImpl;
import com.quavavex.data.camaistatus.di.CamAiStatusModule_Companion_ProvideCamAiStatusRepository$cam_ai_statusFactory;
import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.data.currencyexchange.di.CurrencyExchangeDataModule_Companion_ProvideCurrencyExchangeRepositoryFactory;
import com.quavavex.data.freefirstlessonsinfo.FreeFirstLessonsInfoRepository;
import com.quavavex.data.freefirstlessonsinfo.di.FreeFirstLessonsInfoDataModule_Companion_ProvideFreeFirstLessonsInfoLocalDataSourceFactory;
import com.quavavex.data.legalconsent.LegalConsentRepository;
import com.quavavex.data.lessonmodule.LessonModuleRemoteDataSourceImpl;
import com.quavavex.data.puffinmessage.PuffinMessageRemoteDataSourceImpl;
import com.quavavex.data.searchfilter.SearchFilterRepository;
import com.quavavex.data.searchfilter.SearchFilterStateHolder;
import com.quavavex.data.skillpracticequiz.skillpracticequiz.SkillPracticeQuizRemoteDataSourceImpl;
import com.quavavex.data.skillpracticequiz.skillquestion.SkillQuestionRemoteDataSourceImpl;
import com.quavavex.data.skillpracticequiz.skillquestionanswer.SkillQuestionAnswerRemoteDataSourceImpl;
import com.quavavex.data.skillpracticequiz.skillquestiongroup.SkillQuestionGroupRemoteDataSourceImpl;
import com.quavavex.data.studentactivitystat.StudentActivityStatRemoteDataSource;
import com.quavavex.data.studentactivitystat.StudentActivityStatRepository;
import com.quavavex.data.studentledger.di.StudentLedgerEntryModule_Companion_ProvideStudentLedgerEntryRepository$student_ledgerFactory;
import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRepository;
import com.quavavex.data.tutorreview.TutorReviewRemoteDataSource;
import com.quavavex.data.tutorreview.TutorReviewRemoteDataSourceImpl;
import com.quavavex.data.tutorreview.di.TutorReviewDataModule_Companion_ProvideTutorReviewRepository$tutor_reviewFactory;
import com.quavavex.data.user.china.ChinaUserRemoteDataSource;
import com.quavavex.data.user.china.ChinaUserRemoteDataSourceImpl;
import com.quavavex.data.user.china.di.ChinaUserDataModule_Companion_ProvideChinaUserRepository$user_chinaFactory;
import com.quavavex.data.usereventrecord.UserEventRecordRepository;
import com.quavavex.data.userfeedback.UserFeedbackRemoteDataSource;
import com.quavavex.data.userfeedback.UserFeedbackRemoteDataSourceImpl;
import com.quavavex.data.userfeedback.di.UserFeedbackDataModule_Companion_ProvideUserFeedbackRepository$user_feedbackFactory;
import com.quavavex.data.userfeedbackoption.UserFeedbackOptionRemoteDataSource;
import com.quavavex.data.userfeedbackoption.UserFeedbackOptionRemoteDataSourceImpl;
import com.quavavex.data.userfeedbackoption.di.UserFeedbackOptionDataModule_Companion_ProvideUserFeedbackOptionRepository$user_feedback_optionFactory;
import com.quavavex.data.userhappymoment.UserHappyMomentRemoteDataSource;
import com.quavavex.data.userhappymoment.UserHappyMomentRemoteDataSourceImpl;
import com.quavavex.data.userhappymoment.UserHappyMomentRepository;
import com.quavavex.data.userhappymoment.di.UserHappyMomentModule_Companion_ProvideUserHappyMomentRepository$user_happy_momentFactory;
import com.quavavex.data.whiteboardtimeline.WhiteboardTimelineRemoteDataSourceImpl;
import com.quavavex.data.wsassessment.WsAssessmentRepository;
import com.quavavex.database.puffinmessage.PuffinMessageDatabase;
import com.quavavex.database.puffinmessage.PuffinMessageDatabaseModule_Companion_ProvidePuffinMessageDao$puffin_messageFactory;
import com.quavavex.database.puffinmessage.PuffinMessageDatabaseModule_Companion_ProvidePuffinMessageDatabase$puffin_messageFactory;
import com.quavavex.database.puffinmessage.PuffinMessageDatabaseModule_Companion_ProvidePuffinMessageRemoteKeyDao$puffin_messageFactory;
import com.quavavex.domain.captcha.CaptchaProviderImpl;
import com.quavavex.domain.skillpracticequiz.SpeakAloudEvaluationObserverImpl;
import com.quavavex.domain.studybuddies.StudyBuddiesEnabledUseCase;
import com.quavavex.domain.tutor.TutorUtils;
import com.quavavex.domain.tutor.UpdateFavoriteTutorUseCase;
import com.quavavex.domain.userhappymoment.UserHappyMomentObserverImpl;
import com.quavavex.environment.ServerEnvironment;
import com.quavavex.environmentvars.EnvironmentVars;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.di.CommonModule_Companion_ProvideLegalDocTemplateRepository$legacy_commonFactory;
import com.quavavex.legacycommon.experiment.ExperimentUseCase;
import com.quavavex.lib.coroutine.TickerHandler;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.network.china.di.NetworkModule_Companion_ProvideAuthedRetrofit$network_chinaFactory;
import com.quavavex.network.di.NetworkModule;
import com.quavavex.network.websocket.ReconnectHandler;
import com.quavavex.network.websocket.WebSocketUrlProviderImpl;
import com.quavavex.notification.china.ChinaNotificationSetup;
import com.quavavex.paging.conversations.db.ConversationWithTutorDatabase;
import com.quavavex.paging.conversations.db.ConversationWithTutorDatabaseModule_Companion_ProvideConversationWithTutorDao$conversationsFactory;
import com.quavavex.paging.conversations.db.ConversationWithTutorDatabaseModule_Companion_ProvideConversationWithTutorDatabaseDatabase$conversationsFactory;
import com.quavavex.paging.conversations.db.ConversationWithTutorDatabaseModule_Companion_ProvideConversationWithTutorRemoteKeyDao$conversationsFactory;
import com.quavavex.provider.featureflag.FeatureFlagManager;
import com.quavavex.service.aitranscription.AiTranscriptionServiceImpl;
import com.quavavex.service.aitranscription.AiTranscriptionWebSocketConnectionImpl;
import com.quavavex.service.aitranscription.SpeakAloudEvaluationServiceImpl;
import com.quavavex.service.aitranscription.SpeakAloudEvaluationWebSocketConnectionImpl;
import com.quavavex.service.camblypronunciationsound.di.QuavavexPronunciationSoundModule_Companion_ProvideQuavavexPronunciationSoundApiFactory;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.service.core.service.GenericApiService;
import com.quavavex.service.gpttranslations.GptTranslationApi;
import com.quavavex.service.gpttranslations.GptTranslationApiServiceImpl;
import com.quavavex.service.gpttranslations.di.GptTranslationServiceModule_Companion_ProvideGptTranslationApi$gpt_translationsFactory;
import com.quavavex.service.grammarrules.GrammarRulesApiServiceImpl;
import com.quavavex.service.learningteam.LearningTeamApi;
import com.quavavex.service.learningteam.LearningTeamApiServiceImpl;
import com.quavavex.service.learningteam.di.LearningTeamApiModule_Companion_ProvideLearningTeamApi$learning_teamFactory;
import com.quavavex.service.lessonmodule.LessonModuleApi;
import com.quavavex.service.lessonmodule.LessonModuleApiService;
import com.quavavex.service.lessonmodule.LessonModuleApiServiceImpl;
import com.quavavex.service.lessonmodule.di.LessonModuleServiceModule_Companion_ProvideLessonModuleApi$lesson_moduleFactory;
import com.quavavex.service.lessontranscript.LessonTranscriptApi;
import com.quavavex.service.lessontranscript.LessonTranscriptApiServiceImpl;
import com.quavavex.service.lessontranscript.di.LessonTranscriptModule_Companion_ProvideTranscriptionApi$lesson_transcriptFactory;
import com.quavavex.service.puffinmessage.PuffinMessageApi;
import com.quavavex.service.puffinmessage.di.PuffinMessageModule_Companion_ProvidePuffinMessageApi$puffin_messageFactory;
import com.quavavex.service.skillpracticequiz.di.SkillPracticeQuizModule_Companion_ProvideSkillPracticeQuizApiFactory;
import com.quavavex.service.skillpracticequiz.di.SkillPracticeQuizModule_Companion_ProvideSkillQuestionAnswerApiFactory;
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuizApi;
import com.quavavex.service.skillpracticequiz.skillquestion.SkillQuestionApiService;
import com.quavavex.service.skillpracticequiz.skillquestion.SkillQuestionApiServiceImpl;
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SkillQuestionAnswerApi;
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroupApiService;
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroupApiServiceImpl;
import com.quavavex.service.studentactivitystat.StudentActivityStatApi;
import com.quavavex.service.studentactivitystat.di.StudentActivityStatModule_Companion_ProvideStudentActivityStatApiFactory;
import com.quavavex.service.studentlearningtargets.StudentLearningTargetApi;
import com.quavavex.service.studentlearningtargets.StudentLearningTargetApiServiceImpl;
import com.quavavex.service.studentlearningtargets.di.StudentLearningTargetServiceModule_Companion_ProvideStudentLearningTargetApi$student_learning_targetsFactory;
import com.quavavex.service.studentprofile.StudentProfileApi;
import com.quavavex.service.studentprofile.StudentProfileApiServiceImpl;
import com.quavavex.service.studentprofile.StudentProfileFieldApiServiceImpl;
import com.quavavex.service.studentprofile.di.StudentProfileModule_Companion_ProvideStudentProfileApi$student_profileFactory;
import com.quavavex.service.studentreport.di.StudentTestimonialModule_Companion_ProvideStudentTestimonialApi$student_testimonialFactory;
import com.quavavex.service.studentskillgroupinginfo.di.StudentSkillGroupingInfoModule_Companion_ProvideStudentSkillGroupingInfoApiFactory;
import com.quavavex.service.studentskillpracticesetting.di.StudentSkillPracticeSettingModule_Companion_ProvideStudentSkillPracticeSettingApiFactory;
import com.quavavex.service.studenttestimonial.StudentTestimonialApi;
import com.quavavex.service.studenttestimonial.StudentTestimonialServiceImpl;
import com.quavavex.service.studenttutorstat.StudentTutorStatApi;
import com.quavavex.service.studenttutorstat.StudentTutorStatApiServiceImpl;
import com.quavavex.service.studenttutorstat.di.StudentTutorStatApiModule_Companion_ProvideStudentTutorStatApi$student_tutor_statFactory;
import com.quavavex.service.studybuddypreferences.StudyBuddyPreferencesApi;
import com.quavavex.service.studybuddypreferences.StudyBuddyPreferencesApiServiceImpl;
import com.quavavex.service.studybuddypreferences.di.StudyBuddyPreferencesModule_Companion_ProvideStudyBuddyPreferencesApi$study_buddy_preferencesFactory;
import com.quavavex.service.tutorfeedbackoptions.TutorFeedbackOptionsApi;
import com.quavavex.service.tutorfeedbackoptions.TutorFeedbackOptionsApiServiceImpl;
import com.quavavex.service.tutorfeedbackoptions.di.TutorFeedbackOptionsServiceModule_Companion_ProvideTutorFeedbackOptionsApi$tutor_feedback_optionsFactory;
import com.quavavex.service.tutorrecommendation.TutorRecommendationApi;
import com.quavavex.service.tutorrecommendation.TutorRecommendationApiServiceImpl;
import com.quavavex.service.tutorrecommendation.di.TutorRecommendationModule_Companion_ProvideTutorRecommendationApi$tutor_recommendationFactory;
import com.quavavex.service.tutorreview.TutorReviewApi;
import com.quavavex.service.tutorreview.TutorReviewApiService;
import com.quavavex.service.tutorreview.TutorReviewApiServiceImpl;
import com.quavavex.service.tutorreview.di.TutorReviewServiceModule_Companion_ProvideTutorReviewApi$tutor_reviewFactory;
import com.quavavex.service.userlessonstats.UserLessonStatsApiServiceImpl;
import com.quavavex.service.userlessonstats.di.UserLessonStatsServiceModule_Companion_ProvideUserLessonStatsApi$user_lesson_statsFactory;
import com.quavavex.service.wsassessment.WsAssessmentConnectionImpl;
import com.quavavex.service.wsassessment.WsAssessmentServiceImpl;
import com.quavavex.share.di.ShareModule_ProvideWechatShareRepoFactory;
import com.quavavex.subfeature.aiassessment.AiTranscriptionObserverImpl;
import com.quavavex.subfeature.aiassessment.WsAssessmentObserverImpl;
import com.quavavex.user.AuthRoleProvider;
import com.quavavex.ws.watch.watchable.WebsocketWatchable;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Holds no state of its own; all wiring sits in the nested SingletonCImpl.
 */
public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {

    /**
     * Its Provider fields have no initializer and are not final, so each one stays null until it
     * is assigned. Any factory below that calls get() on a field before it is set throws
     * NullPointerException.
     */
    private static final class SingletonCImpl extends ClassicChinaReleaseApplication_HiltComponents.SingletonC {
        /**
         * Fields named bind… are typed by an interface, provide… fields by what a module method
         * returns, and factoryProviderN fields by an assisted factory. The numeric suffixes are
         * read by number in get2. For example, factoryProvider14 must keep the
         * SpeakAloudEvaluationRepository.Factory type that case 222 relies on.
         */
        Provider<ApiRequestBuilder> apiRequestBuilderProvider;
        Provider<AuthRoleProvider> bindAuthRoleProvider$legacy_commonProvider;
        Provider<ChinaUserRemoteDataSource> bindChinaUserRemoteDataSource$user_chinaProvider;
        Provider<DispatcherProvider> bindDispatcher$lib_coroutineProvider;
        Provider<ErrorResponseHandler> bindErrorResponseHandler$coreProvider;
        Provider<FeatureFlagManager> bindFeatureFlagManager$feature_flag_managerProvider;
        Provider<LessonModuleApiService> bindLessonModuleApiService$lesson_moduleProvider;
        Provider<CamAiStatusRemoteDataSource> bindRemoteDataSource$cam_ai_statusProvider;
        Provider<SkillQuestionApiService> bindSkillQuestionApiServiceProvider;
        Provider<SkillQuestionGroupApiService> bindSkillQuestionGroupApiServiceProvider;
        Provider<TutorReviewApiService> bindTutorReviewApiService$tutor_reviewProvider;
        Provider<TutorReviewRemoteDataSource> bindTutorReviewRemoteDataSource$tutor_reviewProvider;
        Provider<UserFeedbackOptionRemoteDataSource> bindUserFeedbackOptionRemoteDataSource$user_feedback_optionProvider;
        Provider<UserFeedbackRemoteDataSource> bindUserFeedbackRemoteDataSource$user_feedbackProvider;
        Provider<UserHappyMomentRemoteDataSource> bindUserHappyMomentRemoteDataSource$user_happy_momentProvider;
        Provider<UserSessionManager> bindUserSessionManagerProvider;
        /**
         * The factoryProviderN numbers have gaps. get2 reads 2, 12, 13, 14, 17, 18, 19, 21, 22 and
         * 23, and each must carry the factory type its reader expects.
         */
        Provider<SpeakAloudEvaluationWebSocketConnectionImpl.Factory> factoryProvider12;
        Provider<SpeakAloudEvaluationServiceImpl.Factory> factoryProvider13;
        Provider<SpeakAloudEvaluationRepository.Factory> factoryProvider14;
        Provider<AiTranscriptionWebSocketConnectionImpl.Factory> factoryProvider17;
        Provider<AiTranscriptionServiceImpl.Factory> factoryProvider18;
        Provider<AiTranscriptionRepository.Factory> factoryProvider19;
        Provider<ExperimentUseCase.Factory> factoryProvider2;
        Provider<WsAssessmentConnectionImpl.Factory> factoryProvider21;
        Provider<WsAssessmentServiceImpl.Factory> factoryProvider22;
        Provider<WsAssessmentRepository.Factory> factoryProvider23;
        /**
         * Every constructor below that takes a CoroutineScope gets it from this one provider.
         */
        Provider<CoroutineScope> provideApplicationCoroutineScope$lib_coroutineProvider;
        /**
         * Every Retrofit-backed API built in get2 reads this provider, so all of them go through
         * the same authed Retrofit setup.
         */
        Provider<Retrofit> provideAuthedRetrofit$networkProvider;
        Provider<ConversationWithTutorDatabase> provideConversationWithTutorDatabaseDatabase$conversationsProvider;
        Provider<EnvironmentVars> provideEnvironmentVars$environment_varsProvider;
        Provider<GenericApiService> provideGenericApiService$coreProvider;
        Provider<GptTranslationApi> provideGptTranslationApi$gpt_translationsProvider;
        Provider<LearningTeamApi> provideLearningTeamApi$learning_teamProvider;
        Provider<LessonModuleApi> provideLessonModuleApi$lesson_moduleProvider;
        Provider<Moshi> provideMoshi$serializationProvider;
        Provider<OkHttpClient> provideOkHttpClient$http_client_providerProvider;
        Provider<PuffinMessageApi> providePuffinMessageApi$puffin_messageProvider;
        Provider<PuffinMessageDatabase> providePuffinMessageDatabase$puffin_messageProvider;
        Provider<ServerEnvironment> provideServerEnvironmentProvider;
        Provider<SkillPracticeQuizApi> provideSkillPracticeQuizApiProvider;
        Provider<SkillQuestionAnswerApi> provideSkillQuestionAnswerApiProvider;
        Provider<StudentActivityStatApi> provideStudentActivityStatApiProvider;
        Provider<StudentLearningTargetApi> provideStudentLearningTargetApi$student_learning_targetsProvider;
        Provider<StudentProfileApi> provideStudentProfileApi$student_profileProvider;
        Provider<StudentTestimonialApi> provideStudentTestimonialApi$student_testimonialProvider;
        Provider<StudentTutorStatApi> provideStudentTutorStatApi$student_tutor_statProvider;
        Provider<StudyBuddyPreferencesApi> provideStudyBuddyPreferencesApi$study_buddy_preferencesProvider;
        Provider<LessonTranscriptApi> provideTranscriptionApi$lesson_transcriptProvider;
        Provider<TutorFeedbackOptionsApi> provideTutorFeedbackOptionsApi$tutor_feedback_optionsProvider;
        Provider<TutorRecommendationApi> provideTutorRecommendationApi$tutor_recommendationProvider;
        Provider<TutorReviewApi> provideTutorReviewApi$tutor_reviewProvider;
        Provider<UserHappyMomentRepository> provideUserHappyMomentRepository$user_happy_momentProvider;

        /**
         * One Provider class serves many bindings, and the id alone decides which object get
         * builds. Each id must map to the type its caller expects.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            // Builds the dependency for provider ids 200 to 299.
            @SuppressWarnings("unchecked")
            private T get2() {
              // The (T) casts are unchecked and erased at runtime, so pairing an id with the wrong
              // type still compiles. The mismatch only shows up later, as a ClassCastException
              // where the caller uses the value. Any id without a case here ends in the
              // AssertionError, which carries that id.
              switch (id) {
                // This case returns a factory, not a LessonSlidesAndWhiteboard. Every dependency
                // is fetched with get() inside create, so each lesson receives whatever the
                // providers return at the moment it is created. lessonId and observer are the
                // sixth and seventh of the twelve arguments, between the context and the feature
                // flag manager.
                case 200:
                return (T) new LessonSlidesAndWhiteboard.Factory() {
                  @Override
                  public LessonSlidesAndWhiteboard create(String lessonId, ClassroomObserver observer) {
                    // Receives the application context, so this argument does not tie the
                    // whiteboard object to an Activity.
                    return new LessonSlidesAndWhiteboard(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.getWhiteboardParamUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), lessonId, observer, singletonCImpl.bindFeatureFlagManager$feature_flag_managerProvider.get(), singletonCImpl.resourceManager(), singletonCImpl.lessonPlanRepository(), singletonCImpl.studentLearningTargetDataLoader(), singletonCImpl.imageUrlProvider());
                  }
                };

                // Needs both the generic API service and the StudentLearningTargetApi type that
                // case 202 builds.
                case 201:
                return (T) new StudentLearningTargetApiServiceImpl(singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl(), singletonCImpl.provideStudentLearningTargetApi$student_learning_targetsProvider.get());

                case 202:
                return (T) StudentLearningTargetServiceModule_Companion_ProvideStudentLearningTargetApi$student_learning_targetsFactory.provideStudentLearningTargetApi$student_learning_targets(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

                // The ClassroomObserver is the only runtime argument and comes first. Everything
                // else is fetched each time create runs.
                case 203:
                return (T) new LessonSummaryUpdateObserver.Factory() {
                  @Override
                  public LessonSummaryUpdateObserver create(ClassroomObserver classroomObserver) {
                    return new LessonSummaryUpdateObserver(classroomObserver, singletonCImpl.classroomResource(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.imageUrlProvider());
                  }
                };

                case 204:
                return (T) new WhiteboardTimelineRemoteDataSourceImpl(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.whiteboardTimelineApiServiceImpl(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

                // The heartbeat's use case comes from updateHeartBeatUseCase() at create time, not
                // once for the whole factory.
                case 205:
                return (T) new LessonParticipantHeartBeatImpl.Factory() {
                  @Override
                  public LessonParticipantHeartBeatImpl create(ClassroomObserver observer) {
                    return new LessonParticipantHeartBeatImpl(observer, singletonCImpl.updateHeartBeatUseCase(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
                  }
                };

                // Takes no dependencies; the overlay repository is whatever the analytics release
                // module call returns.
                case 206:
                return (T) AnalyticsReleaseModule_ProvideOverlayRepositoryFactory.provideOverlayRepository();

                // This Retrofit is built from authedChinaRetrofitProvider(). Its type matches the
                // provideAuthedRetrofit$networkProvider field that the API cases read.
                case 207:
                return (T) NetworkModule_Companion_ProvideAuthedRetrofit$network_chinaFactory.provideAuthedRetrofit$network_china(singletonCImpl.authedChinaRetrofitProvider());

                // The repository depends only on the ChinaUserRemoteDataSource interface field,
                // not on ChinaUserRemoteDataSourceImpl.
                case 208:
                return (T) ChinaUserDataModule_Companion_ProvideChinaUserRepository$user_chinaFactory.provideChinaUserRepository$user_china(singletonCImpl.bindChinaUserRemoteDataSource$user_chinaProvider.get());

                // Remote data sources here take the auth role provider, an API service and the
                // error handler. The order differs between constructors, but the three types
                // differ too, so a swap does not compile.
                case 209:
                return (T) new ChinaUserRemoteDataSourceImpl(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.chinaUserApiServiceImpl(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

                // No-argument construction, so each get2 call for this id makes a new
                // UpdateFavoriteTutorUseCase.
                case 210:
                return (T) new UpdateFavoriteTutorUseCase();

                case 211:
                return (T) QuavavexPronunciationSoundModule_Companion_ProvideQuavavexPronunciationSoundApiFactory.provideQuavavexPronunciationSoundApi(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

                // Takes the error handler first and the auth role last, the reverse of the user
                // data sources.
                case 212:
                return (T) new SkillQuestionGroupRemoteDataSourceImpl(singletonCImpl.bindErrorResponseHandler$coreProvider.get(), singletonCImpl.bindSkillQuestionGroupApiServiceProvider.get(), singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get());

                case 213:
                return (T) new SkillQuestionGroupApiServiceImpl(singletonCImpl.responseBodyConverterImpl(), singletonCImpl.provideGenericApiService$coreProvider.get());

                case 214:
                return (T) new SkillQuestionRemoteDataSourceImpl(singletonCImpl.bindErrorResponseHandler$coreProvider.get(), singletonCImpl.bindSkillQuestionApiServiceProvider.get(), singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get());

                case 215:
                return (T) new SkillQuestionApiServiceImpl(singletonCImpl.responseBodyConverterImpl(), singletonCImpl.provideGenericApiService$coreProvider.get());

                case 216:
                return (T) new SkillPracticeQuizRemoteDataSourceImpl(singletonCImpl.bindErrorResponseHandler$coreProvider.get(), singletonCImpl.provideSkillPracticeQuizApiProvider.get(), singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get());

                case 217:
                return (T) SkillPracticeQuizModule_Companion_ProvideSkillPracticeQuizApiFactory.provideSkillPracticeQuizApi(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

                case 218:
                return (T) new SkillQuestionAnswerRemoteDataSourceImpl(singletonCImpl.bindErrorResponseHandler$coreProvider.get(), singletonCImpl.provideSkillQuestionAnswerApiProvider.get(), singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get());

                case 219:
                return (T) SkillPracticeQuizModule_Companion_ProvideSkillQuestionAnswerApiFactory.provideSkillQuestionAnswerApi(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

                // Gets the application scope plus a remote data source from
                // studentSkillPracticeSettingRemoteDataSourceImpl(), which is called each time
                // this case runs.
                case 220:
                return (T) new StudentSkillPracticeSettingRepository(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.studentSkillPracticeSettingRemoteDataSourceImpl());

                case 221:
                return (T) StudentSkillPracticeSettingModule_Companion_ProvideStudentSkillPracticeSettingApiFactory.provideStudentSkillPracticeSettingApi(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

                // This is the top of a four-step chain, linked by factory type: this observer,
                // then SpeakAloudEvaluationRepository.Factory, then
                // SpeakAloudEvaluationServiceImpl.Factory, then
                // SpeakAloudEvaluationWebSocketConnectionImpl.Factory. token, accent, expected and
                // targetIpa pass through every step unchanged and in the same order. All four are
                // String, so swapping two of them compiles and silently mixes the values.
                case 222:
                return (T) new SpeakAloudEvaluationObserverImpl.Factory() {
                  @Override
                  public SpeakAloudEvaluationObserverImpl create(String token, String accent,
                      String expected, String targetIpa) {
                    return new SpeakAloudEvaluationObserverImpl(token, accent, expected, targetIpa, singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.factoryProvider14.get());
                  }
                };

                // Reads factoryProvider13 at create time, so the repository receives the service
                // factory rather than a built service.
                case 223:
                return (T) new SpeakAloudEvaluationRepository.Factory() {
                  @Override
                  public SpeakAloudEvaluationRepository create(String token, String accent,
                      String expected, String targetIpa) {
                    return new SpeakAloudEvaluationRepository(token, accent, expected, targetIpa, singletonCImpl.factoryProvider13.get());
                  }
                };

                case 224:
                return (T) new SpeakAloudEvaluationServiceImpl.Factory() {
                  @Override
                  public SpeakAloudEvaluationServiceImpl create(String token, String accent,
                      String expected, String targetIpa) {
                    return new SpeakAloudEvaluationServiceImpl(token, accent, expected, targetIpa, singletonCImpl.factoryProvider12.get());
                  }
                };

                // This is the last step of the speak-aloud chain. WebSocketUrlProviderImpl and
                // ReconnectHandler are created with new on every create call, so each connection
                // gets its own ReconnectHandler instance. The client, environment and auth role
                // come from the shared providers.
                case 225:
                return (T) new SpeakAloudEvaluationWebSocketConnectionImpl.Factory() {
                  @Override
                  public SpeakAloudEvaluationWebSocketConnectionImpl create(String token,
                      String accent, String expected, String targetIpa) {
                    return new SpeakAloudEvaluationWebSocketConnectionImpl(token, accent, expected, targetIpa, singletonCImpl.provideOkHttpClient$http_client_providerProvider.get(), singletonCImpl.provideServerEnvironmentProvider.get(), new WebSocketUrlProviderImpl(), new ReconnectHandler(), singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get());
                  }
                };

                // The repository gets the scope and the interface-typed data source. Case 228
                // builds its feedback repository the same way.
                case 226:
                return (T) UserFeedbackOptionDataModule_Companion_ProvideUserFeedbackOptionRepository$user_feedback_optionFactory.provideUserFeedbackOptionRepository$user_feedback_option(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.bindUserFeedbackOptionRemoteDataSource$user_feedback_optionProvider.get());

                case 227:
                return (T) new UserFeedbackOptionRemoteDataSourceImpl(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.userFeedbackOptionServiceImpl(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

                case 228:
                return (T) UserFeedbackDataModule_Companion_ProvideUserFeedbackRepository$user_feedbackFactory.provideUserFeedbackRepository$user_feedback(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.bindUserFeedbackRemoteDataSource$user_feedbackProvider.get());

                case 229:
                return (T) new UserFeedbackRemoteDataSourceImpl(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.userFeedbackServiceImpl(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

                case 230:
                return (T) new GrammarRulesApiServiceImpl(singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl());

                // Reads the same StudentProfileApi provider as case 241, so the field service and
                // the profile service share one API type.
                case 231:
                return (T) new StudentProfileFieldApiServiceImpl(singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl(), singletonCImpl.provideStudentProfileApi$student_profileProvider.get());

                case 232:
                return (T) StudentProfileModule_Companion_ProvideStudentProfileApi$student_profileFactory.provideStudentProfileApi$student_profile(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

                case 233:
                return (T) StudentSkillGroupingInfoModule_Companion_ProvideStudentSkillGroupingInfoApiFactory.provideStudentSkillGroupingInfoApi(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

                case 234:
                return (T) new StudyBuddyPreferencesApiServiceImpl(singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl(), singletonCImpl.provideStudyBuddyPreferencesApi$study_buddy_preferencesProvider.get());

                case 235:
                return (T) StudyBuddyPreferencesModule_Companion_ProvideStudyBuddyPreferencesApi$study_buddy_preferencesFactory.provideStudyBuddyPreferencesApi$study_buddy_preferences(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

                case 236:
                return (T) new TickerHandler(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get());

                // Takes the ExperimentUseCase.Factory from factoryProvider2 alongside the
                // preferences loader, the environment and the application scope.
                case 237:
                return (T) new StudyBuddiesEnabledUseCase(singletonCImpl.factoryProvider2.get(), singletonCImpl.studyBuddyPreferencesDataLoader(), singletonCImpl.quavavexEnvironment(), singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get());

                // The local data source comes from a module call with no arguments. The remote one
                // comes from freeFirstLessonsInfoRemoteDataSourceImpl() each time this case runs.
                case 238:
                return (T) new FreeFirstLessonsInfoRepository(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.freeFirstLessonsInfoRemoteDataSourceImpl(), FreeFirstLessonsInfoDataModule_Companion_ProvideFreeFirstLessonsInfoLocalDataSourceFactory.provideFreeFirstLessonsInfoLocalDataSource());

                case 239:
                return (T) new LearningTeamApiServiceImpl(singletonCImpl.provideLearningTeamApi$learning_teamProvider.get(), singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl());

                case 240:
                return (T) LearningTeamApiModule_Companion_ProvideLearningTeamApi$learning_teamFactory.provideLearningTeamApi$learning_team(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

                case 241:
                return (T) new StudentProfileApiServiceImpl(singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl(), singletonCImpl.provideStudentProfileApi$student_profileProvider.get());

                // The ConnectivityManager is obtained through the application context.
                case 242:
                return (T) NetworkModule.Companion.provideConnectivityManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                // Unlike most API services here, this one takes only the Retrofit API, with no
                // generic service or converter. Cases 249, 267 and 296 have the same shape.
                case 243:
                return (T) new TutorRecommendationApiServiceImpl(singletonCImpl.provideTutorRecommendationApi$tutor_recommendationProvider.get());

                case 244:
                return (T) TutorRecommendationModule_Companion_ProvideTutorRecommendationApi$tutor_recommendationFactory.provideTutorRecommendationApi$tutor_recommendation(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

                case 245:
                return (T) new TutorUtils(singletonCImpl.provideServerEnvironmentProvider.get());

                case 246:
                return (T) new SearchFilterRepository(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get());

                // No dependencies, so each get2 call for this id yields a new
                // SearchFilterStateHolder.
                case 247:
                return (T) new SearchFilterStateHolder();

                case 248:
                return (T) new UserEventRecordRepository(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.userEventRecordRemoteDataSourceImpl());

                case 249:
                return (T) new GptTranslationApiServiceImpl(singletonCImpl.provideGptTranslationApi$gpt_translationsProvider.get());

                case 250:
                return (T) GptTranslationServiceModule_Companion_ProvideGptTranslationApi$gpt_translationsFactory.provideGptTranslationApi$gpt_translations(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

                case 251:
                return (T) new SentimentTrackerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.provideEnvironmentVars$environment_varsProvider.get(), singletonCImpl.factoryProvider2.get(), singletonCImpl.setSprigAttrUseCase(), singletonCImpl.bindUserSessionManagerProvider.get());

                case 252:
                return (T) TutorReviewDataModule_Companion_ProvideTutorReviewRepository$tutor_reviewFactory.provideTutorReviewRepository$tutor_review(singletonCImpl.bindTutorReviewRemoteDataSource$tutor_reviewProvider.get());

                // Unlike the other remote data sources, this one also takes
                // apiRequestBuilderProvider.get() as a fourth argument.
                case 253:
                return (T) new TutorReviewRemoteDataSourceImpl(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.bindTutorReviewApiService$tutor_reviewProvider.get(), singletonCImpl.bindErrorResponseHandler$coreProvider.get(), singletonCImpl.apiRequestBuilderProvider.get());

                case 254:
                return (T) new TutorReviewApiServiceImpl(singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl(), singletonCImpl.provideTutorReviewApi$tutor_reviewProvider.get());

                case 255:
                return (T) TutorReviewServiceModule_Companion_ProvideTutorReviewApi$tutor_reviewFactory.provideTutorReviewApi$tutor_review(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

                // The watcher is the only runtime argument. The happy-moment repository is fetched
                // from its provider on each create call.
                case 256:
                return (T) new UserHappyMomentObserverImpl.Factory() {
                  @Override
                  public UserHappyMomentObserverImpl create(WebsocketWatchable watcher) {
                    return new UserHappyMomentObserverImpl(watcher, singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.provideUserHappyMomentRepository$user_happy_momentProvider.get());
                  }
                };

                case 257:
                return (T) UserHappyMomentModule_Companion_ProvideUserHappyMomentRepository$user_happy_momentFactory.provideUserHappyMomentRepository$user_happy_moment(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.bindUserHappyMomentRemoteDataSource$user_happy_momentProvider.get());

                case 258:
                return (T) new UserHappyMomentRemoteDataSourceImpl(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.userHappyMomentServiceImpl(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

                case 259:
                return (T) CamAiStatusModule_Companion_ProvideCamAiStatusRepository$cam_ai_statusFactory.provideCamAiStatusRepository$cam_ai_status(singletonCImpl.bindRemoteDataSource$cam_ai_statusProvider.get());

                case 260:
                return (T) new CamAiStatusRemoteDataSourceImpl(singletonCImpl.camAiStatusServiceImpl(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

                case 261:
                return (T) new StudentTutorStatApiServiceImpl(singletonCImpl.provideStudentTutorStatApi$student_tutor_statProvider.get(), singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl());

                case 262:
                return (T) StudentTutorStatApiModule_Companion_ProvideStudentTutorStatApi$student_tutor_statFactory.provideStudentTutorStatApi$student_tutor_stat(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

                case 263:
                return (T) new LegalConsentRepository(singletonCImpl.legalConsentServiceImpl(), singletonCImpl.bindErrorResponseHandler$coreProvider.get(), singletonCImpl.legalConsentPreviewSettings());

                case 264:
                return (T) new LessonModuleRemoteDataSourceImpl(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.bindLessonModuleApiService$lesson_moduleProvider.get(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

                case 265:
                return (T) new LessonModuleApiServiceImpl(singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl(), singletonCImpl.provideLessonModuleApi$lesson_moduleProvider.get());

                case 266:
                return (T) LessonModuleServiceModule_Companion_ProvideLessonModuleApi$lesson_moduleFactory.provideLessonModuleApi$lesson_module(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

                case 267:
                return (T) new LessonTranscriptApiServiceImpl(singletonCImpl.provideTranscriptionApi$lesson_transcriptProvider.get());

                case 268:
                return (T) LessonTranscriptModule_Companion_ProvideTranscriptionApi$lesson_transcriptFactory.provideTranscriptionApi$lesson_transcript(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

                case 269:
                return (T) new UserLessonStatsApiServiceImpl(singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl(), singletonCImpl.provideUserLessonStatsApi$user_lesson_statsProvider.get());

                case 270:
                return (T) UserLessonStatsServiceModule_Companion_ProvideUserLessonStatsApi$user_lesson_statsFactory.provideUserLessonStatsApi$user_lesson_stats(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

                case 271:
                return (T) new ChinaNotificationSetup(singletonCImpl.jPushProviderImpl(), singletonCImpl.quavavexEnvironment());

                // The database is built from the application context alone. The DAOs in cases 273
                // and 274 both read this same database provider.
                case 272:
                return (T) ConversationWithTutorDatabaseModule_Companion_ProvideConversationWithTutorDatabaseDatabase$conversationsFactory.provideConversationWithTutorDatabaseDatabase$conversations(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                case 273:
                return (T) ConversationWithTutorDatabaseModule_Companion_ProvideConversationWithTutorDao$conversationsFactory.provideConversationWithTutorDao$conversations(singletonCImpl.provideConversationWithTutorDatabaseDatabase$conversationsProvider.get());

                case 274:
                return (T) ConversationWithTutorDatabaseModule_Companion_ProvideConversationWithTutorRemoteKeyDao$conversationsFactory.provideConversationWithTutorRemoteKeyDao$conversations(singletonCImpl.provideConversationWithTutorDatabaseDatabase$conversationsProvider.get());

                // Both puffin message DAOs, here and in case 277, read one database provider. Its
                // type is the database that case 276 builds with puffinMessageConverters().
                case 275:
                return (T) PuffinMessageDatabaseModule_Companion_ProvidePuffinMessageDao$puffin_messageFactory.providePuffinMessageDao$puffin_message(singletonCImpl.providePuffinMessageDatabase$puffin_messageProvider.get());

                case 276:
                return (T) PuffinMessageDatabaseModule_Companion_ProvidePuffinMessageDatabase$puffin_messageFactory.providePuffinMessageDatabase$puffin_message(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.puffinMessageConverters());

                case 277:
                return (T) PuffinMessageDatabaseModule_Companion_ProvidePuffinMessageRemoteKeyDao$puffin_messageFactory.providePuffinMessageRemoteKeyDao$puffin_message(singletonCImpl.providePuffinMessageDatabase$puffin_messageProvider.get());

                case 278:
                return (T) new PuffinMessageRemoteDataSourceImpl(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.providePuffinMessageApi$puffin_messageProvider.get(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

                case 279:
                return (T) PuffinMessageModule_Companion_ProvidePuffinMessageApi$puffin_messageFactory.providePuffinMessageApi$puffin_message(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

                case 280:
                return (T) CurrencyExchangeDataModule_Companion_ProvideCurrencyExchangeRepositoryFactory.provideCurrencyExchangeRepository(singletonCImpl.currencyExchangeDataSourceImpl(), singletonCImpl.localCurrencyExchangeDataSourceImpl());

                // Follows the same layering as the speak-aloud chain, but with a single String
                // token. The chain runs observer, repository, service, then connection factory,
                // and each step reads the next factory at create time.
                case 281:
                return (T) new AiTranscriptionObserverImpl.Factory() {
                  @Override
                  public AiTranscriptionObserverImpl create(String token) {
                    return new AiTranscriptionObserverImpl(token, singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.factoryProvider19.get());
                  }
                };

                case 282:
                return (T) new AiTranscriptionRepository.Factory() {
                  @Override
                  public AiTranscriptionRepository create(String token) {
                    return new AiTranscriptionRepository(token, singletonCImpl.factoryProvider18.get());
                  }
                };

                case 283:
                return (T) new AiTranscriptionServiceImpl.Factory() {
                  @Override
                  public AiTranscriptionServiceImpl create(String token) {
                    return new AiTranscriptionServiceImpl(token, singletonCImpl.factoryProvider17.get());
                  }
                };

                // Each connection gets its own WebSocketUrlProviderImpl and ReconnectHandler.
                // Unlike the speak-aloud connection, this constructor takes no auth role provider.
                case 284:
                return (T) new AiTranscriptionWebSocketConnectionImpl.Factory() {
                  @Override
                  public AiTranscriptionWebSocketConnectionImpl create(String token) {
                    return new AiTranscriptionWebSocketConnectionImpl(token, singletonCImpl.provideOkHttpClient$http_client_providerProvider.get(), singletonCImpl.provideServerEnvironmentProvider.get(), new WebSocketUrlProviderImpl(), new ReconnectHandler());
                  }
                };

                // This chain is keyed by assessmentId and runs observer, repository, service, then
                // connection. Each step reads the next factory when create runs.
                case 285:
                return (T) new WsAssessmentObserverImpl.Factory() {
                  @Override
                  public WsAssessmentObserverImpl create(String assessmentId) {
                    return new WsAssessmentObserverImpl(assessmentId, singletonCImpl.factoryProvider23.get());
                  }
                };

                case 286:
                return (T) new WsAssessmentRepository.Factory() {
                  @Override
                  public WsAssessmentRepository create(String assessmentId) {
                    return new WsAssessmentRepository(assessmentId, singletonCImpl.factoryProvider22.get());
                  }
                };

                // The service and the connection each read the Moshi provider for their JSON
                // handling.
                case 287:
                return (T) new WsAssessmentServiceImpl.Factory() {
                  @Override
                  public WsAssessmentServiceImpl create(String assessmentId) {
                    return new WsAssessmentServiceImpl(assessmentId, singletonCImpl.factoryProvider21.get(), singletonCImpl.provideMoshi$serializationProvider.get());
                  }
                };

                // The socket comes from webSocketFactory(), not from the OkHttpClient provider
                // that the other two connection factories use. A new ReconnectHandler is made for
                // each connection.
                case 288:
                return (T) new WsAssessmentConnectionImpl.Factory() {
                  @Override
                  public WsAssessmentConnectionImpl create(String assessmentId) {
                    return new WsAssessmentConnectionImpl(assessmentId, singletonCImpl.provideMoshi$serializationProvider.get(), singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), new ReconnectHandler(), singletonCImpl.webSocketFactory(), singletonCImpl.provideServerEnvironmentProvider.get());
                  }
                };

                // The captcha provider needs only the environment variables.
                case 289:
                return (T) new CaptchaProviderImpl(singletonCImpl.provideEnvironmentVars$environment_varsProvider.get());

                case 290:
                return (T) CommonModule_Companion_ProvideLegalDocTemplateRepository$legacy_commonFactory.provideLegalDocTemplateRepository$legacy_common();

                // Takes the remote data source first and the scope second, the reverse of the
                // other repositories here that take a scope.
                case 291:
                return (T) new StudentActivityStatRepository(singletonCImpl.studentActivityStatRemoteDataSourceProvider.get(), singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get());

                case 292:
                return (T) new StudentActivityStatRemoteDataSource(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.provideStudentActivityStatApiProvider.get(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

                case 293:
                return (T) StudentActivityStatModule_Companion_ProvideStudentActivityStatApiFactory.provideStudentActivityStatApi(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

                case 294:
                return (T) new TutorFeedbackOptionsApiServiceImpl(singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl(), singletonCImpl.provideTutorFeedbackOptionsApi$tutor_feedback_optionsProvider.get());

                case 295:
                return (T) TutorFeedbackOptionsServiceModule_Companion_ProvideTutorFeedbackOptionsApi$tutor_feedback_optionsFactory.provideTutorFeedbackOptionsApi$tutor_feedback_options(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

                case 296:
                return (T) new StudentTestimonialServiceImpl(singletonCImpl.provideStudentTestimonialApi$student_testimonialProvider.get());

                case 297:
                return (T) StudentTestimonialModule_Companion_ProvideStudentTestimonialApi$student_testimonialFactory.provideStudentTestimonialApi$student_testimonial(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

                case 298:
                return (T) ShareModule_ProvideWechatShareRepoFactory.provideWechatShareRepo();

                // The repository is built straight from studentLedgerEntryRemoteDataSourceImpl(),
                // with no scope or error handler passed here.
                case 299:
                return (T) StudentLedgerEntryModule_Companion_ProvideStudentLedgerEntryRepository$student_ledgerFactory.provideStudentLedgerEntryRepository$student_ledger(singletonCImpl.studentLedgerEntryRemoteDataSourceImpl());

                default: throw new AssertionError(id);
              }
            }
        }
    }
}
