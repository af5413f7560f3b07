package com.quavavex.quavavex;
import com.quavavex.data.campaign.PromoCampaignRepository;
import com.quavavex.data.gpttranslations.GptTranslationRepository;
import com.quavavex.data.studentlearningtargets.AcceptStudentLearningTargetAction;
import com.quavavex.data.studentlearningtargets.CreateStudentLearningTargetAction;
import com.quavavex.data.studentlearningtargets.MarkCompleteStudentLearningTargetAction;
import com.quavavex.domain.lesson.HappeningNowTitleProvider;
import com.quavavex.domain.paidtrial.NuxOnboardingStateCheckUseCase;
import com.quavavex.domain.paidtrial.PaidTrialStateCheckUseCase;
import com.quavavex.domain.promo.GetPromoBannerUseCase;
import com.quavavex.domain.rebooking.ShowTestimonialDataLoader;
import com.quavavex.domain.translate.gpt.GptTranslateAction;
import com.quavavex.domain.user.ShowIeltsUpsellsUseCase;
import com.quavavex.feature.home.AppReviewEnabledUseCase;
import com.quavavex.feature.home.HomeCardListItem;
import com.quavavex.feature.home.HomeCardUiState;
import com.quavavex.feature.home.HomeCardUseCase;
import com.quavavex.feature.home.HomeResource;
import com.quavavex.feature.home.NuxOnboardingStateObserverImpl;
import com.quavavex.feature.home.bonuslessons.BonusLessonsUpsellUseCase;
import com.quavavex.feature.home.course.CourseCardUiStateUseCase;
import com.quavavex.feature.home.course.CourseImageUrlProvider;
import com.quavavex.feature.home.course.CourseLevelMapper;
import com.quavavex.feature.home.course.CurriculumRecsDataLoader;
import com.quavavex.feature.home.happeningnow.HappeningNowUiStateUseCase;
import com.quavavex.feature.home.ieltsplanutilization.IeltsPlanUtilizationResources;
import com.quavavex.feature.home.ieltsplanutilization.IeltsPlanUtilizationSectionUseCase;
import com.quavavex.feature.home.ieltsupsell.DismissIeltsUpsellAction;
import com.quavavex.feature.home.ieltsupsell.IeltsPromoTermsAction;
import com.quavavex.feature.home.ieltsupsell.IeltsUpsellSectionResources;
import com.quavavex.feature.home.ieltsupsell.IeltsUpsellSectionUiStateUseCase;
import com.quavavex.feature.home.ieltsupsell.LearnMoreIeltsUpsellAction;
import com.quavavex.feature.home.learningtargets.LearningTargetsCardUseCase;
import com.quavavex.feature.home.lessonplan.LessonPlanCardUiStateUseCase;
import com.quavavex.feature.home.onboardingmodal.OnboardingModalLauncher;
import com.quavavex.feature.home.paidtrialupsell.PaidTrialUpsellV2UiStateUseCase;
import com.quavavex.feature.home.planintro.PlanIntroCardUiStateUseCase;
import com.quavavex.feature.home.promo.PromoTermsUrlProvider;
import com.quavavex.feature.home.promo.PromoUpsellSectionUiStateUseCase;
import com.quavavex.feature.home.subscribe.ProductInfoDataLoader;
import com.quavavex.feature.home.subscribe.SubscribeUpsellCardUiStateUseCase;
import com.quavavex.feature.home.topaction.GetIeltsMockTestsLeftDataLoader;
import com.quavavex.feature.home.topaction.GetTopActionSectionUiStateUseCase;
import com.quavavex.feature.home.topbar.HomeHeaderUiStateUseCase;
import com.quavavex.feature.home.upsellmanager.UpsellManagerUseCase;
import com.quavavex.settings.discovery.ielts.domain.GetAiPromptUseCase;
import com.quavavex.settings.discovery.ielts.domain.GetIeltsTutorUseCase;
import com.quavavex.settings.discovery.ielts.util.AudioRecorderUtil;
import com.quavavex.social.wechat.domain.AuthorizeWechatUseCase;
import com.quavavex.social.wechat.domain.CheckWechatBindingUseCase;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import java.util.Map;

public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {

  /**
   * ViewModel-level component. Each factory method here builds a new object on every call, with no
   * caching, and pulls shared dependencies from singletonCImpl. Two callers of the same method
   * never share an instance unless the value comes from a singletonCImpl provider.
   */
  private static final class ViewModelCImpl extends ClassicChinaReleaseApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    PaidTrialUpsellV2UiStateUseCase paidTrialUpsellV2UiStateUseCase() {
      // Balance manager and dispatcher come from singletonCImpl providers. The paid-trial data
      // loader is built fresh for this use case.
      return new PaidTrialUpsellV2UiStateUseCase(singletonCImpl.resourceManager(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), paidTrialStateDataLoader(), singletonCImpl.paidTrialUpsellCardRouter(), singletonCImpl.bindStudentBalanceManager$student_balanceProvider.get());
    }

    CurriculumRecsDataLoader curriculumRecsDataLoader() {
      return new CurriculumRecsDataLoader(singletonCImpl.bindUserSessionManagerProvider.get(), curriculumRepository());
    }

    CourseImageUrlProvider courseImageUrlProvider() {
      return new CourseImageUrlProvider(singletonCImpl.provideServerEnvironmentProvider.get());
    }

    CourseLevelMapper courseLevelMapper() {
      return new CourseLevelMapper(singletonCImpl.resourceManager());
    }

    CourseCardUiStateUseCase courseCardUiStateUseCase() {
      // The Moshi instance comes from the singleton provider. The image URL provider and level
      // mapper are created new for this use case.
      return new CourseCardUiStateUseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.courseCardRouter(), singletonCImpl.resourceManager(), curriculumRecsDataLoader(), singletonCImpl.provideMoshi$serializationProvider.get(), courseImageUrlProvider(), courseLevelMapper());
    }

    ProductInfoDataLoader productInfoDataLoader() {
      return new ProductInfoDataLoader(singletonCImpl.bindUserSessionManagerProvider.get(), productRepository());
    }

    SubscribeUpsellCardUiStateUseCase subscribeUpsellCardUiStateUseCase() {
      return new SubscribeUpsellCardUiStateUseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.subscribeUpsellCardRouter(), singletonCImpl.resourceManager(), productInfoDataLoader(), singletonCImpl.bindUserSessionManagerProvider.get());
    }

    BonusLessonsUpsellUseCase bonusLessonsUpsellUseCase() {
      return new BonusLessonsUpsellUseCase(singletonCImpl.freeFirstLessonsHomeCardRouter(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), bonusLessonsDataLoader());
    }

    PlanIntroCardUiStateUseCase planIntroCardUiStateUseCase() {
      return new PlanIntroCardUiStateUseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.planIntroCardRouter(), singletonCImpl.resourceManager());
    }

    GetIeltsMockTestsLeftDataLoader getIeltsMockTestsLeftDataLoader() {
      return new GetIeltsMockTestsLeftDataLoader(singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.userRepository(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    GetTopActionSectionUiStateUseCase getTopActionSectionUiStateUseCase() {
      // Shares searchFilterStateHolderProvider's value with the newly built
      // setSearchFilterAction().
      return new GetTopActionSectionUiStateUseCase(singletonCImpl.resourceManager(), singletonCImpl.topActionSectionRouter(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.bindUserSessionManagerProvider.get(), getIeltsMockTestsLeftDataLoader(), singletonCImpl.factoryProvider2.get(), singletonCImpl.provideLoggingManager$legacy_commonProvider.get(), setSearchFilterAction(), singletonCImpl.searchFilterStateHolderProvider.get());
    }

    HappeningNowTitleProvider happeningNowTitleProvider() {
      return new HappeningNowTitleProvider(singletonCImpl.resourceManager());
    }

    HappeningNowUiStateUseCase happeningNowUiStateUseCase() {
      return new HappeningNowUiStateUseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), getJoinableFirstLessonDataLoader(), lessonPlanRepository(), happeningNowTitleProvider(), singletonCImpl.userRepository(), singletonCImpl.resourceManager(), singletonCImpl.upcomingLessonsRouter());
    }

    IeltsPlanUtilizationResources ieltsPlanUtilizationResources() {
      return new IeltsPlanUtilizationResources(singletonCImpl.resourceManager());
    }

    IeltsPlanUtilizationSectionUseCase ieltsPlanUtilizationSectionUseCase() {
      // Combines per-call resources and data loaders with session, dispatcher, router and image
      // URL provider taken from singletonCImpl.
      return new IeltsPlanUtilizationSectionUseCase(ieltsPlanUtilizationResources(), singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), studentRepository(), singletonCImpl.ieltsPlanUtilizationRouter(), getRecentTutorsByLessonV2HistoryDataLoader(), singletonCImpl.imageUrlProvider());
    }

    ShowIeltsUpsellsUseCase showIeltsUpsellsUseCase() {
      return new ShowIeltsUpsellsUseCase(singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.userRepository(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    IeltsUpsellSectionResources ieltsUpsellSectionResources() {
      return new IeltsUpsellSectionResources(singletonCImpl.resourceManager());
    }

    /**
     * Takes the application coroutine scope, not a scope bound to this component, so work it
     * launches there is not tied to the ViewModel that requested it.
     */
    DismissIeltsUpsellAction dismissIeltsUpsellAction() {
      return new DismissIeltsUpsellAction(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.userEventRecordRepositoryProvider.get(), singletonCImpl.bindUserSessionManagerProvider.get());
    }

    LearnMoreIeltsUpsellAction learnMoreIeltsUpsellAction() {
      // LocaleProviderImpl is constructed directly rather than taken from singletonCImpl. The
      // promo-terms and promo-URL providers likewise each get their own.
      return new LearnMoreIeltsUpsellAction(singletonCImpl.webViewUrlProviderImpl(), singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.ieltsUpsellActionRouter(), new LocaleProviderImpl());
    }

    IeltsPromoTermsAction ieltsPromoTermsAction() {
      return new IeltsPromoTermsAction(singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.webViewUrlProviderImpl(), new LocaleProviderImpl(), singletonCImpl.ieltsUpsellActionRouter());
    }

    /**
     * Assembles three separately built actions (dismiss, learn more, promo terms). Each call to
     * this method constructs a full new set.
     */
    IeltsUpsellSectionUiStateUseCase ieltsUpsellSectionUiStateUseCase() {
      return new IeltsUpsellSectionUiStateUseCase(singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.userEventRecordRepositoryProvider.get(), singletonCImpl.userRepository(), showIeltsUpsellsUseCase(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), ieltsUpsellSectionResources(), dismissIeltsUpsellAction(), learnMoreIeltsUpsellAction(), ieltsPromoTermsAction());
    }

    PromoTermsUrlProvider promoTermsUrlProvider() {
      return new PromoTermsUrlProvider(singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.webViewUrlProviderImpl(), new LocaleProviderImpl());
    }

    PromoUpsellSectionUiStateUseCase promoUpsellSectionUiStateUseCase() {
      return new PromoUpsellSectionUiStateUseCase(singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.userRepository(), singletonCImpl.resourceManager(), singletonCImpl.promoUpsellSectionRouter(), promoTermsUrlProvider());
    }

    /**
     * Receives its own new IELTS and promo upsell use cases. These are distinct from the ones
     * registered under IeltsUpsell and PromoUpsell in the card map.
     */
    UpsellManagerUseCase upsellManagerUseCase() {
      return new UpsellManagerUseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), ieltsUpsellSectionUiStateUseCase(), promoUpsellSectionUiStateUseCase());
    }

    LessonPlanCardUiStateUseCase lessonPlanCardUiStateUseCase() {
      return new LessonPlanCardUiStateUseCase(singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), enrollmentsDataLoader(), singletonCImpl.lessonPlanHomeCardRouter());
    }

    /**
     * A new repository is created per call but is handed the application coroutine scope. Each
     * LearningTargetsCardUseCase therefore gets its own repository instance.
     */
    GptTranslationRepository gptTranslationRepository() {
      return new GptTranslationRepository(singletonCImpl.gptTranslationDataSourceImpl(), singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get());
    }

    GptTranslateAction gptTranslateAction() {
      return new GptTranslateAction(gptTranslationRepository());
    }

    CreateStudentLearningTargetAction createStudentLearningTargetAction() {
      return new CreateStudentLearningTargetAction(singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.studentLearningTargetRepository());
    }

    AcceptStudentLearningTargetAction acceptStudentLearningTargetAction() {
      return new AcceptStudentLearningTargetAction(singletonCImpl.studentLearningTargetRepository());
    }

    MarkCompleteStudentLearningTargetAction markCompleteStudentLearningTargetAction() {
      return new MarkCompleteStudentLearningTargetAction(singletonCImpl.studentLearningTargetRepository());
    }

    /**
     * Thirteen dependencies. The four learning-target actions each receive
     * singletonCImpl.studentLearningTargetRepository() from a separate call.
     */
    LearningTargetsCardUseCase learningTargetsCardUseCase() {
      return new LearningTargetsCardUseCase(singletonCImpl.studentLearningTargetDataLoader(), gptTranslateAction(), createStudentLearningTargetAction(), acceptStudentLearningTargetAction(), markCompleteStudentLearningTargetAction(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), studentTierDataLoader(), singletonCImpl.homeRouter(), singletonCImpl.learningTargetsCardRouter(), singletonCImpl.bindFeatureFlagManager$feature_flag_managerProvider.get(), singletonCImpl.resourceManager(), singletonCImpl.provideLoggingManager$legacy_commonProvider.get(), singletonCImpl.quavavexEnvironment());
    }

    /**
     * Declared with a raw ImmutableMap so the wildcard-typed values can be handed out as
     * HomeCardUseCase<HomeCardUiState> by the typed accessor below.
     */
    ImmutableMap mapOfClassOfHomeCardListItemAndHomeCardUseCaseOfHomeCardUiStateBuilder(
        ) {
      // Builds the lookup from home card type to the use case that renders it. The 34 passed to
      // builderWithExpectedSize matches the 34 put calls below, but it is only a sizing hint: a
      // wrong count costs a resize, not a failure. build() throws IllegalArgumentException if the
      // same card class is put twice, and ImmutableMap rejects null values. Adding a card
      // therefore means one new, distinct key with a non-null use case, ideally with the size hint
      // bumped. Iteration follows insertion order. Every call constructs all 34 use cases afresh,
      // so the cost grows with each card added. The IeltsUpsell and PromoUpsell entries are
      // separate instances from those held inside the UpsellManager entry, so state is not shared
      // between them.
      return ImmutableMap.<Class<? extends HomeCardListItem>, HomeCardUseCase<? extends HomeCardUiState>>builderWithExpectedSize(34).put(HomeCardListItem.Welcome.class, getWelcomeCardUiStateUseCase()).put(HomeCardListItem.KidWelcome.class, getKidWelcomeCardUiStateUseCase()).put(HomeCardListItem.Onboarding.class, getOnboardingCardUiStateUseCase()).put(HomeCardListItem.KidOnboarding.class, getKidOnboardingCardUiStateUseCase()).put(HomeCardListItem.PastLessons.class, getPastLessonsCardUiStateUseCase()).put(HomeCardListItem.GroupsUpsell.class, getGroupUpsellCardUiStateUseCase()).put(HomeCardListItem.ReferAFriend.class, getReferAFriendCardUiStateUseCase()).put(HomeCardListItem.UpcomingLessons.class, getUpcomingLessonsHomeCardUiStateUseCase()).put(HomeCardListItem.LearningTeam.class, learningTeamHomeCardUiStateUseCase()).put(HomeCardListItem.LevelSorting.class, getLevelSortingCardUiStateUseCase()).put(HomeCardListItem.Offline.class, getOfflineHomeCardUiStateUseCase()).put(HomeCardListItem.TutorRecommendation.class, tutorRecommendationHomeCardUiStateUseCase()).put(HomeCardListItem.TutorSearchCard.class, tutorSearchHomeCardUiStateUseCase()).put(HomeCardListItem.StudyBuddies.class, getStudyBuddiesHomeCardUiStateUseCase()).put(HomeCardListItem.FreeFirstLessons.class, getFreeFirstLessonsHomeCardUiStateUseCase()).put(HomeCardListItem.Bullet.class, bulletHomeCardUiStateUseCase()).put(HomeCardListItem.PlacementQuiz.class, placementQuizHomeCardUiStateUseCase()).put(HomeCardListItem.SpeakingQuizUpsell.class, speakingQuizUpsellUiStateUseCase()).put(HomeCardListItem.SpeakingLevel.class, speakingQuizSectionUiStateUseCase()).put(HomeCardListItem.DailyActivity.class, getDailyActivityCardUiStateUseCase()).put(HomeCardListItem.PaidTrialUpsell.class, getPaidTrialCardUiStateUseCase()).put(HomeCardListItem.PaidTrialUpsellV2.class, paidTrialUpsellV2UiStateUseCase()).put(HomeCardListItem.Course.class, courseCardUiStateUseCase()).put(HomeCardListItem.SubscribeUpsell.class, subscribeUpsellCardUiStateUseCase()).put(HomeCardListItem.BonusLessonsUpsell.class, bonusLessonsUpsellUseCase()).put(HomeCardListItem.PlanIntro.class, planIntroCardUiStateUseCase()).put(HomeCardListItem.TopActionSection.class, getTopActionSectionUiStateUseCase()).put(HomeCardListItem.HappeningNow.class, happeningNowUiStateUseCase()).put(HomeCardListItem.IeltsPlanUtilization.class, ieltsPlanUtilizationSectionUseCase()).put(HomeCardListItem.UpsellManager.class, upsellManagerUseCase()).put(HomeCardListItem.IeltsUpsell.class, ieltsUpsellSectionUiStateUseCase()).put(HomeCardListItem.PromoUpsell.class, promoUpsellSectionUiStateUseCase()).put(HomeCardListItem.LessonPlan.class, lessonPlanCardUiStateUseCase()).put(HomeCardListItem.LearningTargets.class, learningTargetsCardUseCase()).build();
    }

    Map<Class<? extends HomeCardListItem>, HomeCardUseCase<HomeCardUiState>> mapOfClassOfHomeCardListItemAndHomeCardUseCaseOfHomeCardUiState(
        ) {
      // Unchecked conversion through the raw type. HomeCardUseCase<? extends HomeCardUiState> is
      // not assignable to HomeCardUseCase<HomeCardUiState> directly, so this is where the generic
      // types meet. Callers get a fresh map on each call.
      return mapOfClassOfHomeCardListItemAndHomeCardUseCaseOfHomeCardUiStateBuilder();
    }

    OnboardingModalLauncher onboardingModalLauncher() {
      return new OnboardingModalLauncher(singletonCImpl.localStorageImpl(), singletonCImpl.homeRouter());
    }

    PromoCampaignRepository promoCampaignRepository() {
      return new PromoCampaignRepository(singletonCImpl.promoCampaignRemoteDataSourceImpl());
    }

    GetPromoBannerUseCase getPromoBannerUseCase() {
      return new GetPromoBannerUseCase(singletonCImpl.quavavexEnvironment(), promoCampaignRepository());
    }

    HomeResource homeResource() {
      // Built on the application context, not an Activity context.
      return new HomeResource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    AppReviewEnabledUseCase appReviewEnabledUseCase() {
      return new AppReviewEnabledUseCase(singletonCImpl.quavavexEnvironment());
    }

    ShowTestimonialDataLoader showTestimonialDataLoader() {
      return new ShowTestimonialDataLoader(singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(), singletonCImpl.provideTutorReviewRepository$tutor_reviewProvider.get(), singletonCImpl.provideLessonsV2Repository$lesson_participantProvider.get());
    }

    PaidTrialStateCheckUseCase paidTrialStateCheckUseCase() {
      // Uses the lesson_v2 lessons repository provider. ShowTestimonialDataLoader also uses the
      // lesson_participant one, a separate provider despite the shared method name.
      return new PaidTrialStateCheckUseCase(singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    NuxOnboardingStateCheckUseCase nuxOnboardingStateCheckUseCase() {
      return new NuxOnboardingStateCheckUseCase(studentOnboardingRepository(), paidTrialStateCheckUseCase(), singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    /**
     * Wraps a freshly built NuxOnboardingStateCheckUseCase, which in turn builds its own
     * PaidTrialStateCheckUseCase.
     */
    NuxOnboardingStateObserverImpl nuxOnboardingStateObserverImpl() {
      return new NuxOnboardingStateObserverImpl(nuxOnboardingStateCheckUseCase(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    /**
     * Gets its own GetWelcomeCardUiStateUseCase instance, separate from the Welcome entry in the
     * card map.
     */
    HomeHeaderUiStateUseCase homeHeaderUiStateUseCase() {
      return new HomeHeaderUiStateUseCase(getWelcomeCardUiStateUseCase(), singletonCImpl.unreadMessagesManagerProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.homeRouter());
    }

    CheckWechatBindingUseCase checkWechatBindingUseCase() {
      // Gets the application coroutine scope and the WX provider from singletonCImpl.
      return new CheckWechatBindingUseCase(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.userRepository(), singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.quavavexEnvironment(), singletonCImpl.bindWXProvider$wechatProvider.get(), singletonCImpl.localStorageImpl(), singletonCImpl.factoryProvider2.get());
    }

    AuthorizeWechatUseCase authorizeWechatUseCase() {
      return new AuthorizeWechatUseCase(singletonCImpl.quavavexEnvironment(), singletonCImpl.provideEnvironmentVars$environment_varsProvider.get(), singletonCImpl.userRepository());
    }

    GetAiPromptUseCase getAiPromptUseCase() {
      return new GetAiPromptUseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.ieltsRepository(), singletonCImpl.bindUserSessionManagerProvider.get());
    }

    GetIeltsTutorUseCase getIeltsTutorUseCase() {
      return new GetIeltsTutorUseCase(singletonCImpl.provideTutorRepository$tutorProvider.get());
    }

    AudioRecorderUtil audioRecorderUtil() {
      // Uses the application context, so the recorder utility does not hold on to any Activity.
      return new AudioRecorderUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }
  }
}
