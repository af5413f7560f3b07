package com.quavavex.quavavex;
import com.quavavex.classroom.postclassroom.LessonEndedResource;
import com.quavavex.data.correctivefeedback.CorrectiveFeedbackRepository;
import com.quavavex.data.correctivefeedbackcorrection.CorrectiveFeedbackCorrectionRepository;
import com.quavavex.data.lessonmodule.LessonModuleRepository;
import com.quavavex.data.lessontranscript.LessonTranscriptRepository;
import com.quavavex.data.levelsortingquestion.LevelSortingQuestionListRepository;
import com.quavavex.data.puffinconversation.PuffinConversationWSManager;
import com.quavavex.data.studenttutorstat.StudentTutorStatRepository;
import com.quavavex.data.userlessonstats.UserLessonStatsRepository;
import com.quavavex.domain.camai.CamAiEnabledUseCase;
import com.quavavex.domain.learningteam.UpdateLearningTeamTutorUseCase;
import com.quavavex.domain.legalconsent.LoadLegalConsentScreenUseCase;
import com.quavavex.domain.placementquiz.CreatePlacementQuizAction;
import com.quavavex.domain.platform.EnsureClientAppRegisteredUseCase;
import com.quavavex.domain.studentprofile.LevelSortingQuestionsDataLoader;
import com.quavavex.domain.studentprofile.UpdateProficiencyLevelAction;
import com.quavavex.domain.studenttutorstat.GetStudentTutorStatDataLoader;
import com.quavavex.domain.translate.TranslateAction;
import com.quavavex.domain.tutor.GetFavoriteTutorsUseCase;
import com.quavavex.feature.camai.snacks.StudentSkillPracticeSettingDomainModelDataLoader;
import com.quavavex.feature.conversations.ConversationsSubViewModel;
import com.quavavex.feature.learn.domain.LearnUiStateSectionsDataLoader;
import com.quavavex.feature.learningteam.GetLearningTeamAndRecentTutorsDataLoader;
import com.quavavex.feature.levelsorting.GetLevelSortingQuestionsUseCase;
import com.quavavex.feature.messages.domain.CreateConversationAction;
import com.quavavex.feature.messages.domain.DownloadAttachmentAction;
import com.quavavex.feature.messages.domain.MarkMessageAsReadAction;
import com.quavavex.feature.messages.domain.MessagesDataLoader;
import com.quavavex.feature.messages.domain.SendTextMessageAction;
import com.quavavex.feature.messages.domain.TranslateMessageAction;
import com.quavavex.feature.messages.util.PuffinFileDownloadUriProvider;
import com.quavavex.feature.onboarding.LoginResource;
import com.quavavex.feature.personalization.viewmodel.IeltsPromoTermsUrlProvider;
import com.quavavex.featuredump.usecase.UpdateNotificationTokenUseCase;
import com.quavavex.lessonv2.schedule.MakeReservationResource;
import com.quavavex.mocktest.usecase.RequestMockTestUseCase;
import com.quavavex.network.websocket.ReconnectHandler;
import com.quavavex.paging.conversations.ConversationsPagingRemoteMediatorFactory;
import com.quavavex.paging.conversations.ConversationsPagingRepository;
import com.quavavex.paging.messages.MessagesPagingRemoteMediatorFactory;
import com.quavavex.paging.messages.MessagesPagingRepository;
import com.quavavex.settings.discovery.ielts.domain.GetQuestionUseCase;
import com.quavavex.settings.discovery.ielts.domain.StarAiAnswerUseCase;
import com.quavavex.settings.discovery.ielts.domain.StartPreparationUseCase;
import com.quavavex.settings.discovery.ielts.util.TencentSpeechRecognizer;
import com.quavavex.subfeature.lessonhistory.CorrectiveFeedbackDomainModelDataLoader;
import com.quavavex.subfeature.lessonhistory.GetLessonModulesUseCase;
import com.quavavex.subfeature.lessonhistory.GetLessonV2DetailsUseCase;
import com.quavavex.subfeature.lessonhistory.GetLessonV2HistoryUseCase;
import com.quavavex.subfeature.lessonhistory.GetTextChatHistoryUseCase;
import com.quavavex.subfeature.lessonhistory.GetUserLessonStatsDataLoader;
import com.quavavex.subfeature.lessonhistory.LessonTranscriptForLessonDataLoader;
import com.quavavex.subfeature.lessonhistory.LessonV2HistoryResource;
import com.quavavex.subfeature.lessonhistory.ReportCorrectionAction;
import com.quavavex.subfeature.lessonhistory.TranscriptBasedFeatureEnabledUseCase;
import com.quavavex.subfeature.lessonhistory.TranscriptDomainModelDataLoader;
import com.quavavex.subfeature.lessonhistory.TranscriptPageSubViewModel;
import com.quavavex.subfeature.lessonhistory.TranslateCorrectionAction;
import com.quavavex.subfeature.lessonhistory.UpdateFeedbackReactionsAction;
import com.quavavex.subfeature.lessonhistory.domain.LessonReviewClickPrimaryAction;
import com.quavavex.textchat.TextChatManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Holds the view-model-level graph in ViewModelCImpl, which reaches every long-lived dependency
 * through singletonCImpl.
 */
public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {
  /**
   * Every factory method here builds new objects on each call, and nothing in this class keeps the
   * result. Two callers of the same method never share an instance. Objects are shared only when
   * they come from a Provider's get(), and that provider, not this class, decides how long a value
   * lives.
   */
  private static final class ViewModelCImpl extends ClassicChinaReleaseApplication_HiltComponents.ViewModelC {
    /**
     * The Provider fields are not final and are not assigned in this class body. They must be set
     * before any method that reads them runs, or get() throws NullPointerException. This one is
     * read by conversationsPagingRepository().
     */
    Provider<ConversationsPagingRemoteMediatorFactory> conversationsPagingRemoteMediatorFactoryProvider;

    /**
     * Read by getTextChatHistoryUseCase(), so it must be assigned before that method is called.
     */
    Provider<TextChatManager.Factory> factoryProvider3;

    /**
     * Read by messagesPagingRepository(), and through it by the send, mark-read and
     * create-conversation actions. All of these fail if it is still null.
     */
    Provider<MessagesPagingRemoteMediatorFactory> messagesPagingRemoteMediatorFactoryProvider;

    /**
     * Final reference to the singleton graph. App-wide bindings are looked up through it at the
     * moment a factory method runs, not when this object is created.
     */
    private final SingletonCImpl singletonCImpl;

    GetQuestionUseCase getQuestionUseCase() {
      return new GetQuestionUseCase(singletonCImpl.ieltsRepository());
    }

    StarAiAnswerUseCase starAiAnswerUseCase() {
      return new StarAiAnswerUseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.ieltsRepository());
    }

    StartPreparationUseCase startPreparationUseCase() {
      return new StartPreparationUseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.ieltsRepository());
    }

    TencentSpeechRecognizer tencentSpeechRecognizer() {
      return new TencentSpeechRecognizer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.provideMoshi$serializationProvider.get());
    }

    IeltsPromoTermsUrlProvider ieltsPromoTermsUrlProvider() {
      // LocaleProviderImpl is constructed here with new. Each call gets its own instance, and
      // swapping bindings in singletonCImpl does not replace it.
      return new IeltsPromoTermsUrlProvider(singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.webViewUrlProviderImpl(), new LocaleProviderImpl());
    }

    CreatePlacementQuizAction createPlacementQuizAction() {
      return new CreatePlacementQuizAction(singletonCImpl.userRepository(), singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    CamAiEnabledUseCase camAiEnabledUseCase() {
      return new CamAiEnabledUseCase(singletonCImpl.provideCamAiStatusRepository$cam_ai_statusProvider.get(), singletonCImpl.quavavexEnvironment(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Builds a fresh repository on every call. levelSortingQuestionsDataLoader() and
     * getLevelSortingQuestionsUseCase() each hold a separate instance, so any state one keeps is
     * not seen by the other. The coroutine scope comes from singletonCImpl, not from this
     * view-model graph.
     */
    LevelSortingQuestionListRepository levelSortingQuestionListRepository() {
      return new LevelSortingQuestionListRepository(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.levelSortingQuestionListRemoteDataSourceImpl());
    }

    LevelSortingQuestionsDataLoader levelSortingQuestionsDataLoader() {
      return new LevelSortingQuestionsDataLoader(levelSortingQuestionListRepository());
    }

    StudentSkillPracticeSettingDomainModelDataLoader studentSkillPracticeSettingDomainModelDataLoader() {
      // The three sibling loaders are built again here. This loader does not share them with
      // learnUiStateSectionsDataLoader() or updateProficiencyLevelAction(), even within the same
      // graph.
      return new StudentSkillPracticeSettingDomainModelDataLoader(levelSortingQuestionsDataLoader(), studentSkillPracticeSettingDataLoader(), studentProfileDataLoader(), proficiencyDataLoader());
    }

    LearnUiStateSectionsDataLoader learnUiStateSectionsDataLoader() {
      // Gets its own studentSkillPracticeSettingDataLoader() and studentProfileDataLoader(),
      // separate from the ones built for studentSkillPracticeSettingDomainModelDataLoader().
      return new LearnUiStateSectionsDataLoader(singletonCImpl.resourceManager(), singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.learnRouter(), studentSkillPracticeSettingDataLoader(), studentProfileDataLoader(), placementQuizDataLoader(), singletonCImpl.provideLoggingManager$legacy_commonProvider.get(), singletonCImpl.quavavexEnvironment(), singletonCImpl.provideMoshi$serializationProvider.get(), curriculumRepository(), singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get());
    }

    com.quavavex.feature.learningteam.LearningTeamResource learningTeamResource2() {
      return new com.quavavex.feature.learningteam.LearningTeamResource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    UpdateLearningTeamTutorUseCase updateLearningTeamTutorUseCase() {
      return new UpdateLearningTeamTutorUseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.bindUserSessionManagerProvider.get(), learningTeamRepository());
    }

    StudentTutorStatRepository studentTutorStatRepository() {
      return new StudentTutorStatRepository(singletonCImpl.studentTutorStatRemoteDataSourceImpl(), singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get());
    }

    GetStudentTutorStatDataLoader getStudentTutorStatDataLoader() {
      return new GetStudentTutorStatDataLoader(singletonCImpl.bindUserSessionManagerProvider.get(), studentTutorStatRepository());
    }

    GetLearningTeamAndRecentTutorsDataLoader getLearningTeamAndRecentTutorsDataLoader() {
      return new GetLearningTeamAndRecentTutorsDataLoader(getLearningTeamDataLoader(), getStudentTutorStatDataLoader(), getRecentTutorsByLessonV2HistoryDataLoader(), singletonCImpl.imageUrlProvider(), favoriteTutorRepository(), singletonCImpl.bindUserSessionManagerProvider.get());
    }

    LessonEndedResource lessonEndedResource() {
      // Resource classes receive the application Context from the application context module
      // rather than an Activity. They can therefore be held past a single screen without keeping
      // that screen alive.
      return new LessonEndedResource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    LessonModuleRepository lessonModuleRepository() {
      return new LessonModuleRepository(singletonCImpl.bindRemoteDataSource$lesson_moduleProvider.get());
    }

    GetFavoriteTutorsUseCase getFavoriteTutorsUseCase() {
      return new GetFavoriteTutorsUseCase(singletonCImpl.bindUserSessionManagerProvider.get(), favoriteTutorRepository());
    }

    GetLessonV2DetailsUseCase getLessonV2DetailsUseCase() {
      // Java evaluates arguments left to right. getFavoriteTutorsUseCase(), and with it a new
      // favoriteTutorRepository(), is built partway through this constructor call. It is not
      // shared with any other favorite-tutor consumer.
      return new GetLessonV2DetailsUseCase(singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(), singletonCImpl.provideVideoSessionRepository$video_sessionProvider.get(), singletonCImpl.provideTutorRepository$tutorProvider.get(), singletonCImpl.mediaSourceProviderImpl(), getFavoriteTutorsUseCase(), singletonCImpl.imageUrlProvider(), singletonCImpl.provideServerEnvironmentProvider.get());
    }

    GetTextChatHistoryUseCase getTextChatHistoryUseCase() {
      // Reads factoryProvider3 at call time, so that field must already be assigned. The Context
      // passed is the application one.
      return new GetTextChatHistoryUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(), singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.userRepository(), factoryProvider3.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.provideLoggingManager$legacy_commonProvider.get(), singletonCImpl.imageUrlProvider());
    }

    GetLessonModulesUseCase getLessonModulesUseCase() {
      return new GetLessonModulesUseCase(singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(), lessonModuleRepository(), lessonPlanRepository(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    LessonV2HistoryResource lessonV2HistoryResource() {
      return new LessonV2HistoryResource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    LessonTranscriptRepository lessonTranscriptRepository() {
      return new LessonTranscriptRepository(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.lessonTranscriptRemoteDataSourceImpl());
    }

    /**
     * Wraps its own lessonTranscriptRepository(). Each transcript loader chain owns a separate
     * repository object.
     */
    LessonTranscriptForLessonDataLoader lessonTranscriptForLessonDataLoader() {
      return new LessonTranscriptForLessonDataLoader(lessonTranscriptRepository());
    }

    TranscriptDomainModelDataLoader transcriptDomainModelDataLoader() {
      return new TranscriptDomainModelDataLoader(lessonTranscriptForLessonDataLoader(), singletonCImpl.userRepository(), singletonCImpl.resourceManager(), singletonCImpl.imageUrlProvider());
    }

    TranscriptPageSubViewModel transcriptPageSubViewModel() {
      return new TranscriptPageSubViewModel(transcriptDomainModelDataLoader(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.provideLoggingManager$legacy_commonProvider.get());
    }

    TranslateAction translateAction() {
      return new TranslateAction(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.googleTranslationRepositoryProvider.get());
    }

    UpdateFeedbackReactionsAction updateFeedbackReactionsAction() {
      return new UpdateFeedbackReactionsAction(tutorStudentFeedbackRepository());
    }

    CorrectiveFeedbackRepository correctiveFeedbackRepository() {
      return new CorrectiveFeedbackRepository(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.correctiveFeedbackRemoteDataSourceImpl());
    }

    CorrectiveFeedbackCorrectionRepository correctiveFeedbackCorrectionRepository() {
      // Called separately by correctiveFeedbackDomainModelDataLoader(), reportCorrectionAction()
      // and translateCorrectionAction(). Each ends up with its own repository object, so any state
      // one of them keeps is not visible to the others.
      return new CorrectiveFeedbackCorrectionRepository(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.correctiveFeedbackCorrectionRemoteDataSourceImpl());
    }

    CorrectiveFeedbackDomainModelDataLoader correctiveFeedbackDomainModelDataLoader() {
      // Builds both repositories fresh. Only the session manager and the remote data sources
      // behind singletonCImpl can be shared with other consumers.
      return new CorrectiveFeedbackDomainModelDataLoader(correctiveFeedbackRepository(), correctiveFeedbackCorrectionRepository(), singletonCImpl.bindUserSessionManagerProvider.get());
    }

    TranscriptBasedFeatureEnabledUseCase transcriptBasedFeatureEnabledUseCase() {
      return new TranscriptBasedFeatureEnabledUseCase(singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(), singletonCImpl.quavavexEnvironment());
    }

    ReportCorrectionAction reportCorrectionAction() {
      return new ReportCorrectionAction(correctiveFeedbackCorrectionRepository());
    }

    TranslateCorrectionAction translateCorrectionAction() {
      return new TranslateCorrectionAction(correctiveFeedbackCorrectionRepository());
    }

    UserLessonStatsRepository userLessonStatsRepository() {
      return new UserLessonStatsRepository(singletonCImpl.userLessonStatsRemoteDataSourceImpl(), singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get());
    }

    GetUserLessonStatsDataLoader getUserLessonStatsDataLoader() {
      return new GetUserLessonStatsDataLoader(singletonCImpl.bindUserSessionManagerProvider.get(), userLessonStatsRepository());
    }

    LessonReviewClickPrimaryAction lessonReviewClickPrimaryAction() {
      return new LessonReviewClickPrimaryAction(singletonCImpl.lessonV2HistoryRouter(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.bindUserSessionManagerProvider.get());
    }

    GetLessonV2HistoryUseCase getLessonV2HistoryUseCase() {
      // The two feedback loaders are constructed inline for this use case. Other uses of those
      // loaders in the graph get different instances.
      return new GetLessonV2HistoryUseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(), singletonCImpl.provideTutorRepository$tutorProvider.get(), singletonCImpl.provideLessonsV2Repository$lesson_participantProvider.get(), tutorStudentFeedbackForStudentDataLoader(), aiTutorStudentFeedbackForStudentDataLoader());
    }

    GetLevelSortingQuestionsUseCase getLevelSortingQuestionsUseCase() {
      return new GetLevelSortingQuestionsUseCase(levelSortingQuestionListRepository());
    }

    UpdateProficiencyLevelAction updateProficiencyLevelAction() {
      // studentProfileDataLoader() here is a new instance. Any state it holds after an update does
      // not reach the loaders given to the learn or skill-practice classes.
      return new UpdateProficiencyLevelAction(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), studentProfileRepository(), studentProfileDataLoader());
    }

    LoginResource loginResource() {
      return new LoginResource(singletonCImpl.resourceManager(), singletonCImpl.quavavexEnvironment());
    }

    UpdateNotificationTokenUseCase updateNotificationTokenUseCase() {
      // The notification registration implementation is fixed by singletonCImpl; this method does
      // not choose between variants.
      return new UpdateNotificationTokenUseCase(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.notificationRegistrationChinaImpl());
    }

    EnsureClientAppRegisteredUseCase ensureClientAppRegisteredUseCase() {
      return new EnsureClientAppRegisteredUseCase(singletonCImpl.clientAppRepositoryProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    LoadLegalConsentScreenUseCase loadLegalConsentScreenUseCase() {
      // Builds its own ensureClientAppRegisteredUseCase(). The only thing it can have in common
      // with other registration checks is what clientAppRepositoryProvider returns.
      return new LoadLegalConsentScreenUseCase(singletonCImpl.legalConsentRepositoryProvider.get(), ensureClientAppRegisteredUseCase(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    MakeReservationResource makeReservationResource() {
      return new MakeReservationResource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    PuffinConversationWSManager puffinConversationWSManager() {
      // A new ReconnectHandler is created per manager, so reconnect state is never shared between
      // two managers. The web socket factory is also asked for fresh at each call.
      return new PuffinConversationWSManager(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.provideServerEnvironmentProvider.get(), singletonCImpl.provideMoshi$serializationProvider.get(), singletonCImpl.webSocketFactory(), new ReconnectHandler());
    }

    ConversationsPagingRepository conversationsPagingRepository() {
      // Reads conversationsPagingRemoteMediatorFactoryProvider at call time, so it must already be
      // assigned. The DAO and remote source come from shared providers.
      return new ConversationsPagingRepository(singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.bindTutorRemoteDataSource$tutorProvider.get(), conversationsPagingRemoteMediatorFactoryProvider.get(), singletonCImpl.provideConversationWithTutorDao$conversationsProvider.get(), singletonCImpl.imageUrlProvider());
    }

    ConversationsSubViewModel conversationsSubViewModel() {
      // Each call builds its own puffinConversationWSManager() and
      // conversationsPagingRepository(). Two sub view models therefore never share a socket
      // manager or a paging repository.
      return new ConversationsSubViewModel(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.conversationsRouter(), singletonCImpl.bindUserSessionManagerProvider.get(), puffinConversationWSManager(), singletonCImpl.bindPuffinMessage$message_countProvider.get(), singletonCImpl.resourceManager(), conversationsPagingRepository());
    }

    MessagesPagingRepository messagesPagingRepository() {
      // A fresh paging repository per call over the shared DAO and remote data source. The send,
      // mark-read and create actions each get their own repository object, so they coordinate only
      // through what those shared providers return.
      return new MessagesPagingRepository(singletonCImpl.providePuffinMessageDao$puffin_messageProvider.get(), singletonCImpl.bindPuffinConversationRemoteDataSource$puffin_conversationProvider.get(), messagesPagingRemoteMediatorFactoryProvider.get());
    }

    SendTextMessageAction sendTextMessageAction() {
      // Takes the application-level scope as well as a dispatcher. The scope comes from
      // singletonCImpl, not from this view-model graph.
      return new SendTextMessageAction(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.bindUserSessionManagerProvider.get(), messagesPagingRepository());
    }

    MessagesDataLoader messagesDataLoader() {
      return new MessagesDataLoader(singletonCImpl.provideTutorRepository$tutorProvider.get());
    }

    TranslateMessageAction translateMessageAction() {
      return new TranslateMessageAction(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.googleTranslationRepositoryProvider.get());
    }

    PuffinFileDownloadUriProvider puffinFileDownloadUriProvider() {
      return new PuffinFileDownloadUriProvider(singletonCImpl.provideServerEnvironmentProvider.get());
    }

    DownloadAttachmentAction downloadAttachmentAction() {
      // The URI provider is rebuilt on each call from the server environment provider's current
      // value. The Context passed is the application one.
      return new DownloadAttachmentAction(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), puffinFileDownloadUriProvider());
    }

    MarkMessageAsReadAction markMessageAsReadAction() {
      return new MarkMessageAsReadAction(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), messagesPagingRepository());
    }

    CreateConversationAction createConversationAction() {
      return new CreateConversationAction(messagesPagingRepository());
    }

    RequestMockTestUseCase requestMockTestUseCase() {
      return new RequestMockTestUseCase(singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get());
    }
  }
}
