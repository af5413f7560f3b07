/*
 * Supplies the flow coordinators to Hilt's singleton component by hand. Each provider takes the
 * coordinator's navigator, the UserSessionManager and any collaborators, and passes them by named
 * argument. Collaborating coordinators come from other providers in this module, so requesting one
 * coordinator can build a chain, for example Root to HomeTab to ClassroomV2. Dagger fills every
 * parameter by its type, so parameter and method names have no effect on which binding is used.
 */
package com.quavavex.navigationimpl.di

import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.environment.Environment
import com.quavavex.feature.personalization.navigation.SignupCompleteNotifier
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.navigationimpl.coordinators.AddKidCoordinator
import com.quavavex.navigationimpl.coordinators.AfterChatFlowCoordinator
import com.quavavex.navigationimpl.coordinators.AiAssessmentQuestionsCoordinator
import com.quavavex.navigationimpl.coordinators.AiAssessmentsCoordinator
import com.quavavex.navigationimpl.coordinators.AppRatingCoordinator
import com.quavavex.navigationimpl.coordinators.CamAiChatCoordinator
import com.quavavex.navigationimpl.coordinators.CheckoutCoordinator
import com.quavavex.navigationimpl.coordinators.ClassroomV2Coordinator
import com.quavavex.navigationimpl.coordinators.CoursesCoordinator
import com.quavavex.navigationimpl.coordinators.DeleteAccountCoordinator
import com.quavavex.navigationimpl.coordinators.DevSettingsCoordinator
import com.quavavex.navigationimpl.coordinators.DiscoveryCoordinator
import com.quavavex.navigationimpl.coordinators.FreeFirstLessonsCoordinator
import com.quavavex.navigationimpl.coordinators.GrammarPracticeCoordinator
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator
import com.quavavex.navigationimpl.coordinators.InterstitialCoordinator
import com.quavavex.navigationimpl.coordinators.LearnCoordinator
import com.quavavex.navigationimpl.coordinators.LearningTeamCoordinator
import com.quavavex.navigationimpl.coordinators.LevelSortingCoordinator
import com.quavavex.navigationimpl.coordinators.MockTestRequestCoordinator
import com.quavavex.navigationimpl.coordinators.OnboardingCoordinator
import com.quavavex.navigationimpl.coordinators.OnboardingPaidTrialCoordinator
import com.quavavex.navigationimpl.coordinators.PersonalizationCoordinator
import com.quavavex.navigationimpl.coordinators.PhoneVerificationCoordinator
import com.quavavex.navigationimpl.coordinators.PlacementQuizCoordinator
import com.quavavex.navigationimpl.coordinators.PlacementQuizInterstitialCoordinator
import com.quavavex.navigationimpl.coordinators.ProgressTabCoordinator
import com.quavavex.navigationimpl.coordinators.PronunciationPracticeCoordinator
import com.quavavex.navigationimpl.coordinators.QuizCompletionCoordinator
import com.quavavex.navigationimpl.coordinators.ReferralCoordinator
import com.quavavex.navigationimpl.coordinators.ReservationCoordinator
import com.quavavex.navigationimpl.coordinators.RootCoordinator
import com.quavavex.navigationimpl.coordinators.ScheduleLessonV2Coordinator
import com.quavavex.navigationimpl.coordinators.SearchFilterCoordinator
import com.quavavex.navigationimpl.coordinators.SettingsTabCoordinator
import com.quavavex.navigationimpl.coordinators.StudentSetupCoordinator
import com.quavavex.navigationimpl.coordinators.StudyBuddiesCoordinator
import com.quavavex.navigationimpl.coordinators.SubscriptionMenuCoordinator
import com.quavavex.navigationimpl.coordinators.TimeBasedSchedulingCoordinator
import com.quavavex.navigationimpl.coordinators.TutorDiscoveryCoordinator
import com.quavavex.navigationimpl.coordinators.TutorProfileCambioCoordinator
import com.quavavex.navigationimpl.coordinators.TutorProfileCoordinator
import com.quavavex.navigationimpl.coordinators.TutorsTabCoordinator
import com.quavavex.navigationimpl.coordinators.VocabularyPracticeCoordinator
import com.quavavex.navigationimpl.coordinators.WebViewCoordinator
import com.quavavex.navigationimpl.navigators.AddKidNavigator
import com.quavavex.navigationimpl.navigators.AfterChatFlowNavigator
import com.quavavex.navigationimpl.navigators.AiAssessmentQuestionsNavigator
import com.quavavex.navigationimpl.navigators.AiAssessmentsNavigator
import com.quavavex.navigationimpl.navigators.AppRatingNavigator
import com.quavavex.navigationimpl.navigators.CamAiChatNavigator
import com.quavavex.navigationimpl.navigators.CheckoutNavigator
import com.quavavex.navigationimpl.navigators.ClassroomV2Navigator
import com.quavavex.navigationimpl.navigators.CoursesNavigator
import com.quavavex.navigationimpl.navigators.DeleteAccountNavigator
import com.quavavex.navigationimpl.navigators.DevSettingsNavigator
import com.quavavex.navigationimpl.navigators.DiscoveryNavigator
import com.quavavex.navigationimpl.navigators.FreeFirstLessonsNavigator
import com.quavavex.navigationimpl.navigators.GrammarPracticeNavigator
import com.quavavex.navigationimpl.navigators.HomeTabNavigator
import com.quavavex.navigationimpl.navigators.InterstitialNavigator
import com.quavavex.navigationimpl.navigators.LearnNavigator
import com.quavavex.navigationimpl.navigators.LearningTeamNavigator
import com.quavavex.navigationimpl.navigators.LevelSortingNavigator
import com.quavavex.navigationimpl.navigators.MockTestRequestNavigator
import com.quavavex.navigationimpl.navigators.OnboardingNavigator
import com.quavavex.navigationimpl.navigators.OnboardingPaidTrialNavigator
import com.quavavex.navigationimpl.navigators.PersonalizationNavigator
import com.quavavex.navigationimpl.navigators.PhoneVerificationNavigator
import com.quavavex.navigationimpl.navigators.PlacementQuizInterstitialNavigator
import com.quavavex.navigationimpl.navigators.PlacementQuizNavigator
import com.quavavex.navigationimpl.navigators.ProgressTabNavigator
import com.quavavex.navigationimpl.navigators.PronunciationPracticeNavigator
import com.quavavex.navigationimpl.navigators.QuizCompletionNavigator
import com.quavavex.navigationimpl.navigators.ReferralNavigator
import com.quavavex.navigationimpl.navigators.ReservationNavigator
import com.quavavex.navigationimpl.navigators.RootNavigator
import com.quavavex.navigationimpl.navigators.ScheduleLessonV2Navigator
import com.quavavex.navigationimpl.navigators.SearchFilterNavigator
import com.quavavex.navigationimpl.navigators.SettingsTabNavigator
import com.quavavex.navigationimpl.navigators.StudentSetupNavigator
import com.quavavex.navigationimpl.navigators.StudyBuddiesNavigator
import com.quavavex.navigationimpl.navigators.SubscriptionMenuNavigator
import com.quavavex.navigationimpl.navigators.TimeBasedSchedulingNavigator
import com.quavavex.navigationimpl.navigators.TutorDiscoveryNavigator
import com.quavavex.navigationimpl.navigators.TutorProfileCambioNavigator
import com.quavavex.navigationimpl.navigators.TutorProfileNavigator
import com.quavavex.navigationimpl.navigators.TutorsTabNavigator
import com.quavavex.navigationimpl.navigators.VocabularyPracticeNavigator
import com.quavavex.navigationimpl.navigators.WebViewNavigator
import kotlinx.coroutines.CoroutineScope
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Builds each flow coordinator from its navigator and the coordinators it hands over to.
 * Coordinators keep no state of their own (the navigators do), so each request gets a new one.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoordinatorModule {
    /**
     * The HomeTabCoordinator it receives is built fresh by provideHomeTabCoordinator, which in
     * turn builds its own classroom, tutors tab and lesson scheduling coordinators. Environment
     * comes from outside this module.
     */
    @Provides
    fun provideAddKidCoordinator(
        userSessionManager: UserSessionManager,
        addKidNavigator: AddKidNavigator,
        homeTabCoordinator: HomeTabCoordinator,
        environment: Environment,
    ): AddKidCoordinator = AddKidCoordinator(
        userSessionManager = userSessionManager,
        navigator = addKidNavigator,
        homeTabCoordinator = homeTabCoordinator,
        environment = environment,
    )

    /**
     * Needs only its navigator and the session manager; RootCoordinator is the one provider here
     * that takes it as a collaborator.
     */
    @Provides
    fun provideAfterChatFlowCoordinator(
        userSessionManager: UserSessionManager,
        afterChatFlowNavigator: AfterChatFlowNavigator,
    ): AfterChatFlowCoordinator = AfterChatFlowCoordinator(
        userSessionManager = userSessionManager,
        navigator = afterChatFlowNavigator,
    )

    /**
     * A leaf binding that takes no other coordinator, so creating it builds nothing beyond the
     * navigator and the session manager.
     */
    @Provides
    fun provideAiAssessmentQuestionsCoordinator(
        userSessionManager: UserSessionManager,
        navigator: AiAssessmentQuestionsNavigator,
    ): AiAssessmentQuestionsCoordinator = AiAssessmentQuestionsCoordinator(
        userSessionManager = userSessionManager,
        navigator = navigator,
    )

    /**
     * Same shape as the questions coordinator above, with its own navigator type, and no provider
     * in this module depends on it.
     */
    @Provides
    fun provideAiAssessmentsCoordinator(
        userSessionManager: UserSessionManager,
        navigator: AiAssessmentsNavigator,
    ): AiAssessmentsCoordinator = AiAssessmentsCoordinator(
        userSessionManager = userSessionManager,
        navigator = navigator,
    )

    /**
     * Arguments are passed by name, so listing the navigator before the session manager here need
     * not follow the constructor order.
     */
    @Provides
    fun provideAppRatingCoordinator(
        navigator: AppRatingNavigator,
        userSessionManager: UserSessionManager,
    ): AppRatingCoordinator = AppRatingCoordinator(
        navigator = navigator,
        userSessionManager = userSessionManager,
    )

    /**
     * Unlike most providers, it takes two further navigators, the root and the classroom ones,
     * rather than their coordinators, so no root or classroom coordinator is built for it.
     */
    @Provides
    fun provideCamAiChatCoordinator(
        navigator: CamAiChatNavigator,
        rootNavigator: RootNavigator,
        classroomNavigator: ClassroomV2Navigator,
        userSessionManager: UserSessionManager,
    ): CamAiChatCoordinator = CamAiChatCoordinator(
        navigator = navigator,
        rootNavigator = rootNavigator,
        classroomNavigator = classroomNavigator,
        userSessionManager = userSessionManager,
    )

    /**
     * A leaf binding built from the checkout navigator and the session manager; nothing else in
     * this module depends on it.
     */
    @Provides
    fun provideCheckoutCoordinator(
        navigator: CheckoutNavigator,
        userSessionManager: UserSessionManager,
    ): CheckoutCoordinator = CheckoutCoordinator(
        navigator = navigator,
        userSessionManager = userSessionManager,
    )

    /**
     * Takes the RootNavigator besides its own navigator. Both CoursesCoordinator and
     * HomeTabCoordinator request this binding, and each of them gets a separate instance.
     */
    @Provides
    fun provideClassroomV2Coordinator(
        userSessionManager: UserSessionManager,
        navigator: ClassroomV2Navigator,
        rootNavigator: RootNavigator,
    ): ClassroomV2Coordinator = ClassroomV2Coordinator(
        userSessionManager = userSessionManager,
        navigator = navigator,
        rootNavigator = rootNavigator,
    )

    /**
     * Dagger binds this by its return type, CoursesCoordinator. The ClassroomV2Coordinator it
     * receives goes to the constructor parameter classroomCoordinator.
     */
    @Provides
    fun provideCoursesTabCoordinator(
        userSessionManager: UserSessionManager,
        navigator: CoursesNavigator,
        classroomV2Coordinator: ClassroomV2Coordinator,
    ): CoursesCoordinator = CoursesCoordinator(
        userSessionManager = userSessionManager,
        navigator = navigator,
        classroomCoordinator = classroomV2Coordinator,
    )

    /**
     * Takes Environment as well; SettingsTabCoordinator is the only provider here that requests
     * this binding.
     */
    @Provides
    fun provideDeleteAccountCoordinator(
        userSessionManager: UserSessionManager,
        deleteAccountNavigator: DeleteAccountNavigator,
        environment: Environment,
    ): DeleteAccountCoordinator = DeleteAccountCoordinator(
        userSessionManager = userSessionManager,
        navigator = deleteAccountNavigator,
        environment = environment,
    )

    /**
     * A leaf binding made from its navigator and the session manager, and no other coordinator in
     * this module depends on it.
     */
    @Provides
    fun provideDevSettingsCoordinator(
        navigator: DevSettingsNavigator,
        userSessionManager: UserSessionManager,
    ): DevSettingsCoordinator = DevSettingsCoordinator(
        navigator = navigator,
        userSessionManager = userSessionManager,
    )

    /**
     * Likewise a leaf: nothing else here requests DiscoveryCoordinator, and it requests no
     * coordinator in turn.
     */
    @Provides
    fun provideDiscoveryCoordinator(
        navigator: DiscoveryNavigator,
        userSessionManager: UserSessionManager,
    ): DiscoveryCoordinator = DiscoveryCoordinator(
        navigator = navigator,
        userSessionManager = userSessionManager,
    )

    @Provides
    @JvmName("provideFreeFirstLessonsCoordinator\$navigation_impl")
    internal fun provideFreeFirstLessonsCoordinator(
        navigator: FreeFirstLessonsNavigator,
        userSessionManager: UserSessionManager,
    ): FreeFirstLessonsCoordinator = FreeFirstLessonsCoordinator(
        navigator = navigator,
        userSessionManager = userSessionManager,
    )

    /**
     * Built from the grammar practice navigator and the session manager alone, and no other
     * provider takes it.
     */
    @Provides
    fun provideGrammarPracticeCoordinator(
        userSessionManager: UserSessionManager,
        navigator: GrammarPracticeNavigator,
    ): GrammarPracticeCoordinator = GrammarPracticeCoordinator(
        userSessionManager = userSessionManager,
        navigator = navigator,
    )

    /**
     * Each HomeTabCoordinator builds a new ClassroomV2Coordinator, TutorsTabCoordinator and
     * ScheduleLessonV2Coordinator through the providers in this module. AddKid, Root and
     * StudentSetup all take it, so one RootCoordinator ends up holding two separate HomeTab
     * instances, one direct and one inside AddKid.
     */
    @Provides
    fun provideHomeTabCoordinator(
        userSessionManager: UserSessionManager,
        classroomCoordinator: ClassroomV2Coordinator,
        tutorsTabCoordinator: TutorsTabCoordinator,
        scheduleLessonV2Coordinator: ScheduleLessonV2Coordinator,
        homeTabNavigator: HomeTabNavigator,
    ): HomeTabCoordinator = HomeTabCoordinator(
        userSessionManager = userSessionManager,
        classroomCoordinator = classroomCoordinator,
        tutorsTabCoordinator = tutorsTabCoordinator,
        scheduleLessonV2Coordinator = scheduleLessonV2Coordinator,
        navigator = homeTabNavigator,
    )

    /**
     * A leaf binding, separate from PlacementQuizInterstitialCoordinator, which has its own
     * navigator and provider further down.
     */
    @Provides
    fun provideInterstitialCoordinator(
        userSessionManager: UserSessionManager,
        navigator: InterstitialNavigator,
    ): InterstitialCoordinator = InterstitialCoordinator(
        userSessionManager = userSessionManager,
        navigator = navigator,
    )

    /**
     * Takes only the learn navigator and the session manager, and no provider in this module hands
     * it to another coordinator.
     */
    @Provides
    fun provideLearnCoordinator(
        userSessionManager: UserSessionManager,
        navigator: LearnNavigator,
    ): LearnCoordinator = LearnCoordinator(
        userSessionManager = userSessionManager,
        navigator = navigator,
    )

    /**
     * Also a leaf, built from its navigator and the session manager.
     */
    @Provides
    fun provideLearningTeamCoordinator(
        navigator: LearningTeamNavigator,
        userSessionManager: UserSessionManager,
    ): LearningTeamCoordinator = LearningTeamCoordinator(
        navigator = navigator,
        userSessionManager = userSessionManager,
    )

    /**
     * Built the same way; the navigator-first parameter order is harmless because the arguments
     * are named.
     */
    @Provides
    fun provideLevelSortingCoordinator(
        navigator: LevelSortingNavigator,
        userSessionManager: UserSessionManager,
    ): LevelSortingCoordinator = LevelSortingCoordinator(
        navigator = navigator,
        userSessionManager = userSessionManager,
    )

    /**
     * Leaf binding for mock test requests that depends on no other coordinator.
     */
    @Provides
    fun provideMockTestRequestCoordinator(
        userSessionManager: UserSessionManager,
        navigator: MockTestRequestNavigator,
    ): MockTestRequestCoordinator = MockTestRequestCoordinator(
        userSessionManager = userSessionManager,
        navigator = navigator,
    )

    /**
     * Needed by RootCoordinator. It takes only its navigator and the session manager, so building
     * Root adds no further chain through it.
     */
    @Provides
    fun provideOnboardingCoordinator(
        userSessionManager: UserSessionManager,
        onboardingNavigator: OnboardingNavigator,
    ): OnboardingCoordinator = OnboardingCoordinator(
        userSessionManager = userSessionManager,
        navigator = onboardingNavigator,
    )

    @Provides
    fun provideOnboardingPaidTrialCoordinator(
        navigator: OnboardingPaidTrialNavigator,
        userSessionManager: UserSessionManager,
    ): OnboardingPaidTrialCoordinator = OnboardingPaidTrialCoordinator(
        navigator = navigator,
        userSessionManager = userSessionManager,
    )

    /**
     * The one provider taking a SignupCompleteNotifier, which comes from the personalization
     * feature package rather than from a provider in this module.
     */
    @Provides
    fun providePersonalizationCoordinator(
        navigator: PersonalizationNavigator,
        userSessionManager: UserSessionManager,
        signupCompleteNotifier: SignupCompleteNotifier,
    ): PersonalizationCoordinator = PersonalizationCoordinator(
        navigator = navigator,
        userSessionManager = userSessionManager,
        signupCompleteNotifier = signupCompleteNotifier,
    )

    /**
     * A leaf binding from the phone verification navigator and the session manager.
     */
    @Provides
    fun providePhoneVerificationCoordinator(
        userSessionManager: UserSessionManager,
        navigator: PhoneVerificationNavigator,
    ): PhoneVerificationCoordinator = PhoneVerificationCoordinator(
        userSessionManager = userSessionManager,
        navigator = navigator,
    )

    /**
     * A leaf binding; the quiz and its interstitial below are separate coordinators with separate
     * navigators.
     */
    @Provides
    fun providePlacementQuizCoordinator(
        navigator: PlacementQuizNavigator,
        userSessionManager: UserSessionManager,
    ): PlacementQuizCoordinator = PlacementQuizCoordinator(
        navigator = navigator,
        userSessionManager = userSessionManager,
    )

    /**
     * Built like the quiz coordinator above, and neither is requested by another provider here.
     */
    @Provides
    fun providePlacementQuizInterstitialCoordinator(
        navigator: PlacementQuizInterstitialNavigator,
        userSessionManager: UserSessionManager,
    ): PlacementQuizInterstitialCoordinator = PlacementQuizInterstitialCoordinator(
        navigator = navigator,
        userSessionManager = userSessionManager,
    )

    /**
     * The binding is the return type, ProgressTabCoordinator, which is what injection sites ask
     * for, whatever the method is called.
     */
    @Provides
    fun provideProgressCoordinator(
        navigator: ProgressTabNavigator,
        userSessionManager: UserSessionManager,
    ): ProgressTabCoordinator = ProgressTabCoordinator(
        navigator = navigator,
        userSessionManager = userSessionManager,
    )

    /**
     * A leaf binding from the pronunciation practice navigator and the session manager.
     */
    @Provides
    fun providePronunciationPracticeCoordinator(
        userSessionManager: UserSessionManager,
        navigator: PronunciationPracticeNavigator,
    ): PronunciationPracticeCoordinator = PronunciationPracticeCoordinator(
        userSessionManager = userSessionManager,
        navigator = navigator,
    )

    /**
     * A leaf binding; the navigator parameter is named referralNavigator, but only its type
     * decides what Dagger passes.
     */
    @Provides
    fun provideReferralCoordinator(
        userSessionManager: UserSessionManager,
        referralNavigator: ReferralNavigator,
    ): ReferralCoordinator = ReferralCoordinator(
        userSessionManager = userSessionManager,
        navigator = referralNavigator,
    )

    /**
     * TutorProfileCoordinator requests this binding and forwards makeReservation calls, with the
     * tutor JSON, time range and pop destination, to the instance it receives.
     */
    @Provides
    fun provideReservationCoordinator(
        userSessionManager: UserSessionManager,
        reservationNavigator: ReservationNavigator,
    ): ReservationCoordinator = ReservationCoordinator(
        userSessionManager = userSessionManager,
        navigator = reservationNavigator,
    )

    /**
     * The largest graph here. Each call builds AfterChatFlow, HomeTab, Onboarding and AddKid
     * coordinators, and AddKid builds a second HomeTab, so two ClassroomV2, two TutorsTab and two
     * ScheduleLessonV2 coordinators are created as well.
     */
    @Provides
    fun provideRootCoordinator(
        userSessionManager: UserSessionManager,
        rootNavigator: RootNavigator,
        afterChatFlowCoordinator: AfterChatFlowCoordinator,
        homeTabCoordinator: HomeTabCoordinator,
        onboardingCoordinator: OnboardingCoordinator,
        addKidCoordinator: AddKidCoordinator,
        environment: Environment,
    ): RootCoordinator = RootCoordinator(
        userSessionManager = userSessionManager,
        navigator = rootNavigator,
        afterChatFlowCoordinator = afterChatFlowCoordinator,
        homeTabCoordinator = homeTabCoordinator,
        onboardingCoordinator = onboardingCoordinator,
        addKidCoordinator = addKidCoordinator,
        environment = environment,
    )

    /**
     * Requested by HomeTabCoordinator and TutorProfileCoordinator; the latter starts it with a
     * private lesson type and an initial day once the upsell check passes.
     */
    @Provides
    fun provideScheduleLessonV2Coordinator(
        navigator: ScheduleLessonV2Navigator,
        userSessionManager: UserSessionManager,
    ): ScheduleLessonV2Coordinator = ScheduleLessonV2Coordinator(
        navigator = navigator,
        userSessionManager = userSessionManager,
    )

    /**
     * Also takes the balance manager and Environment, plus a fresh DeleteAccountCoordinator, which
     * receives Environment through its own provider.
     */
    @Provides
    fun provideSettingsTabCoordinator(
        userSessionManager: UserSessionManager,
        studentBalanceManager: StudentBalanceManager,
        environment: Environment,
        navigator: SettingsTabNavigator,
        deleteAccountCoordinator: DeleteAccountCoordinator,
    ): SettingsTabCoordinator = SettingsTabCoordinator(
        userSessionManager = userSessionManager,
        studentBalanceManager = studentBalanceManager,
        environment = environment,
        navigator = navigator,
        deleteAccountCoordinator = deleteAccountCoordinator,
    )

    /**
     * Binds QuizCompletionCoordinator with the QuizCompletionNavigator; the method name plays no
     * part in how Dagger finds this binding.
     */
    @Provides
    fun provideSkillPracticeQuizCoordinator(
        userSessionManager: UserSessionManager,
        navigator: QuizCompletionNavigator,
    ): QuizCompletionCoordinator = QuizCompletionCoordinator(
        userSessionManager = userSessionManager,
        navigator = navigator,
    )

    /**
     * Gets its own HomeTabCoordinator, which finish() uses to open home after setting isNew to
     * false on the session manager.
     */
    @Provides
    fun provideStudentSetupCoordinator(
        userSessionManager: UserSessionManager,
        studentSetupNavigator: StudentSetupNavigator,
        homeTabCoordinator: HomeTabCoordinator,
    ): StudentSetupCoordinator = StudentSetupCoordinator(
        userSessionManager = userSessionManager,
        navigator = studentSetupNavigator,
        homeTabCoordinator = homeTabCoordinator,
    )

    /**
     * A leaf binding; the coordinator only forwards its three actions to the StudyBuddiesNavigator
     * passed here.
     */
    @Provides
    fun provideStudyBuddiesCoordinator(
        navigator: StudyBuddiesNavigator,
        userSessionManager: UserSessionManager,
    ): StudyBuddiesCoordinator = StudyBuddiesCoordinator(
        navigator = navigator,
        userSessionManager = userSessionManager,
    )

    /**
     * A leaf binding from the subscription menu navigator and the session manager.
     */
    @Provides
    fun provideSubscriptionMenuCoordinator(
        userSessionManager: UserSessionManager,
        subscriptionMenuNavigator: SubscriptionMenuNavigator,
    ): SubscriptionMenuCoordinator = SubscriptionMenuCoordinator(
        userSessionManager = userSessionManager,
        navigator = subscriptionMenuNavigator,
    )

    /**
     * A leaf binding whose only action, start, forwards to the navigator given here.
     */
    @Provides
    fun provideTimeBasedSchedulingCoordinator(
        userSessionManager: UserSessionManager,
        navigator: TimeBasedSchedulingNavigator,
    ): TimeBasedSchedulingCoordinator = TimeBasedSchedulingCoordinator(
        userSessionManager = userSessionManager,
        navigator = navigator,
    )

    /**
     * A leaf binding, separate from TutorsTabCoordinator, which HomeTab requests.
     */
    @Provides
    fun provideTutorDiscoveryCoordinator(
        userSessionManager: UserSessionManager,
        navigator: TutorDiscoveryNavigator,
    ): TutorDiscoveryCoordinator = TutorDiscoveryCoordinator(
        userSessionManager = userSessionManager,
        navigator = navigator,
    )

    /**
     * A leaf binding, distinct from TutorProfileCoordinator below, with a navigator of its own.
     */
    @Provides
    fun provideTutorProfileCambioCoordinator(
        userSessionManager: UserSessionManager,
        navigator: TutorProfileCambioNavigator,
    ): TutorProfileCambioCoordinator = TutorProfileCambioCoordinator(
        userSessionManager = userSessionManager,
        navigator = navigator,
    )

    /**
     * The parameter named coursesTabCoordinator receives the CoursesCoordinator binding, which
     * brings its own ClassroomV2Coordinator. The CoroutineScope and DispatcherProvider come from
     * outside this module and carry the balance refresh behind the upsell check.
     */
    @Provides
    fun provideTutorProfileCoordinator(
        userSessionManager: UserSessionManager,
        studentBalanceManager: StudentBalanceManager,
        environment: Environment,
        tutorProfileNavigator: TutorProfileNavigator,
        reservationCoordinator: ReservationCoordinator,
        coursesTabCoordinator: CoursesCoordinator,
        scheduleLessonV2Coordinator: ScheduleLessonV2Coordinator,
        applicationCoroutineScope: CoroutineScope,
        dispatcherProvider: DispatcherProvider,
    ): TutorProfileCoordinator = TutorProfileCoordinator(
        userSessionManager = userSessionManager,
        studentBalanceManager = studentBalanceManager,
        environment = environment,
        navigator = tutorProfileNavigator,
        reservationCoordinator = reservationCoordinator,
        coursesCoordinator = coursesTabCoordinator,
        scheduleLessonV2Coordinator = scheduleLessonV2Coordinator,
        applicationCoroutineScope = applicationCoroutineScope,
        dispatcherProvider = dispatcherProvider,
    )

    /**
     * HomeTabCoordinator takes this binding, so each HomeTab gets its own TutorsTabCoordinator.
     */
    @Provides
    fun provideTutorsTabCoordinator(
        userSessionManager: UserSessionManager,
        tutorsTabNavigator: TutorsTabNavigator,
    ): TutorsTabCoordinator = TutorsTabCoordinator(
        userSessionManager = userSessionManager,
        navigator = tutorsTabNavigator,
    )

    /**
     * A leaf binding; start and exit on the coordinator go straight to this navigator.
     */
    @Provides
    fun provideVocabularyPracticeCoordinator(
        userSessionManager: UserSessionManager,
        navigator: VocabularyPracticeNavigator,
    ): VocabularyPracticeCoordinator = VocabularyPracticeCoordinator(
        userSessionManager = userSessionManager,
        navigator = navigator,
    )

    /**
     * A leaf binding; the coordinator passes title, url and its flags through to the
     * WebViewNavigator given here.
     */
    @Provides
    fun provideWebViewCoordinator(
        navigator: WebViewNavigator,
        userSessionManager: UserSessionManager,
    ): WebViewCoordinator = WebViewCoordinator(
        navigator = navigator,
        userSessionManager = userSessionManager,
    )

    /**
     * A leaf binding whose single action opens the search filter through this navigator.
     */
    @Provides
    fun providesSearchFilterCoordinator(
        userSessionManager: UserSessionManager,
        searchFilterNavigator: SearchFilterNavigator,
    ): SearchFilterCoordinator = SearchFilterCoordinator(
        userSessionManager = userSessionManager,
        navigator = searchFilterNavigator,
    )
}
