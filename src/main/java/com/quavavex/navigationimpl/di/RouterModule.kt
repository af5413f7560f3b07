/*
 * Builds, for each feature screen's router type, an instance whose callback lambdas forward user
 * actions to coordinators; Dagger passes the coordinators in as parameters and matches providers
 * by return type, so a provider's function name has no effect on which router it supplies. The
 * providers are unscoped @Provides functions, so each injection gets a new router object that only
 * holds the lambdas, and nothing runs until the screen invokes a callback. A few callbacks go to
 * RootCoordinator.navigator or WebViewNavigator directly instead of a coordinator method. The
 * numbers and the path used by several providers are the private constants at the end of the
 * object.
 */
package com.quavavex.navigationimpl.di

import android.net.Uri
import com.quavavex.camaichat.CamAiChatRouter
import com.quavavex.classroom.ClassroomLoadingV2Router
import com.quavavex.classroom.postclassroom.PostLessonStudyBuddiesRouter
import com.quavavex.email.verification.EmailVerificationRouter
import com.quavavex.feature.aiassessmentquestions.AiAssessmentQuestionsRouter
import com.quavavex.feature.aiassessments.router.AssessmentsRouter
import com.quavavex.feature.apprating.AppRatingRouter
import com.quavavex.feature.camai.router.InterstitialRouter
import com.quavavex.feature.checkout.CheckoutRouter
import com.quavavex.feature.conversations.ConversationsRouter
import com.quavavex.feature.devsettings.router.DevSettingsRouter
import com.quavavex.feature.devsettings.router.WebViewTestRouter
import com.quavavex.feature.freefirstlessons.FreeFirstLessonsRouter
import com.quavavex.feature.grammar.GrammarRouter
import com.quavavex.feature.home.HomeRouter
import com.quavavex.feature.home.UpcomingLessonsCardRouter
import com.quavavex.feature.home.course.CourseCardRouter
import com.quavavex.feature.home.dailyactivity.DailyActivityRouter
import com.quavavex.feature.home.freefirstlessons.FreeFirstLessonsHomeCardRouter
import com.quavavex.feature.home.groupupsell.GroupUpsellCardRouter
import com.quavavex.feature.home.ieltsplanutilization.IeltsPlanUtilizationRouter
import com.quavavex.feature.home.ieltsupsell.IeltsUpsellActionRouter
import com.quavavex.feature.home.learningtargets.LearningTargetsCardRouter
import com.quavavex.feature.home.lessonplan.LessonPlanHomeCardRouter
import com.quavavex.feature.home.levelsorting.LevelSortingRouter
import com.quavavex.feature.home.onboarding.OnboardingCardRouter
import com.quavavex.feature.home.paidtrialupsell.PaidTrialUpsellCardRouter
import com.quavavex.feature.home.pastlessons.PastLessonsCardRouter
import com.quavavex.feature.home.planintro.PlanIntroCardRouter
import com.quavavex.feature.home.promo.PromoUpsellSectionRouter
import com.quavavex.feature.home.quiz.PlacementQuizHomeCardRouter
import com.quavavex.feature.home.referafriend.ReferAFriendCardRouter
import com.quavavex.feature.home.schedulealesson.ScheduleALessonCardRouter
import com.quavavex.feature.home.studybuddies.StudyBuddiesHomecardRouter
import com.quavavex.feature.home.subscribe.SubscribeUpsellCardRouter
import com.quavavex.feature.home.topaction.TopActionSectionRouter
import com.quavavex.feature.home.tutorrecommendation.TutorRecommendationCardRouter
import com.quavavex.feature.home.welcome.WelcomeCardRouter
import com.quavavex.feature.learn.navigation.GroupLessonsRouter
import com.quavavex.feature.learn.navigation.LearnRouter
import com.quavavex.feature.learn.navigation.PrivateLessonsRouter
import com.quavavex.feature.learningteam.LearningTeamRouter
import com.quavavex.feature.legalconsent.LegalConsentRouter
import com.quavavex.feature.messages.MessagesRouter
import com.quavavex.feature.onboarding.navigation.OnboardingRouter
import com.quavavex.feature.personalization.navigation.PersonalizationRouter
import com.quavavex.feature.phoneverification.PhoneVerificationRouter
import com.quavavex.feature.placementquiz.PlacementQuizRouter
import com.quavavex.feature.placementquizinterstitial.navigation.PlacementQuizInterstitialRouter
import com.quavavex.feature.progress.ProgressRouter
import com.quavavex.feature.promo.PromoRouter
import com.quavavex.feature.pronunciation.PronunciationRouter
import com.quavavex.feature.resetpassword.ResetPasswordRouter
import com.quavavex.feature.studybuddies.StudyBuddiesRouter
import com.quavavex.feature.timeBasedScheduling.TimeBasedSchedulingRouter
import com.quavavex.feature.tutordiscovery.navigation.TutorDiscoveryRouter
import com.quavavex.feature.tutorprofile.TutorProfileCambioRouter
import com.quavavex.feature.tutorrating.TutorRatingRouter
import com.quavavex.feature.tutorsubstitute.TutorSubstitutesRouter
import com.quavavex.feature.vocab.VocabRouter
import com.quavavex.featuredump.kids.navigation.routers.AddKidRouter
import com.quavavex.featuredump.navigation.routers.AfterChatPromptRouter
import com.quavavex.featuredump.navigation.routers.BrowseCurriculumRouter
import com.quavavex.featuredump.navigation.routers.ChatHistoryRouter
import com.quavavex.featuredump.navigation.routers.CompletedLessonChatRouter
import com.quavavex.featuredump.navigation.routers.ConversationItemRouter
import com.quavavex.featuredump.navigation.routers.ConversationListRouter
import com.quavavex.featuredump.navigation.routers.CurriculumDetailsRouter
import com.quavavex.featuredump.navigation.routers.DeleteAccountRouter
import com.quavavex.featuredump.navigation.routers.LessonPlanDetailsRouter
import com.quavavex.featuredump.navigation.routers.MainRouter
import com.quavavex.featuredump.navigation.routers.MinutesRouter
import com.quavavex.featuredump.navigation.routers.ReservationRouter
import com.quavavex.featuredump.navigation.routers.SettingsRouter
import com.quavavex.featuredump.navigation.routers.StudentSetupRouter
import com.quavavex.featuredump.navigation.routers.SubscriptionMenuRouter
import com.quavavex.featuredump.navigation.routers.SupportRouter
import com.quavavex.featuredump.navigation.routers.TutorProfileRouter
import com.quavavex.featuredump.navigation.routers.TutorVideosRouter
import com.quavavex.featuredump.navigation.routers.TutorsRouter
import com.quavavex.featuredump.navigation.routers.UpSellRouter
import com.quavavex.featuredump.navigation.routers.UpdateLegalDocRouter
import com.quavavex.featuredump.navigation.routers.UserSelectionRouter
import com.quavavex.featuredump.navigation.routers.VideoViewRouter
import com.quavavex.groupsonly.GroupsOnlyBlockerRouter
import com.quavavex.groupsonly.navigation.GroupsOnlySubscriptionRouter
import com.quavavex.legacycommon.WebViewUrlProvider
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.lessonv2.schedule.domain.ScheduledLessonType
import com.quavavex.lessonv2.schedule.navigation.BookLessonV2Router
import com.quavavex.lessonv2.schedule.navigation.ChooseLessonV2Router
import com.quavavex.lessonv2.schedule.navigation.MakeReservationRouter
import com.quavavex.lessonv2.schedule.navigation.PendingRepeatLessonRouter
import com.quavavex.lessonv2.schedule.navigation.PrivateLessonRequestRouter
import com.quavavex.lessonv2.schedule.navigation.ScheduleLessonV2Router
import com.quavavex.mocktest.MockTestRequestRouter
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
import com.quavavex.navigationimpl.coordinators.TutorRatingCoordinator
import com.quavavex.navigationimpl.coordinators.TutorsTabCoordinator
import com.quavavex.navigationimpl.coordinators.VocabularyPracticeCoordinator
import com.quavavex.navigationimpl.coordinators.WebViewCoordinator
import com.quavavex.navigationimpl.navigators.WebViewNavigator
import com.quavavex.onboardingpaidtrial.navigation.OnboardingPaidTrialRouter
import com.quavavex.settings.aboutus.router.AboutUsRouter
import com.quavavex.settings.discovery.DiscoveryRouter
import com.quavavex.settings.list.router.PrivacyPolicyRouter
import com.quavavex.settings.list.router.UserAgreementRouter
import com.quavavex.share.ReferralRouter
import com.quavavex.subfeature.campaign.CampaignRouter
import com.quavavex.subfeature.learningteam.LearningTeamCardContentRouter
import com.quavavex.subfeature.lessondetails.LessonDetailsRouter
import com.quavavex.subfeature.lessonhistory.LessonV2HistoryDetailsRouter
import com.quavavex.subfeature.lessonhistory.LessonV2HistoryRouter
import com.quavavex.subfeature.refundflow.RefundFlowRouter
import com.quavavex.subfeature.reservation.UpcomingLessonsRouter
import com.quavavex.subfeature.searchfilter.SearchFilterRouter
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeQuizRouter
import com.quavavex.subfeature.studybuddies.StudyBuddiesCardContentRouter
import com.quavavex.subfeature.tutoringtier.TutoringTierRouter
import com.quavavex.utils.StudentDashboardUrlRouter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hands each screen the router of its callbacks. A router only says what the user did; each
 * callback here picks the coordinator that decides where that leads.
 */
@Module
@InstallIn(SingletonComponent::class)
object RouterModule {

    /**
     * About-us pages open in the in-app web view with the title the screen passes, whereas most
     * other web links in this module pass a null title.
     */
    @Provides
    fun provideAboutUsRouter(webViewCoordinator: WebViewCoordinator): AboutUsRouter =
        AboutUsRouter(onOpenWebPage = { title, url -> webViewCoordinator.start(title, url) })

    /**
     * The level, avatar and kid-added steps advance through AddKidCoordinator, while both picking
     * an avatar and exiting step back one screen. Logging out from inside the flow is handed to
     * RootCoordinator, which ends the session rather than just this flow.
     */
    @Provides
    fun provideAddKidRouter(rootCoordinator: RootCoordinator, coordinator: AddKidCoordinator): AddKidRouter =
        AddKidRouter(
            onFirstStepCompleted = { coordinator.chooseEnglishLevel() },
            onChooseAvatarClicked = { coordinator.chooseAvatar() },
            // The avatar picker returns to the profile step with the choice.
            onAvatarClicked = { coordinator.goToPreviousScreen() },
            onKidAdded = { kid -> coordinator.onKidAdded(kid) },
            onExitClicked = { coordinator.goToPreviousScreen() },
            onLogoutClicked = { rootCoordinator.logout() },
        )

    /**
     * Drives the prompts shown after a lesson. Exiting a prompt and continuing from it both call
     * continueAfterChatPrompts, so closing one prompt moves the sequence on rather than abandoning
     * it. A review or report request is queued first and its submission reported back by a
     * separate call. Scheduling another lesson is the one callback that goes elsewhere, to
     * TutorProfileCoordinator. MainRouter's onLessonEnded begins this sequence, and
     * PostLessonStudyBuddiesRouter advances it with the same call.
     */
    @Provides
    fun provideAfterChatPromptRouter(
        coordinator: AfterChatFlowCoordinator,
        tutorProfileCoordinator: TutorProfileCoordinator,
        webViewCoordinator: WebViewCoordinator,
    ): AfterChatPromptRouter =
        AfterChatPromptRouter(
            onExitClicked = { coordinator.continueAfterChatPrompts() },
            onContinueClicked = { coordinator.continueAfterChatPrompts() },
            onRatingSubmitted = { rating -> coordinator.onRatingSubmitted(rating) },
            onReviewRequested = { coordinator.queueTutorReview() },
            onReportRequested = { tutorReviewId -> coordinator.queueTutorReport(tutorReviewId) },
            onReviewSubmitted = { coordinator.onReviewSubmitted() },
            onReportSubmitted = { coordinator.onReportSubmitted() },
            onLeaveReviewClicked = { coordinator.reviewTutorFromThankYouScreen() },
            onScheduleLessonClicked = { tutorId -> tutorProfileCoordinator.scheduleLesson(tutorId) },
        )

    @Provides
    @JvmName("provideAiAssessmentQuestionsRouter\$navigation_impl")
    internal fun provideAiAssessmentQuestionsRouter(aiAssessmentQuestionsCoordinator: AiAssessmentQuestionsCoordinator): AiAssessmentQuestionsRouter =
        AiAssessmentQuestionsRouter(onClose = { aiAssessmentQuestionsCoordinator.exit() })

    /**
     * launchReview hands the screen's completion callback to the coordinator unchanged, so the
     * coordinator decides when the screen hears that the review attempt is over. The feedback
     * dialog and ticket submission are separate coordinator calls.
     */
    @Provides
    fun provideAppRatingRouter(coordinator: AppRatingCoordinator): AppRatingRouter =
        AppRatingRouter(
            launchReview = { onComplete -> coordinator.launchReview(onComplete) },
            showGiveFeedbackDialog = { coordinator.showGiveFeedbackDialog() },
            goToSubmitTicket = { coordinator.goToSubmitTicket() },
        )

    /**
     * Opening an assessment starts the question flow with the chosen assessment id. Web pages open
     * with no title, and phone verification starts its flow with no arguments.
     */
    @Provides
    @JvmName("provideAssessmentsRouter\$navigation_impl")
    internal fun provideAssessmentsRouter(
        aiAssessmentQuestionsCoordinator: AiAssessmentQuestionsCoordinator,
        webViewCoordinator: WebViewCoordinator,
        phoneVerificationCoordinator: PhoneVerificationCoordinator,
    ): AssessmentsRouter =
        AssessmentsRouter(
            openAssessment = { assessmentId -> aiAssessmentQuestionsCoordinator.start(assessmentId) },
            openWebPage = { url -> webViewCoordinator.start(title = null, url = url) },
            goToPhoneVerification = { phoneVerificationCoordinator.start() },
        )

    /**
     * Buying a plan and buying extra minutes both go through RootCoordinator.buyMinutes, the
     * second with the product id. Managing the subscription instead opens checkout at
     * SUBSCRIPTION_SETTINGS_PATH with no promo code.
     */
    @Provides
    fun provideBookLessonV2Router(
        rootCoordinator: RootCoordinator,
        coordinator: CheckoutCoordinator,
        webViewCoordinator: WebViewCoordinator,
    ): BookLessonV2Router =
        BookLessonV2Router(
            goToPlans = { rootCoordinator.buyMinutes() },
            // The subscription's settings page of the site, opened the way checkout opens its pages.
            goToManageSubscription = { coordinator.goToCheckout(path = SUBSCRIPTION_SETTINGS_PATH, promoCode = null) },
            buyExtraMinutes = { productId -> rootCoordinator.buyMinutes(productId = productId) },
        )

    /**
     * All three values of the tapped item reach CoursesCoordinator unchanged; LearnRouter, by
     * contrast, uses the one-argument form of showCurriculumDetails.
     */
    @Provides
    fun provideBrowseCurriculumRouter(coordinator: CoursesCoordinator): BrowseCurriculumRouter =
        BrowseCurriculumRouter(
            onCurriculumClicked = { selectedCurriculum, selectedEnrollment, enrolledCurriculum ->
                coordinator.showCurriculumDetails(selectedCurriculum, selectedEnrollment, enrolledCurriculum)
            },
        )

    /**
     * Supplies DailyActivityRouter, whose one callback starts InterstitialCoordinator with no
     * arguments.
     */
    @Provides
    fun provideCamAiCardRouter(coordinator: InterstitialCoordinator): DailyActivityRouter =
        DailyActivityRouter(onStartAiInterstitial = { coordinator.start() })

    /**
     * Every exit from the AI chat goes through CamAiChatCoordinator. It handles a plain close, a
     * close followed by the purchase flow, and a close followed by the classroom. For the
     * classroom it builds an on-demand request for the chosen tutor, marked as a v2 lesson.
     */
    @Provides
    fun provideCamAiChatRouter(camAiCoordinator: CamAiChatCoordinator, rootCoordinator: RootCoordinator): CamAiChatRouter =
        CamAiChatRouter(
            onClose = { camAiCoordinator.exitChat() },
            onBuyMinutes = { camAiCoordinator.exitChatAndBuyMinutes() },
            onTalkToTutor = { tutorId ->
                camAiCoordinator.exitChatAndGoToClassroom(LessonRequestType.OnDemandRequested(tutorId, isLessonV2 = true))
            },
        )

    /**
     * A chat entry passes its title and the tutor and chat as JSON text straight to
     * SettingsTabCoordinator.showChat, the same call LessonPlanDetailsRouter makes; tapping the
     * tutor opens the tutor profile by id.
     */
    @Provides
    fun provideChatHistoryRouter(
        coordinator: SettingsTabCoordinator,
        tutorProfileCoordinator: TutorProfileCoordinator,
    ): ChatHistoryRouter =
        ChatHistoryRouter(
            onChatClicked = { title, tutorJson, chatJson -> coordinator.showChat(title, tutorJson, chatJson) },
            onTutorClicked = { tutorId -> tutorProfileCoordinator.start(tutorId) },
        )

    /**
     * Closing is the only callback; CheckoutCoordinator.exit decides where the user lands.
     */
    @Provides
    fun provideCheckoutRouter(coordinator: CheckoutCoordinator): CheckoutRouter =
        CheckoutRouter(onClose = { coordinator.exit() })

    /**
     * goToRepeatStudentLesson receives only a start time, so the end is derived as start +
     * PRIVATE_LESSON_MINUTES × MILLIS_PER_MINUTE. A start of 1,700,000,000,000 ms gives an end of
     * 1,700,001,800,000 ms. Both constants are Long, so the product is computed in Long, and no
     * entry point is passed. A booked lesson ends the flow through onLessonV2Scheduled, the same
     * call PrivateLessonRequestRouter and ScheduleLessonV2Router make.
     */
    @Provides
    fun provideChooseLessonV2Router(
        coordinator: ScheduleLessonV2Coordinator,
        studyBuddiesCoordinator: StudyBuddiesCoordinator,
        homeTabCoordinator: HomeTabCoordinator,
        rootCoordinator: RootCoordinator,
    ): ChooseLessonV2Router =
        ChooseLessonV2Router(
            // A private start time asks for the shortest private lesson from there.
            goToRepeatStudentLesson = { tutorId, startAtInMillis ->
                coordinator.goToRepeatStudentLessonDialog(
                    tutorId = tutorId,
                    startAtInMillis = startAtInMillis,
                    endAtInMillis = startAtInMillis + PRIVATE_LESSON_MINUTES * MILLIS_PER_MINUTE,
                    entryPoint = null,
                )
            },
            // With no lesson to invite to, the invitation flow closes and group scheduling opens.
            onFindALessonClicked = {
                studyBuddiesCoordinator.exitGroupLessonInvitation()
                homeTabCoordinator.scheduleGroupLessonV2()
            },
            onLessonScheduled = { coordinator.onLessonV2Scheduled() },
        )

    /**
     * Most callbacks stay in ClassroomV2Coordinator, which has three separate leaving calls.
     * exit() takes nothing, endLesson takes the lesson id and status, and onExitClicked maps to
     * exitClassroomAndEndLesson with the same two values. Rescheduling opens the tutor's
     * scheduling, exploring opens the tutors tab, and the privacy and tier modals come from
     * RootCoordinator. An upsell buys the given product through the classroom coordinator's own
     * goToBuyMinutes.
     */
    @Provides
    fun provideClassroomRouterV2(
        coordinator: ClassroomV2Coordinator,
        phoneVerificationCoordinator: PhoneVerificationCoordinator,
        rootCoordinator: RootCoordinator,
        tutorProfileCoordinator: TutorProfileCoordinator,
        tutorsTabCoordinator: TutorsTabCoordinator,
    ): ClassroomLoadingV2Router =
        ClassroomLoadingV2Router(
            showTutorSubstitutes = { lessonId -> coordinator.showTutorSubstitute(lessonId) },
            onExitClicked = { lessonId, status -> coordinator.exitClassroomAndEndLesson(lessonId, status) },
            onShowPermissionMessage = { messageId, permissionName ->
                coordinator.showPermissionMessageDialog(messageId, permissionName)
            },
            goToLobby = { lessonType -> coordinator.goToLobby(lessonType) },
            goToClassroom = { lessonId -> coordinator.goToClassroom(lessonId) },
            goToLessonEnded = { lessonId, outcome -> coordinator.goToLessonEnded(lessonId, outcome) },
            showCancelForRefundDialog = { lessonId -> coordinator.showCancelForRefundDialog(lessonId) },
            onUpsell = { productId -> coordinator.goToBuyMinutes(productId = productId) },
            exit = { coordinator.exit() },
            endLesson = { lessonId, status -> coordinator.endLesson(lessonId, status) },
            goPhoneVerification = { phoneVerificationCoordinator.start() },
            showPrivacyPolicy = { rootCoordinator.showPrivacyPopup() },
            onReschedule = { tutorId -> tutorProfileCoordinator.scheduleLesson(tutorId) },
            onExploreTutors = { tutorsTabCoordinator.start() },
            showTierDownModal = { rootCoordinator.showTierDownModal() },
            showUpgradeTierModal = { tutorId -> rootCoordinator.showUpgradeTierModal(tutorId) },
        )

    /**
     * Tapping the tutor opens the profile by id, the same call ChatHistoryRouter,
     * TutorVideosRouter and VideoViewRouter make.
     */
    @Provides
    fun provideCompletedLessonChatRouter(tutorProfileCoordinator: TutorProfileCoordinator): CompletedLessonChatRouter =
        CompletedLessonChatRouter(onTutorClicked = { tutorId -> tutorProfileCoordinator.start(tutorId) })

    /**
     * The report action calls RootCoordinator.navigator.goToReportFragment directly instead of a
     * coordinator method, as MessagesRouter does. Buying minutes takes the default purchase flow
     * with no product or promo code.
     */
    @Provides
    fun provideConversationItemRouter(coordinator: RootCoordinator): ConversationItemRouter =
        ConversationItemRouter(
            onBuyMinutesClicked = { coordinator.buyMinutes() },
            onReportMenuClicked = { coordinator.navigator.goToReportFragment() },
        )

    /**
     * The screen passes the conversation id first and the recipient second; the named arguments
     * put the recipient into tutorId, so the lambda's parameter order must keep following the
     * router's.
     */
    @Provides
    fun provideConversationListRouter(coordinator: SettingsTabCoordinator): ConversationListRouter =
        ConversationListRouter(
            onConversationClicked = { conversationId, recipientId ->
                coordinator.showConversationItem(tutorId = recipientId, conversationId = conversationId)
            },
        )

    /**
     * Messages open through SettingsTabCoordinator with both ids, while the tutors page and
     * group-lesson scheduling go to HomeTabCoordinator.
     */
    @Provides
    fun provideConversationsRouter(
        settingsTabCoordinator: SettingsTabCoordinator,
        homeTabCoordinator: HomeTabCoordinator,
    ): ConversationsRouter =
        ConversationsRouter(
            goToMessages = { tutorId, conversationId -> settingsTabCoordinator.goToMessages(tutorId, conversationId) },
            goToTutorsPage = { homeTabCoordinator.showTutors() },
            goToScheduleGroupsLesson = { homeTabCoordinator.scheduleGroupLessonV2() },
        )

    /**
     * A course card supplies only the curriculum id, so the enrollment and enrolled curriculum are
     * passed to showCurriculum as null. See-all starts the courses flow from its beginning.
     */
    @Provides
    fun provideCourseCardRouter(coursesCoordinator: CoursesCoordinator, rootCoordinator: RootCoordinator): CourseCardRouter =
        CourseCardRouter(
            onCurriculumClick = { curriculumId -> rootCoordinator.showCurriculum(curriculumId, null, null) },
            onSeeAllClick = { coursesCoordinator.start() },
        )

    /**
     * Starting a lesson from a curriculum uses enterClassroomFromCourse, whereas
     * LessonPlanDetailsRouter uses enterClassroomFromLesson for the same kind of request.
     * onPromptGroupUser shows RootCoordinator's upgrade-for-courses dialog.
     */
    @Provides
    fun provideCurriculumDetailsRouter(
        rootCoordinator: RootCoordinator,
        coursesCoordinator: CoursesCoordinator,
    ): CurriculumDetailsRouter =
        CurriculumDetailsRouter(
            onStartLessonClicked = { lessonRequestType -> coursesCoordinator.enterClassroomFromCourse(lessonRequestType) },
            onLessonClicked = { lessonPlan, enrollment -> coursesCoordinator.showLesson(lessonPlan, enrollment) },
            onBuyMinutesClicked = { rootCoordinator.buyMinutes() },
            onPromptGroupUser = { rootCoordinator.showUpgradeForCoursesDialog() },
        )

    /**
     * Every step of deletion stays in DeleteAccountCoordinator, including contacting support and
     * the final logout. Other screens here log out through RootCoordinator instead.
     */
    @Provides
    fun provideDeleteAccountRouter(deleteAccountCoordinator: DeleteAccountCoordinator): DeleteAccountRouter =
        DeleteAccountRouter(
            onCancelClicked = { deleteAccountCoordinator.cancel() },
            onNextClicked = { deleteAccountCoordinator.confirmDeletion() },
            onContactSupportClicked = { deleteAccountCoordinator.support() },
            // The account is gone, so the session ends with it.
            onAccountDeleted = { deleteAccountCoordinator.logout() },
        )

    /**
     * The IELTS callbacks all go to DiscoveryCoordinator, and only a question needs its group id.
     * The free-trial tap opens RootCoordinator's default purchase flow, the same call as a plain
     * subscribe button elsewhere.
     */
    @Provides
    fun provideDiscoveryRouter(
        rootCoordinator: RootCoordinator,
        discoveryCoordinator: DiscoveryCoordinator,
        tutorProfileCoordinator: TutorProfileCoordinator,
    ): DiscoveryRouter =
        DiscoveryRouter(
            openIeltsQuestionGroups = { discoveryCoordinator.openIeltsQuestionGroups() },
            openIeltsQuestion = { groupId -> discoveryCoordinator.openIeltsQuestion(groupId) },
            openIeltsDraft = { discoveryCoordinator.openIeltsDraft() },
            openIeltsPromotion = { discoveryCoordinator.openIeltsPromotion() },
            openTutorProfile = { tutorId -> tutorProfileCoordinator.start(tutorId) },
            onFreeTrialClick = { rootCoordinator.buyMinutes() },
        )

    /**
     * Subscribing from developer settings passes the promo code on and turns the clear-back-stack
     * flag into popCurrentDestination; the router's third value is ignored. Each other entry opens
     * a developer tool or restarts the app through DevSettingsCoordinator.
     */
    @Provides
    fun provideDevSettingsRouter(
        rootCoordinator: RootCoordinator,
        devSettingsCoordinator: DevSettingsCoordinator,
    ): DevSettingsRouter =
        DevSettingsRouter(
            openExperiment = { devSettingsCoordinator.openExperimentList() },
            openPreviewPromo = { devSettingsCoordinator.openPreviewPromo() },
            onNavigationToSubscribe = { promoCode, shouldClearBackStack, _ ->
                rootCoordinator.buyMinutes(promoCode = promoCode, popCurrentDestination = shouldClearBackStack)
            },
            openAfterLessonDev = { devSettingsCoordinator.openAfterLessonDev() },
            openWebViewTest = { devSettingsCoordinator.openWebViewTest() },
            openNetworkInspector = { devSettingsCoordinator.openNetworkInspector() },
            openAnalyticsInspector = { devSettingsCoordinator.openAnalyticsInspector() },
            applyEnvironmentAndRestart = { devSettingsCoordinator.applyEnvironmentAndRestart() },
            restartApp = { devSettingsCoordinator.restartApp() },
        )

    /**
     * Showing email verification is left entirely to RootCoordinator.
     */
    @Provides
    fun provideEmailVerificationRouter(rootCoordinator: RootCoordinator): EmailVerificationRouter =
        EmailVerificationRouter(showEmailVerification = { rootCoordinator.showEmailVerification() })

    /**
     * Supplies PaidTrialUpsellCardRouter. Trial selection passes the tab flag and lesson id
     * through, as OnboardingCardRouter and PersonalizationRouter do. The upcoming-lessons router
     * instead fixes the flag to false, and LessonDetailsRouter parses it from text. Web pages keep
     * their title.
     */
    @Provides
    fun provideFirstLessonCardRouter(
        onboardingPaidTrialCoordinator: OnboardingPaidTrialCoordinator,
        webViewCoordinator: WebViewCoordinator,
    ): PaidTrialUpsellCardRouter =
        PaidTrialUpsellCardRouter(
            goToTrialTypeSelect = { startOnCallNowTab, lessonId ->
                onboardingPaidTrialCoordinator.goToTrialTypeSelect(startOnCallNowTab, lessonId)
            },
            onOpenInWebView = { title, url -> webViewCoordinator.start(title = title, url = url) },
        )

    /**
     * Unlike UpcomingLessonsCardRouter, which hands its schedule path to start() as given, this
     * card reads the path from the bonus-lessons value and makes no call when it is null.
     */
    @Provides
    @JvmName("provideFreeFirstLessonsHomeCardRouter\$navigation_impl")
    internal fun provideFreeFirstLessonsHomeCardRouter(
        freeFirstLessonsCoordinator: FreeFirstLessonsCoordinator,
    ): FreeFirstLessonsHomeCardRouter =
        FreeFirstLessonsHomeCardRouter(
            // Without a schedule path there is nothing to open.
            onBonusLessonsUpsellClicked = { bonusLessons ->
                bonusLessons.schedulePath?.let { freeFirstLessonsCoordinator.start(it) }
            },
        )

    /**
     * Closing is the only callback here; the flow itself is opened by the two card routers that
     * call FreeFirstLessonsCoordinator.start.
     */
    @Provides
    @JvmName("provideFreeFirstLessonsRouter\$navigation_impl")
    internal fun provideFreeFirstLessonsRouter(freeFirstLessonsCoordinator: FreeFirstLessonsCoordinator): FreeFirstLessonsRouter =
        FreeFirstLessonsRouter(onClose = { freeFirstLessonsCoordinator.exit() })

    /**
     * Showing the rule list and showing one rule by id are separate coordinator calls; closing a
     * rule calls goToPreviousScreen rather than reopening the list.
     */
    @Provides
    @JvmName("provideGrammarRouter\$navigation_impl")
    internal fun provideGrammarRouter(grammarPracticeCoordinator: GrammarPracticeCoordinator): GrammarRouter =
        GrammarRouter(
            goToGrammarRules = { grammarPracticeCoordinator.showGrammarRules() },
            goToGrammarRule = { ruleId -> grammarPracticeCoordinator.showGrammarRule(ruleId) },
            closeGrammarRule = { grammarPracticeCoordinator.goToPreviousScreen() },
        )

    /**
     * Both scheduling callbacks use ScheduleLessonV2Coordinator: one selects its groups tab, the
     * other starts it as is. Subscribing opens RootCoordinator's default purchase flow.
     */
    @Provides
    @JvmName("provideGroupLessonsRouter\$navigation_impl")
    internal fun provideGroupLessonsRouter(
        learnCoordinator: LearnCoordinator,
        scheduleLessonV2Coordinator: ScheduleLessonV2Coordinator,
        rootCoordinator: RootCoordinator,
    ): GroupLessonsRouter =
        GroupLessonsRouter(
            selectGroupsScheduleTab = { scheduleLessonV2Coordinator.goToGroupsSchedulingTab() },
            onScheduleLesson = { scheduleLessonV2Coordinator.start() },
            onShowSubscribeWebview = { rootCoordinator.buyMinutes() },
        )

    /**
     * openQuavavex is the shared target of this router and of PrivacyPolicyRouter, SupportRouter
     * and UserAgreementRouter.
     */
    @Provides
    fun provideGroupsOnlyBlockerRouter(rootCoordinator: RootCoordinator): GroupsOnlyBlockerRouter =
        GroupsOnlyBlockerRouter(openQuavavex = { rootCoordinator.openQuavavex() })

    /**
     * Going back after a groups-only purchase uses the same onNavigateBackAndRefreshUser call as
     * MinutesRouter's onPurchaseMade.
     */
    @Provides
    fun provideGroupsOnlySubscriptionRouter(rootCoordinator: RootCoordinator): GroupsOnlySubscriptionRouter =
        GroupsOnlySubscriptionRouter(onNavigateBackAndRefreshUser = { rootCoordinator.onNavigateBackAndRefreshUser() })

    /**
     * Buying the groups-only plan passes no product id here, whereas SubscribeUpsellCardRouter
     * passes the chosen sku to the same call.
     */
    @Provides
    fun provideGroupUpsellCardRouter(
        homeTabCoordinator: HomeTabCoordinator,
        rootCoordinator: RootCoordinator,
    ): GroupUpsellCardRouter =
        GroupUpsellCardRouter(
            onScheduleGroupLesson = { homeTabCoordinator.scheduleGroupLessonV2() },
            onBuyGroupsOnlyPlan = { rootCoordinator.buyGroupsOnlyPlan() },
        )

    /**
     * The home screen's callbacks fan out to eight coordinators. Promo fields reach
     * showPromoDialog in the order received. The onboarding paid trial always starts off the
     * call-now tab with the given lesson id. A paid-trial classroom starts directly in
     * ClassroomV2Coordinator with the given request type, and messages open the conversation list
     * in SettingsTabCoordinator.
     */
    @Provides
    fun provideHomeRouter(
        homeTabCoordinator: HomeTabCoordinator,
        rootCoordinator: RootCoordinator,
        coursesCoordinator: CoursesCoordinator,
        onboardingPaidTrialCoordinator: OnboardingPaidTrialCoordinator,
        personalizationCoordinator: PersonalizationCoordinator,
        classroomV2Coordinator: ClassroomV2Coordinator,
        settingsCoordinator: SettingsTabCoordinator,
        tutorProfileCoordinator: TutorProfileCoordinator,
    ): HomeRouter =
        HomeRouter(
            onBuyMinutesClicked = { rootCoordinator.buyMinutes() },
            onShowTutors = { homeTabCoordinator.showTutors() },
            showOnboardingModal = { rootCoordinator.showOnboardingModal() },
            goToCoursesPage = { coursesCoordinator.start() },
            showPromoModal = { promoId, marketingText, subText, promoCode, destinationLink ->
                rootCoordinator.showPromoDialog(promoId, marketingText, subText, promoCode, destinationLink)
            },
            showAppRatingModal = { userHappyMomentId -> rootCoordinator.goToAppRating(userHappyMomentId) },
            showReservationConfirmationModal = { tutorId, lessonV2Id ->
                rootCoordinator.showReservationConfirmationModal(tutorId, lessonV2Id)
            },
            goToOnboardingPaidTrial = { lessonId ->
                onboardingPaidTrialCoordinator.goToOnboardingPaidTrial(startOnCallNowTab = false, lessonId = lessonId)
            },
            goToPaidTrialClassroom = { lessonRequestType -> classroomV2Coordinator.start(lessonRequestType) },
            goToTrialStep = { state -> personalizationCoordinator.goToTrialStep(state) },
            goToRebookingTestimonial = { tutorId, tutorReviewId ->
                rootCoordinator.goToRebookingTestimonial(tutorId, tutorReviewId)
            },
            onMessagesClicked = { settingsCoordinator.showConversations() },
            openTutorProfile = { tutorId -> tutorProfileCoordinator.start(tutorId) },
        )

    /**
     * Messaging a tutor passes no conversation id to SettingsTabCoordinator.goToMessages, as
     * TutorDiscoveryRouter and the upcoming-lessons router also do.
     */
    @Provides
    @JvmName("provideIeltsPlanUtilizationRouter\$navigation_impl")
    internal fun provideIeltsPlanUtilizationRouter(
        tutorProfileCoordinator: TutorProfileCoordinator,
        settingsCoordinator: SettingsTabCoordinator,
    ): IeltsPlanUtilizationRouter =
        IeltsPlanUtilizationRouter(
            onTutorClick = { tutorId -> tutorProfileCoordinator.start(tutorId) },
            onMessageClick = { tutorId -> settingsCoordinator.goToMessages(tutorId, null) },
        )

    /**
     * Learn-more and terms links both open the given address in the web view with a null title.
     */
    @Provides
    @JvmName("provideIeltsUpsellActionRouter\$navigation_impl")
    internal fun provideIeltsUpsellActionRouter(webViewCoordinator: WebViewCoordinator): IeltsUpsellActionRouter =
        IeltsUpsellActionRouter(
            onLearnMoreClick = { url -> webViewCoordinator.start(title = null, url = url) },
            onTermsAndConditionsClick = { url -> webViewCoordinator.start(title = null, url = url) },
        )

    /**
     * Supplies CampaignRouter. A tapped message opens by id in SettingsTabCoordinator, which also
     * shows the campaign list for SettingsRouter and MainRouter.
     */
    @Provides
    fun provideIterableRouter(settingsCoordinator: SettingsTabCoordinator): CampaignRouter =
        CampaignRouter(onMessageClicked = { messageId -> settingsCoordinator.showCampaignMessage(messageId) })

    /**
     * Each practice type starts its own coordinator with no arguments. These are the same calls
     * LearnRouter makes for vocabulary, AI chat, assessments, grammar, pronunciation and
     * skill-practice settings, so a change to one list usually belongs in the other as well.
     */
    @Provides
    @JvmName("provideInterstitialRouter\$navigation_impl")
    internal fun provideInterstitialRouter(
        camAiChatCoordinator: CamAiChatCoordinator,
        aiAssessmentsCoordinator: AiAssessmentsCoordinator,
        vocabularyPracticeCoordinator: VocabularyPracticeCoordinator,
        interstitialCoordinator: InterstitialCoordinator,
        grammarPracticeCoordinator: GrammarPracticeCoordinator,
        pronunciationPracticeCoordinator: PronunciationPracticeCoordinator,
    ): InterstitialRouter =
        InterstitialRouter(
            startVocabularyPractice = { vocabularyPracticeCoordinator.start() },
            startAiConversations = { camAiChatCoordinator.startChat() },
            startAiAssessments = { aiAssessmentsCoordinator.start() },
            startGrammarPractice = { grammarPracticeCoordinator.start() },
            startPronunciationPractice = { pronunciationPracticeCoordinator.start() },
            goToSkillPracticeSettings = { destination -> interstitialCoordinator.showSkillPracticeSettings(destination) },
        )

    /**
     * Completed learning targets are shown by HomeTabCoordinator.
     */
    @Provides
    fun provideLearningTargetsCardRouter(homeTabCoordinator: HomeTabCoordinator): LearningTargetsCardRouter =
        LearningTargetsCardRouter(onViewCompletedClick = { homeTabCoordinator.showCompletedLearningTargets() })

    /**
     * The lesson-history link opens the chat history list, the same destination as
     * PastLessonsCardRouter's see-all. The tutors link opens HomeTabCoordinator's tutor list, and
     * favourite tutors come from SettingsTabCoordinator.
     */
    @Provides
    fun provideLearningTeamCardRouter(
        homeCoordinator: HomeTabCoordinator,
        tutorProfileCoordinator: TutorProfileCoordinator,
        settingsCoordinator: SettingsTabCoordinator,
        learningTeamCoordinator: LearningTeamCoordinator,
    ): LearningTeamCardContentRouter =
        LearningTeamCardContentRouter(
            goToTutorProfile = { tutorId -> tutorProfileCoordinator.start(tutorId) },
            goToLearningTeamPage = { learningTeamCoordinator.start() },
            goToFavoriteTutorsPage = { settingsCoordinator.showFavoriteTutors() },
            goToLessonHistoryPage = { settingsCoordinator.showChatHistory() },
            goToTutorsPage = { homeCoordinator.showTutors() },
        )

    /**
     * Back goes through HomeTabCoordinator, not LearningTeamCoordinator. Taking a lesson now
     * starts the classroom with an on-demand request for the tutor marked as a v2 lesson, the same
     * request CamAiChatRouter and TutorProfileRouter build.
     */
    @Provides
    fun provideLearningTeamRouter(
        homeTabCoordinator: HomeTabCoordinator,
        tutorProfileCoordinator: TutorProfileCoordinator,
        settingsCoordinator: SettingsTabCoordinator,
        classroomCoordinator: ClassroomV2Coordinator,
    ): LearningTeamRouter =
        LearningTeamRouter(
            onBackClicked = { homeTabCoordinator.goToPreviousScreen() },
            goToTutorProfile = { tutorId -> tutorProfileCoordinator.start(tutorId) },
            takeLessonNow = { tutorId ->
                classroomCoordinator.start(LessonRequestType.OnDemandRequested(tutorId = tutorId, isLessonV2 = true))
            },
            goToTutorSchedule = { tutorId -> tutorProfileCoordinator.scheduleLesson(tutorId) },
        )

    /**
     * Needs ten coordinators. The Learn tab switches between its private and group sections
     * through LearnCoordinator and starts every practice flow on that flow's own coordinator. The
     * placement quiz starts at its interstitial, as with PlacementQuizHomeCardRouter's
     * showQuizInterstitial, rather than at the quiz itself.
     */
    @Provides
    @JvmName("provideLearnRouter\$navigation_impl")
    internal fun provideLearnRouter(
        rootCoordinator: RootCoordinator,
        learnCoordinator: LearnCoordinator,
        coursesCoordinator: CoursesCoordinator,
        camAiChatCoordinator: CamAiChatCoordinator,
        vocabularyPracticeCoordinator: VocabularyPracticeCoordinator,
        interstitialCoordinator: InterstitialCoordinator,
        aiAssessmentsCoordinator: AiAssessmentsCoordinator,
        placementQuizInterstitialCoordinator: PlacementQuizInterstitialCoordinator,
        grammarPracticeCoordinator: GrammarPracticeCoordinator,
        pronunciationPracticeCoordinator: PronunciationPracticeCoordinator,
    ): LearnRouter =
        LearnRouter(
            onShowPrivateLessons = { learnCoordinator.showPrivateLessons() },
            onShowGroupLessons = { learnCoordinator.showGroupLessons() },
            onShowCourses = { coursesCoordinator.start() },
            // The curriculum details screen takes the curriculum itself; no course or lesson plan
            // inside it is preselected.
            goToIeltsCurriculum = { curriculumJson, _, _ -> coursesCoordinator.showCurriculumDetails(curriculumJson) },
            onStartPracticeConversations = { camAiChatCoordinator.startChat() },
            onStartVocabPractice = { vocabularyPracticeCoordinator.start() },
            onStartPlacementQuiz = { placementQuizInterstitialCoordinator.start() },
            onShowAiAssessments = { aiAssessmentsCoordinator.start() },
            onPracticeGrammar = { grammarPracticeCoordinator.start() },
            onPracticePronunciation = { pronunciationPracticeCoordinator.start() },
            onShowSkillPracticeSettings = { destination -> interstitialCoordinator.showSkillPracticeSettings(destination) },
        )

    /**
     * Closing the consent screen calls RootCoordinator.navigator directly. For a link, the
     * redirect address from WebViewUrlProvider is parsed, and the path is added with
     * Uri.Builder.appendQueryParameter. That call percent-encodes the value and appends it after
     * any query the address already carries, so a path of "/terms" is added as url=%2Fterms. The
     * built address opens in the web view with no title.
     */
    @Provides
    fun provideLegalConsentRouter(
        rootCoordinator: RootCoordinator,
        webViewCoordinator: WebViewCoordinator,
        webViewUrlProvider: WebViewUrlProvider,
    ): LegalConsentRouter =
        LegalConsentRouter(
            onClose = { rootCoordinator.navigator.dismissLegalConsent() },
            onSignOut = { rootCoordinator.logout() },
            // A legal page opens through the site's redirect, which serves the path given in "url".
            onOpenLink = { path ->
                val url = Uri.parse(webViewUrlProvider.redirectUri()).buildUpon()
                    .appendQueryParameter(PARAM_URL, path)
                    .build()
                    .toString()
                webViewCoordinator.start(title = null, url = url)
            },
        )

    /**
     * The web link's second value is ignored, and the redirect opens with no title. The trial type
     * text becomes the tab flag through String.toBoolean, which gives true only for "true" in any
     * letter case. So "TRUE" gives true, and "yes" or "1" give false. Trial selection from here
     * never carries a lesson id.
     */
    @Provides
    fun provideLessonDetailsRouter(
        onboardingPaidTrialCoordinator: OnboardingPaidTrialCoordinator,
        webViewCoordinator: WebViewCoordinator,
        tutorProfileCoordinator: TutorProfileCoordinator,
        classroomCoordinator: ClassroomV2Coordinator,
    ): LessonDetailsRouter =
        LessonDetailsRouter(
            onOpenInWebView = { redirect, _ -> webViewCoordinator.start(title = null, url = redirect) },
            // The trial type travels as the "start on the call-now tab" flag, written as text.
            goToTrialTypeSelect = { trialType ->
                onboardingPaidTrialCoordinator.goToTrialTypeSelect(startOnCallNowTab = trialType.toBoolean(), lessonId = null)
            },
            showTutorProfile = { tutorId -> tutorProfileCoordinator.start(tutorId) },
            onJoinLessonClicked = { lessonRequestType -> classroomCoordinator.start(lessonRequestType) },
        )

    /**
     * Starting a lesson here uses enterClassroomFromLesson, the counterpart of
     * CurriculumDetailsRouter's enterClassroomFromCourse. Chats open through the same showChat
     * call as ChatHistoryRouter.
     */
    @Provides
    fun provideLessonPlanDetailsRouter(
        rootCoordinator: RootCoordinator,
        coursesCoordinator: CoursesCoordinator,
        settingsCoordinator: SettingsTabCoordinator,
    ): LessonPlanDetailsRouter =
        LessonPlanDetailsRouter(
            onStartLessonClicked = { lessonRequestType -> coursesCoordinator.enterClassroomFromLesson(lessonRequestType) },
            onBuyMinutesClicked = { rootCoordinator.buyMinutes() },
            onChatClicked = { title, tutorJson, chatJson -> settingsCoordinator.showChat(title, tutorJson, chatJson) },
        )

    /**
     * Messaging opens the conversation through TutorProfileCoordinator.showConversation rather
     * than SettingsTabCoordinator.goToMessages, which most other message links here use.
     */
    @Provides
    fun provideLessonV2HistoryDetailsRouter(tutorProfileCoordinator: TutorProfileCoordinator): LessonV2HistoryDetailsRouter =
        LessonV2HistoryDetailsRouter(
            onTutorClicked = { tutorId -> tutorProfileCoordinator.start(tutorId) },
            goToMessages = { tutorId -> tutorProfileCoordinator.showConversation(tutorId) },
        )

    /**
     * A history entry opens its v2 details by lesson id, and archived lessons have their own list.
     * Booking from history uses three different flows: the onboarding paid trial (off the call-now
     * tab, no lesson id), group scheduling from home, or the tutors tab.
     */
    @Provides
    fun provideLessonV2HistoryRouter(
        settingsCoordinator: SettingsTabCoordinator,
        onboardingPaidTrialCoordinator: OnboardingPaidTrialCoordinator,
        homeTabCoordinator: HomeTabCoordinator,
        tutorsTabCoordinator: TutorsTabCoordinator,
    ): LessonV2HistoryRouter =
        LessonV2HistoryRouter(
            onLessonHistoryClicked = { lessonId -> settingsCoordinator.showLessonV2HistoryDetails(lessonId) },
            onArchivedLessonHistoryClicked = { settingsCoordinator.showArchivedLessonHistory() },
            goToOnboardingPaidTrial = {
                onboardingPaidTrialCoordinator.goToOnboardingPaidTrial(startOnCallNowTab = false, lessonId = null)
            },
            onScheduleGroupLesson = { homeTabCoordinator.scheduleGroupLessonV2() },
            onScheduleLesson = { tutorsTabCoordinator.start() },
        )

    /**
     * The whole level-sorting flow lives in LevelSortingCoordinator: an updated proficiency level
     * completes it, and back steps one screen.
     */
    @Provides
    fun provideLevelSortingRouter(coordinator: LevelSortingCoordinator): LevelSortingRouter =
        LevelSortingRouter(
            onStartLevelSorting = { coordinator.start() },
            onBackClicked = { coordinator.goToPreviousScreen() },
            onProficiencyLevelUpdated = { coordinator.completeFlow() },
        )

    /**
     * popDestination comes from the screen and is passed on unchanged both when reservable tutors
     * are listed and when the reservation finishes. Tapping a tutor opens the profile by id.
     */
    @Provides
    fun provideMakeReservationRouter(
        reservationCoordinator: ReservationCoordinator,
        homeTabCoordinator: HomeTabCoordinator,
        tutorProfileCoordinator: TutorProfileCoordinator,
    ): MakeReservationRouter =
        MakeReservationRouter(
            onTimeDurationChosen = { startTimeInMillis, duration, popDestination ->
                reservationCoordinator.showReservableTutors(startTimeInMillis, duration, popDestination)
            },
            onReservationTutorClicked = { tutorId -> tutorProfileCoordinator.start(tutorId) },
            onReservationMade = { popDestination -> reservationCoordinator.finish(popDestination) },
        )

    /**
     * Links open through WebViewNavigator itself rather than WebViewCoordinator, and the report
     * item calls RootCoordinator.navigator directly, so two of the three callbacks skip
     * coordinator methods.
     */
    @Provides
    fun provideMessagesRouter(coordinator: RootCoordinator, webViewNavigator: WebViewNavigator): MessagesRouter =
        MessagesRouter(
            onBuyMinutesClicked = { coordinator.buyMinutes() },
            onReportMenuItemClicked = { coordinator.navigator.goToReportFragment() },
            onLinkClicked = { url -> webViewNavigator.start(title = null, url = url) },
        )

    /**
     * Leaving without a purchase only goes back one screen.
     */
    @Provides
    fun provideMinutesRouter(coordinator: RootCoordinator): MinutesRouter =
        MinutesRouter(
            // After a purchase the previous screen reads the updated balance and plan.
            onPurchaseMade = { coordinator.onNavigateBackAndRefreshUser() },
            onNavigateBack = { coordinator.goToPreviousScreen() },
        )

    /**
     * The free-trial tap enters the classroom through HomeTabCoordinator with the request type the
     * card built. HomeRouter's paid-trial classroom, by contrast, starts ClassroomV2Coordinator
     * directly.
     */
    @Provides
    fun provideOnboardingCardRouter(
        coordinator: HomeTabCoordinator,
        rootCoordinator: RootCoordinator,
        coursesCoordinator: CoursesCoordinator,
        onboardingPaidTrialCoordinator: OnboardingPaidTrialCoordinator,
    ): OnboardingCardRouter =
        OnboardingCardRouter(
            onFreeTrialClick = { lessonRequestType -> coordinator.enterClassroom(lessonRequestType) },
            onSubscribeClick = { rootCoordinator.buyMinutes() },
            onFindATutorClick = { coordinator.showTutors() },
            onChooseACourseClick = { coursesCoordinator.start() },
            goToTrialTypeSelect = { startOnCallNowTab, lessonId ->
                onboardingPaidTrialCoordinator.goToTrialTypeSelect(startOnCallNowTab, lessonId)
            },
        )

    /**
     * Each paid-trial step is passed its values unchanged: group trial steps carry the chosen
     * start time and lesson id. The trial classroom starts through ClassroomV2Coordinator.
     */
    @Provides
    fun provideOnboardingPaidTrialRouter(
        coordinator: OnboardingPaidTrialCoordinator,
        classroomCoordinator: ClassroomV2Coordinator,
        checkoutCoordinator: CheckoutCoordinator,
    ): OnboardingPaidTrialRouter =
        OnboardingPaidTrialRouter(
            goToOnboardingPaidTrial = { startOnCallNowTab, lessonId -> coordinator.goToOnboardingPaidTrial(startOnCallNowTab, lessonId) },
            goToGroupPaidTrial = { startTimeMilliseconds, lessonId -> coordinator.goToGroupPaidTrial(startTimeMilliseconds, lessonId) },
            goToSelectGroupTimeSlotPaidTrial = { lessonId -> coordinator.goToSelectGroupTimeSlotPaidTrial(lessonId) },
            goToPaidTrialClassroom = { lessonRequestType -> classroomCoordinator.start(lessonRequestType) },
            exit = { coordinator.exit() },
        )

    /**
     * Sign-up, login and phone-number steps stay in OnboardingCoordinator, while the name, email
     * and proficiency steps move to PersonalizationCoordinator. The paid-trial callback ignores
     * both values it receives and always starts off the call-now tab with no lesson id, unlike
     * PersonalizationRouter, which passes them through. Developer settings open through the same
     * DevSettingsCoordinator.open call as SettingsRouter.
     */
    @Provides
    fun provideOnboardingRouter(
        coordinator: OnboardingCoordinator,
        webViewCoordinator: WebViewCoordinator,
        personalizationCoordinator: PersonalizationCoordinator,
        onboardingPaidTrialCoordinator: OnboardingPaidTrialCoordinator,
        devSettingsCoordinator: DevSettingsCoordinator,
    ): OnboardingRouter =
        OnboardingRouter(
            goToSignUpPage = { nuxExperimentEnabled -> coordinator.goToSignUp(nuxExperimentEnabled) },
            goToLoginPage = { coordinator.goToLogin() },
            goToForgotPasswordPage = { coordinator.goToForgotPassword() },
            goToEnterNamePage = { personalizationCoordinator.goToEnterName() },
            goToSignUpWithEmail = { coordinator.goToSignUpWithEmail() },
            goToProficiency = { personalizationCoordinator.goToProficiency() },
            gotoSetupEmail = { personalizationCoordinator.gotoSetupEmail() },
            goToSignupWithPhoneNumber = { type -> coordinator.goToSignUpWithPhoneNumber(type) },
            goToPhoneNumberVerification = { phoneNumber, captchaToken, country, verificationType ->
                coordinator.goToVerifyPhoneNumber(
                    phoneNumber = phoneNumber,
                    captchaToken = captchaToken,
                    country = country,
                    verificationType = verificationType,
                )
            },
            goToOnboardingPaidTrial = { _, _ ->
                onboardingPaidTrialCoordinator.goToOnboardingPaidTrial(startOnCallNowTab = false, lessonId = null)
            },
            goToAddEmail = { personalizationCoordinator.goToAddEmail() },
            exit = { coordinator.exit() },
            openInWebview = { url -> webViewCoordinator.start(title = null, url = url) },
            goToDevSettings = { devSettingsCoordinator.open() },
        )

    /**
     * See-all opens the chat history list and a single lesson opens its v2 details, the same pair
     * of calls ProgressRouter makes.
     */
    @Provides
    fun providePastLessonsCardRouter(settingsTabCoordinator: SettingsTabCoordinator): PastLessonsCardRouter =
        PastLessonsCardRouter(
            onSeeAllHistoryClick = { settingsTabCoordinator.showChatHistory() },
            onLessonHistoryClick = { lessonId -> settingsTabCoordinator.showLessonV2HistoryDetails(lessonId) },
        )

    /**
     * Leaving goes back one screen through RootCoordinator. The dialog itself is opened by the
     * upcoming-lessons router's goToPendingRepeatLesson.
     */
    @Provides
    @JvmName("providePendingRepeatLessonRouter\$navigation_impl")
    internal fun providePendingRepeatLessonRouter(rootCoordinator: RootCoordinator): PendingRepeatLessonRouter =
        PendingRepeatLessonRouter(goToPreviousScreen = { rootCoordinator.goToPreviousScreen() })

    /**
     * Every personalization step stays in PersonalizationCoordinator. Trial values pass through
     * unchanged to OnboardingPaidTrialCoordinator, and lessons start in the classroom with the
     * given request type. IELTS and terms pages open untitled in the web view, and the
     * subscription page is the default purchase flow.
     */
    @Provides
    fun providePersonalizationRouter(
        coordinator: PersonalizationCoordinator,
        classroomCoordinator: ClassroomV2Coordinator,
        onboardingPaidTrialCoordinator: OnboardingPaidTrialCoordinator,
        rootCoordinator: RootCoordinator,
        webViewCoordinator: WebViewCoordinator,
    ): PersonalizationRouter =
        PersonalizationRouter(
            goToEnterNamePage = { coordinator.goToEnterName() },
            goToAddEmail = { coordinator.goToAddEmail() },
            goToProficiency = { coordinator.goToProficiency() },
            goToGoals = { coordinator.goToGoals() },
            goToSubGoals = { coordinator.goToSubGoals() },
            goToGoalsAndTopics = { coordinator.goToGoalsAndTopics() },
            goToPersonalization = { coordinator.goToPersonalization() },
            goToTrialStep = { state -> coordinator.goToTrialStep(state) },
            goToPreviousNuxScreen = { coordinator.goToPreviousNuxScreen() },
            goToIeltsUpsell = { coordinator.goToIeltsUpsell() },
            goToOnboardingPaidTrial = { startOnCallNowTab, lessonId ->
                onboardingPaidTrialCoordinator.goToOnboardingPaidTrial(startOnCallNowTab, lessonId)
            },
            goToTrialTypeSelect = { startOnCallNowTab, lessonId ->
                onboardingPaidTrialCoordinator.goToTrialTypeSelect(startOnCallNowTab, lessonId)
            },
            startLesson = { lessonRequestType -> classroomCoordinator.start(lessonRequestType) },
            goToIeltsLandingPage = { url -> webViewCoordinator.start(title = null, url = url) },
            goToSubscriptionPage = { rootCoordinator.buyMinutes() },
            onTermsAndConditionsClick = { url -> webViewCoordinator.start(title = null, url = url) },
            exit = { coordinator.exit() },
        )

    /**
     * Leaving phone verification is a single exitFlow call. The flow is started with no arguments
     * from AssessmentsRouter, ClassroomLoadingV2Router and PlacementQuizInterstitialRouter.
     */
    @Provides
    @JvmName("providePhoneVerificationRouter\$navigation_impl")
    internal fun providePhoneVerificationRouter(phoneVerificationCoordinator: PhoneVerificationCoordinator): PhoneVerificationRouter =
        PhoneVerificationRouter(exitFlow = { phoneVerificationCoordinator.exit() })

    /**
     * Closing and opening the result both call exit() on the quiz coordinator. The result case
     * then opens the url untitled in the web view.
     */
    @Provides
    @JvmName("providePlacementQuizRouter\$navigation_impl")
    internal fun providePlacementQuizRouter(
        coordinator: PlacementQuizCoordinator,
        webViewCoordinator: WebViewCoordinator,
    ): PlacementQuizRouter =
        PlacementQuizRouter(
            onClose = { coordinator.exit() },
            // The quiz closes before its result page opens.
            openQuizResult = { url ->
                coordinator.exit()
                webViewCoordinator.start(title = null, url = url)
            },
        )

    /**
     * The card can show the interstitial, start the quiz directly with an assessment id, or show a
     * result in the web view with its title.
     */
    @Provides
    @JvmName("providePlacementQuizHomeCardRouter\$navigation_impl")
    internal fun providePlacementQuizHomeCardRouter(
        coordinator: PlacementQuizCoordinator,
        placementQuizInterstitialCoordinator: PlacementQuizInterstitialCoordinator,
        webViewCoordinator: WebViewCoordinator,
    ): PlacementQuizHomeCardRouter =
        PlacementQuizHomeCardRouter(
            showQuizInterstitial = { placementQuizInterstitialCoordinator.start() },
            goToPlacementQuiz = { assessmentId -> coordinator.start(assessmentId) },
            showResultInWebView = { title, url -> webViewCoordinator.start(title = title, url = url) },
        )

    /**
     * The quiz starts with the assessment id the screen provides, through the same start call the
     * home card uses. Moving on and phone verification are separate calls.
     */
    @Provides
    @JvmName("providePlacementQuizInterstitialRouter\$navigation_impl")
    internal fun providePlacementQuizInterstitialRouter(
        coordinator: PlacementQuizInterstitialCoordinator,
        placementQuizCoordinator: PlacementQuizCoordinator,
        phoneVerificationCoordinator: PhoneVerificationCoordinator,
    ): PlacementQuizInterstitialRouter =
        PlacementQuizInterstitialRouter(
            goToNext = { coordinator.goToNext() },
            startPlacementQuiz = { assessmentId -> placementQuizCoordinator.start(assessmentId) },
            startPhoneVerification = { phoneVerificationCoordinator.start() },
        )

    /**
     * Finishing the study-buddies step advances the after-chat prompt sequence instead of
     * navigating elsewhere, so it acts as one more step of that sequence.
     */
    @Provides
    fun providePostLessonStudyBuddiesRouter(afterChatFlowCoordinator: AfterChatFlowCoordinator): PostLessonStudyBuddiesRouter =
        PostLessonStudyBuddiesRouter(onDone = { afterChatFlowCoordinator.continueAfterChatPrompts() })

    /**
     * The student page opens through RootCoordinator.openQuavavex.
     */
    @Provides
    fun providePrivacyPolicyRouter(coordinator: RootCoordinator): PrivacyPolicyRouter =
        PrivacyPolicyRouter(onStudentPage = { coordinator.openQuavavex() })

    /**
     * showTierDownModal goes to RootCoordinator, the same modal ClassroomLoadingV2Router and
     * TutorProfileCambioRouter show.
     */
    @Provides
    fun providePrivateLessonRequestRouter(
        rootCoordinator: RootCoordinator,
        scheduleCoordinator: ScheduleLessonV2Coordinator,
        webViewCoordinator: WebViewCoordinator,
    ): PrivateLessonRequestRouter =
        PrivateLessonRequestRouter(
            // A sent request ends the scheduling flow, as a booked lesson does.
            onLessonRequested = { scheduleCoordinator.onLessonV2Scheduled() },
            showTierDownModal = { rootCoordinator.showTierDownModal() },
        )

    /**
     * Scheduling opens the tutors tab, and calling now starts the classroom with the given request
     * type. Subscribing opens the default purchase flow.
     */
    @Provides
    @JvmName("providePrivateLessonsRouter\$navigation_impl")
    internal fun providePrivateLessonsRouter(
        learnCoordinator: LearnCoordinator,
        tutorsTabCoordinator: TutorsTabCoordinator,
        classroomCoordinator: ClassroomV2Coordinator,
        rootCoordinator: RootCoordinator,
    ): PrivateLessonsRouter =
        PrivateLessonsRouter(
            onScheduleLesson = { tutorsTabCoordinator.start() },
            onCallNow = { lessonRequestType -> classroomCoordinator.start(lessonRequestType) },
            onShowSubscribeWebview = { rootCoordinator.buyMinutes() },
        )

    /**
     * The first value from the promo screen is ignored. The promo code and the back-to-home flag,
     * passed as popCurrentDestination, reach buyMinutes.
     */
    @Provides
    fun providePromoRouter(rootCoordinator: RootCoordinator): PromoRouter =
        PromoRouter(
            onNavigationToSubscribe = { _, promoCode, backToHome ->
                rootCoordinator.buyMinutes(promoCode = promoCode, popCurrentDestination = backToHome)
            },
        )

    /**
     * The discount button passes only the promo code to buyMinutes, leaving product and back-stack
     * handling at their defaults.
     */
    @Provides
    @JvmName("providePromoUpsellSectionRouter\$navigation_impl")
    internal fun providePromoUpsellSectionRouter(
        rootCoordinator: RootCoordinator,
        webViewCoordinator: WebViewCoordinator,
    ): PromoUpsellSectionRouter =
        PromoUpsellSectionRouter(
            onGetDiscountClick = { promoCode -> rootCoordinator.buyMinutes(promoCode = promoCode) },
            onTermsAndConditionsClick = { url -> webViewCoordinator.start(title = null, url = url) },
        )

    /**
     * Focused practice is the only destination.
     */
    @Provides
    @JvmName("providePronunciationRouter\$navigation_impl")
    internal fun providePronunciationRouter(coordinator: PronunciationPracticeCoordinator): PronunciationRouter =
        PronunciationRouter(goToFocusedPractice = { coordinator.showFocusedPractice() })

    /**
     * Uses the same gotoReferral call as SettingsRouter and MainRouter's referral-code action.
     */
    @Provides
    fun provideReferAFriendCardRouter(coordinator: RootCoordinator): ReferAFriendCardRouter =
        ReferAFriendCardRouter(onReferAFriendClick = { coordinator.gotoReferral() })

    /**
     * Social sharing is the referral screen's only callback.
     */
    @Provides
    fun provideReferralRouter(coordinator: ReferralCoordinator): ReferralRouter =
        ReferralRouter(onSocialShareClicked = { coordinator.showSocialShare() })

    /**
     * The three values from the help button reach RootCoordinator's refund dialog in the order
     * received. Contacting support goes through RootCoordinator.goToSupport.
     */
    @Provides
    fun provideRefundFlowRouter(coordinator: RootCoordinator): RefundFlowRouter =
        RefundFlowRouter(
            onHelpButtonClicked = { scheduledMinutes, isExpired, lessonParticipantId ->
                coordinator.showRefundFlowDialog(scheduledMinutes, isExpired, lessonParticipantId)
            },
            onContactSupportClicked = { coordinator.goToSupport() },
        )

    /**
     * Buying minutes opens the default purchase flow, and finding tutors opens
     * HomeTabCoordinator's tutor list.
     */
    @Provides
    fun provideReservationRouter(
        reservationCoordinator: ReservationCoordinator,
        rootCoordinator: RootCoordinator,
        homeTabCoordinator: HomeTabCoordinator,
    ): ReservationRouter =
        ReservationRouter(
            onBuyMinutesClicked = { rootCoordinator.buyMinutes() },
            goToTutorDiscovery = { homeTabCoordinator.showTutors() },
        )

    /**
     * A successful reset goes to the onboarding flow, the same call MainRouter's onLogout makes.
     * Leaving without resetting only goes back one screen.
     */
    @Provides
    @JvmName("provideResetPasswordRouter\$navigation_impl")
    internal fun provideResetPasswordRouter(rootCoordinator: RootCoordinator): ResetPasswordRouter =
        ResetPasswordRouter(
            // The new password is used from the login of the onboarding flow.
            onPasswordReset = { rootCoordinator.goToOnboardingFlow() },
            exit = { rootCoordinator.goToPreviousScreen() },
        )

    /**
     * When a lesson ends, only the non-null prompts reach beginAfterChatPrompts, so [a, null, b]
     * becomes [a, b]; the after-chat and study-buddies routers then advance that sequence.
     * isLegalConsentShowing returns RootCoordinator's answer rather than navigating. Subscribe
     * ignores its three values, and a tutor profile opens with startFromDeepLink. External links
     * drop their title. For a password reset the lambda gets email then code, but the coordinator
     * takes code first, and a null value is passed through orEmpty.
     */
    @Provides
    fun provideRootRouter(
        rootCoordinator: RootCoordinator,
        settingsTabCoordinator: SettingsTabCoordinator,
        coursesCoordinator: CoursesCoordinator,
        tutorsTabCoordinator: TutorsTabCoordinator,
        studyBuddiesCoordinator: StudyBuddiesCoordinator,
        webViewCoordinator: WebViewCoordinator,
        aiAssessmentsCoordinator: AiAssessmentsCoordinator,
        tutorProfileCoordinator: TutorProfileCoordinator,
    ): MainRouter =
        MainRouter(
            // Without the lesson's data there is nobody to rate, so no prompt shows.
            onLessonEnded = { prompts, result ->
                if (result != null) rootCoordinator.beginAfterChatPrompts(prompts.filterNotNull(), result)
            },
            onStart = { navHostInitialized -> rootCoordinator.onStart(navHostInitialized) },
            onLogin = { rootCoordinator.login() },
            onLogout = { rootCoordinator.goToOnboardingFlow() },
            onPrivacyPopup = { rootCoordinator.showPrivacyPopup() },
            onUpdateLegalDoc = { outdatedLegalDoc -> rootCoordinator.goToUpdateLegalDoc(outdatedLegalDoc) },
            onLegalConsentRequired = { rootCoordinator.goToLegalConsent() },
            isLegalConsentShowing = { rootCoordinator.isLegalConsentShowing() },
            onViewActionStart = { rootCoordinator.goToHomeScreen() },
            onViewActionSubscribe = { _, _, _ -> rootCoordinator.buyMinutes() },
            onViewActionUpdatePaymentInfo = { settingsTabCoordinator.updatePaymentInformation() },
            onViewActionMessages = { settingsTabCoordinator.showConversations() },
            onViewActionNotifications = { settingsTabCoordinator.showCampaignMessages() },
            onViewActionShowReferralCode = { rootCoordinator.gotoReferral() },
            onViewActionReservations = { settingsTabCoordinator.showReservations() },
            onViewActionChatHistory = { settingsTabCoordinator.showChatHistory() },
            onViewActionCourses = { coursesCoordinator.start() },
            onViewActionTutorsList = { tutorsTabCoordinator.start() },
            onViewActionTutorProfile = { tutorId -> tutorProfileCoordinator.startFromDeepLink(tutorId) },
            onViewActionStudyBuddies = { studyBuddiesCoordinator.start() },
            onViewActionStartQuiz = { aiAssessmentsCoordinator.start() },
            onBuyMinutes = { rootCoordinator.buyMinutes() },
            onShowEmailDialog = { rootCoordinator.navigator.showEmailDialog() },
            onShowAppRating = { userHappyMomentId -> rootCoordinator.goToAppRating(userHappyMomentId) },
            openInWebView = { url, title -> webViewCoordinator.start(title = title, url = url) },
            openInExternalBrowser = { url, _ -> rootCoordinator.openUrlOutsideApp(url) },
            onResetPassword = { email, code -> rootCoordinator.resetPassword(code.orEmpty(), email.orEmpty()) },
        )

    /**
     * Same two destinations as PlanIntroCardRouter: group scheduling and the tutor list, both on
     * HomeTabCoordinator.
     */
    @Provides
    fun provideScheduleALessonCardRouter(coordinator: HomeTabCoordinator): ScheduleALessonCardRouter =
        ScheduleALessonCardRouter(
            onReserveGroupLesson = { coordinator.scheduleGroupLessonV2() },
            onShowTutors = { coordinator.showTutors() },
        )

    /**
     * Supplies PlanIntroCardRouter; its goToSchedule opens the tutor list, and group scheduling
     * starts HomeTabCoordinator's v2 group flow.
     */
    @Provides
    fun provideScheduleCardRouter(homeTabCoordinator: HomeTabCoordinator): PlanIntroCardRouter =
        PlanIntroCardRouter(
            goToSchedule = { homeTabCoordinator.showTutors() },
            goToGroupSchedule = { homeTabCoordinator.scheduleGroupLessonV2() },
        )

    /**
     * Unlike ChooseLessonV2Router, the repeat-lesson dialog here gets an explicit end time from
     * the screen instead of one derived from PRIVATE_LESSON_MINUTES. A timeslot tap passes its
     * earliest start, latest start and lesson type to the details screen. The age confirmation and
     * ineligibility dialogs are separate calls.
     */
    @Provides
    fun provideScheduleLessonV2Router(coordinator: ScheduleLessonV2Coordinator): ScheduleLessonV2Router =
        ScheduleLessonV2Router(
            onTimeslotClicked = { minStartAtInMillis, maxStartAtInMillis, lessonType ->
                coordinator.goToTimeslotDetails(minStartAtInMillis, maxStartAtInMillis, lessonType)
            },
            goToRepeatStudentLesson = { tutorId, startAtInMillis, endAtInMillis ->
                coordinator.goToRepeatStudentLessonDialog(tutorId, startAtInMillis, endAtInMillis, entryPoint = null)
            },
            onShowAgeVerification = { coordinator.showAgeConfirmationDialog() },
            onShowAgeIneligibility = { coordinator.showAgeIneligibleDialog() },
            onLessonV2Scheduled = { coordinator.onLessonV2Scheduled() },
        )

    /**
     * Closing the filter goes back one screen; TutorDiscoveryRouter's goToSearchFilter opens it.
     */
    @Provides
    @JvmName("provideSearchFilterRouter\$navigation_impl")
    internal fun provideSearchFilterRouter(coordinator: SearchFilterCoordinator): SearchFilterRouter =
        SearchFilterRouter(onClose = { coordinator.goToPreviousScreen() })

    /**
     * Settings fan out to seven coordinators. onLogoutClicked only shows RootCoordinator's
     * confirmation modal. The logout itself happens in logUserOut, and closeLogoutDialog just goes
     * back one screen. Choosing a user and scheduling for a user both take the user chosen in
     * settings.
     */
    @Provides
    fun provideSettingsRouter(
        homeTabCoordinator: HomeTabCoordinator,
        scheduleLessonV2Coordinator: ScheduleLessonV2Coordinator,
        settingsTabCoordinator: SettingsTabCoordinator,
        rootCoordinator: RootCoordinator,
        addKidCoordinator: AddKidCoordinator,
        devSettingsCoordinator: DevSettingsCoordinator,
        learningTeamCoordinator: LearningTeamCoordinator,
    ): SettingsRouter =
        SettingsRouter(
            onAddKidClicked = { addKidCoordinator.start() },
            // Choosing a user (a parent's kid) shows the app as that user, from home.
            onUserClicked = { user -> homeTabCoordinator.startWithNewUser(user) },
            onSubscribeClicked = { rootCoordinator.buyMinutes() },
            onSubscriptionClicked = { settingsTabCoordinator.showSubscriptionMenu() },
            onCampaignMessageClicked = { settingsTabCoordinator.showCampaignMessages() },
            onReferralClicked = { rootCoordinator.gotoReferral() },
            onFavoriteTutorsClicked = { settingsTabCoordinator.showFavoriteTutors() },
            onReservationsClicked = { settingsTabCoordinator.showReservations() },
            onEnterReferralClicked = { settingsTabCoordinator.enterReferralCode() },
            onChatHistoryClicked = { settingsTabCoordinator.showChatHistory() },
            onSupportClicked = { settingsTabCoordinator.showSupportPage() },
            onPrivacyPolicyClicked = { settingsTabCoordinator.showPrivacyPolicyPage() },
            onUserAgreementClicked = { settingsTabCoordinator.showUserAgreementPage() },
            onLogoutClicked = { rootCoordinator.showLogoutConfirmationModal() },
            onEditAccountClicked = { settingsTabCoordinator.editAccount() },
            onDeleteAccountClicked = { settingsTabCoordinator.deleteAccount() },
            onUpdatePaymentInformationClicked = { settingsTabCoordinator.updatePaymentInformation() },
            onAboutUsClickedClicked = { settingsTabCoordinator.aboutUs() },
            onDiscoveryClicked = { settingsTabCoordinator.showDiscovery() },
            onDevSettingsClicked = { devSettingsCoordinator.open() },
            logUserOut = { rootCoordinator.logout() },
            closeLogoutDialog = { rootCoordinator.goToPreviousScreen() },
            onLearningTeamClicked = { learningTeamCoordinator.start() },
            // Scheduling for a kid shows the app as that kid first.
            onScheduleClick = { user ->
                rootCoordinator.userSessionManager.changeDisplayUser(user)
                scheduleLessonV2Coordinator.start()
            },
            onSyncCalendarClick = { settingsTabCoordinator.showSyncCalendar() },
            onChangeAppLanguageClick = { settingsTabCoordinator.changeAppLanguage() },
        )

    /**
     * Mock test details open by id, the same call the upcoming-lessons router makes; exit goes
     * back one screen.
     */
    @Provides
    @JvmName("providesMockTestRequestRouter\$navigation_impl")
    internal fun providesMockTestRequestRouter(
        coordinator: MockTestRequestCoordinator,
        rootCoordinator: RootCoordinator,
    ): MockTestRequestRouter =
        MockTestRequestRouter(
            exit = { coordinator.goToPreviousScreen() },
            goToMockTestDetail = { mockTestId -> coordinator.showMockTestDetail(mockTestId) },
        )

    /**
     * Stat details stay in ProgressTabCoordinator. Lesson taps and see-all go to
     * SettingsTabCoordinator's history screens, as in PastLessonsCardRouter.
     */
    @Provides
    @JvmName("providesProgressRouter\$navigation_impl")
    internal fun providesProgressRouter(
        progressTabCoordinator: ProgressTabCoordinator,
        settingsTabCoordinator: SettingsTabCoordinator,
    ): ProgressRouter =
        ProgressRouter(
            goToStatDetails = { statDetailsType -> progressTabCoordinator.goToStatDetails(statDetailsType) },
            onLessonClicked = { lessonId -> settingsTabCoordinator.showLessonV2HistoryDetails(lessonId) },
            onSeeAllLessonsClicked = { settingsTabCoordinator.showChatHistory() },
        )

    /**
     * This is the flow that TopActionSectionRouter's navigateToExploreTutors starts. From here the
     * user can open the tutor list or go back one screen.
     */
    @Provides
    @JvmName("providesTimeBasedSchedulingRouter\$navigation_impl")
    internal fun providesTimeBasedSchedulingRouter(
        rootCoordinator: RootCoordinator,
        homeTabCoordinator: HomeTabCoordinator,
    ): TimeBasedSchedulingRouter =
        TimeBasedSchedulingRouter(
            goToTutorDiscovery = { homeTabCoordinator.showTutors() },
            exit = { rootCoordinator.goToPreviousScreen() },
        )

    /**
     * Completing a quiz starts QuizCompletionCoordinator with the quiz id, skill type and source
     * type. Closing calls that coordinator's exit().
     */
    @Provides
    @JvmName("provideSkillPracticeQuizRouter\$navigation_impl")
    internal fun provideSkillPracticeQuizRouter(quizCoordinator: QuizCompletionCoordinator): SkillPracticeQuizRouter =
        SkillPracticeQuizRouter(
            onQuizComplete = { quizId, skillType, sourceType -> quizCoordinator.start(quizId, skillType, sourceType) },
            onClose = { quizCoordinator.exit() },
        )

    /**
     * Implements the interface with an anonymous object instead of a lambda-taking constructor;
     * goToDashboard is its only member.
     */
    @Provides
    @JvmName("provideStudentDashboardUrlRouter\$navigation_impl")
    internal fun provideStudentDashboardUrlRouter(homeCoordinator: HomeTabCoordinator): StudentDashboardUrlRouter =
        object : StudentDashboardUrlRouter {
            // Calls startWithNewUser with no user, whereas SettingsRouter passes one;
            // TutorProfileCambioRouter's goToDashboard makes this same no-argument call.
            override fun goToDashboard() {
                homeCoordinator.startWithNewUser()
            }
        }

    /**
     * Each setup step is a separate StudentSetupCoordinator call, and going home calls finish().
     */
    @Provides
    fun provideStudentSetupRouter(coordinator: StudentSetupCoordinator): StudentSetupRouter =
        StudentSetupRouter(
            onConfidenceLevelClicked = { coordinator.showConfidenceLevel() },
            onDesiredNameClicked = { coordinator.showDesiredName() },
            onAllSetClicked = { coordinator.showAllSet() },
            onGoToHomeClicked = { coordinator.finish() },
        )

    /**
     * Same three destinations as StudyBuddiesHomecardRouter, with the parameters in a different
     * order. Explanations open titled in the web view, see-all starts the study-buddies flow, and
     * an invite names the student.
     */
    @Provides
    fun provideStudyBuddiesCardContentRouter(
        studyBuddiesCoordinator: StudyBuddiesCoordinator,
        webViewCoordinator: WebViewCoordinator,
    ): StudyBuddiesCardContentRouter =
        StudyBuddiesCardContentRouter(
            onShowFeatureExplanation = { title, url -> webViewCoordinator.start(title = title, url = url) },
            onShowAllStudyBuddies = { studyBuddiesCoordinator.start() },
            onInviteStudentToGroupLesson = { studentId -> studyBuddiesCoordinator.inviteToGroupLesson(studentId) },
        )

    /**
     * Mirrors StudyBuddiesCardContentRouter; an invite passes the peer id as the student to
     * invite.
     */
    @Provides
    fun provideStudyBuddiesHomecardRouter(
        studyBuddiesCoordinator: StudyBuddiesCoordinator,
        webViewCoordinator: WebViewCoordinator,
    ): StudyBuddiesHomecardRouter =
        StudyBuddiesHomecardRouter(
            onShowAllStudyBuddies = { studyBuddiesCoordinator.start() },
            onInviteStudentToGroupLesson = { peerId -> studyBuddiesCoordinator.inviteToGroupLesson(peerId) },
            onShowFeatureExplanation = { title, url -> webViewCoordinator.start(title = title, url = url) },
        )

    /**
     * Finding a lesson opens group scheduling without first closing the invitation flow, unlike
     * ChooseLessonV2Router's onFindALessonClicked.
     */
    @Provides
    fun provideStudyBuddiesRouter(
        studyBuddiesCoordinator: StudyBuddiesCoordinator,
        homeTabCoordinator: HomeTabCoordinator,
    ): StudyBuddiesRouter =
        StudyBuddiesRouter(
            onFindALessonClicked = { homeTabCoordinator.scheduleGroupLessonV2() },
            onInviteToGroupLesson = { studentId -> studyBuddiesCoordinator.inviteToGroupLesson(studentId) },
        )

    /**
     * Supplies SubscribeUpsellCardRouter. Private and pro plans both go to buyMinutes with the sku
     * as product id, so they differ only in the sku passed; the group plan goes to
     * buyGroupsOnlyPlan with its sku.
     */
    @Provides
    fun provideSubscribeCardRouter(
        coursesCoordinator: CoursesCoordinator,
        rootCoordinator: RootCoordinator,
    ): SubscribeUpsellCardRouter =
        SubscribeUpsellCardRouter(
            goToCurriculum = { coursesCoordinator.start() },
            goToBuyPrivatePlan = { skuId -> rootCoordinator.buyMinutes(productId = skuId) },
            goToBuyProPlan = { skuId -> rootCoordinator.buyMinutes(productId = skuId) },
            goToBuyGroupPlan = { skuId -> rootCoordinator.buyGroupsOnlyPlan(skuId) },
        )

    /**
     * Every subscription action stays in SubscriptionMenuCoordinator.
     */
    @Provides
    fun provideSubscriptionMenuRouter(coordinator: SubscriptionMenuCoordinator): SubscriptionMenuRouter =
        SubscriptionMenuRouter(
            onChangeSubscriptionClicked = { coordinator.showChangeSubscription() },
            onUpdatePaymentInfoClicked = { coordinator.showUpdatePaymentInfo() },
            onContactSupportClicked = { coordinator.showContactSupport() },
        )

    /**
     * The student page opens through RootCoordinator.openQuavavex.
     */
    @Provides
    fun provideSupportRouter(coordinator: RootCoordinator): SupportRouter =
        SupportRouter(onStudentPageClicked = { coordinator.openQuavavex() })

    /**
     * Home's top actions reach eight coordinators. Tutor discovery comes from the tutors tab, and
     * groups scheduling selects the schedule's groups tab. Taking a lesson now starts the
     * classroom with the given request type, and lesson history opens the chat history list.
     */
    @Provides
    @JvmName("provideTopActionSectionRouter\$navigation_impl")
    internal fun provideTopActionSectionRouter(
        settingsCoordinator: SettingsTabCoordinator,
        tutorsTabCoordinator: TutorsTabCoordinator,
        classroomCoordinator: ClassroomV2Coordinator,
        scheduleLessonV2Coordinator: ScheduleLessonV2Coordinator,
        learnCoordinator: LearnCoordinator,
        mockTestRequestCoordinator: MockTestRequestCoordinator,
        timeBasedSchedulingCoordinator: TimeBasedSchedulingCoordinator,
        homeTabCoordinator: HomeTabCoordinator,
    ): TopActionSectionRouter =
        TopActionSectionRouter(
            navigateToGroupsScheduling = { scheduleLessonV2Coordinator.goToGroupsSchedulingTab() },
            showTutorDiscovery = { tutorsTabCoordinator.goToTutorDiscovery() },
            // Exploring tutors starts from a time that suits the student.
            navigateToExploreTutors = { timeBasedSchedulingCoordinator.start() },
            navigateToTakeALessonNow = { lessonRequestType -> classroomCoordinator.start(lessonRequestType) },
            goToMockTestRequest = { mockTestRequestCoordinator.showMockTestRequest() },
            navigateToLessonHistory = { settingsCoordinator.showChatHistory() },
            navigateToLearn = { learnCoordinator.goToLearn() },
        )

    /**
     * A profile opened from discovery carries the search context (days, time range, duration and
     * selected availabilities) into TutorProfileCoordinator.start, while other routers open
     * profiles with the id alone. Messaging passes no conversation id.
     */
    @Provides
    fun provideTutorDiscoveryRouter(
        profileCoordinator: TutorProfileCoordinator,
        classroomCoordinator: ClassroomV2Coordinator,
        settingsCoordinator: SettingsTabCoordinator,
        searchFilterCoordinator: SearchFilterCoordinator,
        tutorDiscoveryCoordinator: TutorDiscoveryCoordinator,
    ): TutorDiscoveryRouter =
        TutorDiscoveryRouter(
            goToTutorScheduling = { tutorId -> profileCoordinator.scheduleLesson(tutorId) },
            startLessonWithTutor = { lessonRequestType -> classroomCoordinator.start(lessonRequestType) },
            goToMessageTutor = { tutorId -> settingsCoordinator.goToMessages(tutorId, null) },
            goToTutorProfile = { tutorId, days, timeRange, duration, selectedAvailabilities ->
                profileCoordinator.start(tutorId, days, timeRange, duration, selectedAvailabilities)
            },
            goToSearchFilter = { searchFilterCoordinator.openSearchFilter() },
            gotoPlainSearch = { queryText -> tutorDiscoveryCoordinator.openPlainSearch(queryText) },
        )

    /**
     * Scheduling starts ScheduleLessonV2Coordinator with a private-lesson type for the tutor and
     * the chosen day, while a timeslot tap starts it with only the day and drops its other two
     * values. Back goes through TutorProfileCoordinator. Blocking a group user shows
     * RootCoordinator's upgrade-groups dialog.
     */
    @Provides
    fun provideTutorProfileCambioRouter(
        rootCoordinator: RootCoordinator,
        profileCoordinator: TutorProfileCoordinator,
        classroomCoordinator: ClassroomV2Coordinator,
        webViewCoordinator: WebViewCoordinator,
        tutorProfileCambioCoordinator: TutorProfileCambioCoordinator,
        settingsTabCoordinator: SettingsTabCoordinator,
        scheduleLessonV2Coordinator: ScheduleLessonV2Coordinator,
        homeTabCoordinator: HomeTabCoordinator,
    ): TutorProfileCambioRouter =
        TutorProfileCambioRouter(
            onBackClicked = { profileCoordinator.goToPreviousScreen() },
            onPracticeClicked = { lessonRequestType -> classroomCoordinator.start(lessonRequestType) },
            goToMessages = { tutorId -> profileCoordinator.showConversation(tutorId) },
            onBuyMinutesClicked = { rootCoordinator.buyMinutes() },
            // The profile passes the curriculum, the enrollment and the enrolled curriculum as JSON, "" when absent.
            onCurriculumClicked = { curriculum, enrollment, enrolledCurriculum ->
                rootCoordinator.showCurriculum(curriculum, enrollment.ifEmpty { null }, enrolledCurriculum.ifEmpty { null })
            },
            // Scheduling starts on the chosen day.
            onScheduleClicked = { tutorId, dayStartMillis ->
                scheduleLessonV2Coordinator.start(ScheduledLessonType.Private(tutorId), dayStartMillis)
            },
            goToExpandProfileField = { tutorProfileCambioCoordinator.showExpandedProfileField() },
            onBlockGroupUser = { rootCoordinator.showUpgradeGroupsPlanDialog() },
            onOpenInWebView = { url, title -> webViewCoordinator.start(title = title, url = url) },
            goToRebookingTestimonial = { tutorId, tutorReviewId ->
                rootCoordinator.goToRebookingTestimonial(tutorId, tutorReviewId)
            },
            onSeeIeltsTutorClick = { settingsTabCoordinator.showDiscovery() },
            // The request names the tutor; a request without one can't be made.
            goToLessonRequestBottomSheet = { tutorId, timeMillis, lessonDurationMinutes ->
                if (tutorId != null) {
                    // The end is start + minutes × MILLIS_PER_MINUTE in Long arithmetic, so a
                    // 45-minute request at 1,700,000,000,000 ms ends at 1,700,002,700,000 ms.
                    scheduleLessonV2Coordinator.goToRepeatStudentLessonDialog(
                        tutorId = tutorId,
                        startAtInMillis = timeMillis,
                        endAtInMillis = timeMillis + lessonDurationMinutes * MILLIS_PER_MINUTE,
                        entryPoint = null,
                    )
                }
            },
            showReservationConfirmationModal = { tutorId, lessonV2Id ->
                rootCoordinator.showReservationConfirmationModal(tutorId, lessonV2Id)
            },
            showTierDownModal = { rootCoordinator.showTierDownModal() },
            showUpgradeTierModal = { tutorId -> rootCoordinator.showUpgradeTierModal(tutorId) },
            onJoinLessonClicked = { lessonRequestType -> classroomCoordinator.start(lessonRequestType) },
            onTimeslotClicked = { timeMillis, _, _ -> scheduleLessonV2Coordinator.start(initialDayEpoch = timeMillis) },
            goToDashboard = { homeTabCoordinator.startWithNewUser() },
        )

    /**
     * Messaging and scheduling stay in TutorProfileCoordinator, and curricula open through its own
     * showCurriculum with all three values. A fullscreen video opens its url untitled in the web
     * view.
     */
    @Provides
    fun provideTutorProfileRouter(
        rootCoordinator: RootCoordinator,
        profileCoordinator: TutorProfileCoordinator,
        classroomCoordinator: ClassroomV2Coordinator,
        webViewCoordinator: WebViewCoordinator,
    ): TutorProfileRouter =
        TutorProfileRouter(
            onMessageClicked = { tutorId -> profileCoordinator.showConversation(tutorId) },
            onScheduleClicked = { tutorId -> profileCoordinator.scheduleLesson(tutorId) },
            // Practising now asks this tutor for a lesson at once.
            onPracticeClicked = { tutorId ->
                classroomCoordinator.start(LessonRequestType.OnDemandRequested(tutorId = tutorId, isLessonV2 = true))
            },
            onBuyMinutesClicked = { rootCoordinator.buyMinutes() },
            onCurriculumClicked = { selectedCurriculum, selectedEnrollment, enrolledCurriculum ->
                profileCoordinator.showCurriculum(selectedCurriculum, selectedEnrollment, enrolledCurriculum)
            },
            onExpandTestimonial = { profileCoordinator.expandTestimonial() },
            onFullscreenVideoClicked = { videoUrl -> webViewCoordinator.start(title = null, url = videoUrl) },
        )

    /**
     * The dashboard is reached through TutorRatingCoordinator rather than through the after-chat
     * sequence.
     */
    @Provides
    @JvmName("provideTutorRatingRouter\$navigation_impl")
    internal fun provideTutorRatingRouter(
        coordinator: TutorRatingCoordinator,
        afterChatFlowCoordinator: AfterChatFlowCoordinator,
    ): TutorRatingRouter =
        TutorRatingRouter(goToDashboard = { coordinator.goToDashboard() })

    /**
     * Discovery opens HomeTabCoordinator's tutor list, and a recommended tutor opens by id.
     */
    @Provides
    fun provideTutorRecommendationCardRouter(
        coordinator: HomeTabCoordinator,
        tutorProfileCoordinator: TutorProfileCoordinator,
    ): TutorRecommendationCardRouter =
        TutorRecommendationCardRouter(
            goToTutorDiscovery = { coordinator.showTutors() },
            onTutorProfileClick = { tutorId -> tutorProfileCoordinator.start(tutorId) },
        )

    /**
     * Starting with a substitute ignores the second value and enters the classroom for the lesson
     * id, the same goToClassroom call ClassroomLoadingV2Router uses.
     */
    @Provides
    @JvmName("provideTutorSubstitutesRouterRouter\$navigation_impl")
    internal fun provideTutorSubstitutesRouterRouter(classroomV2Coordinator: ClassroomV2Coordinator): TutorSubstitutesRouter =
        TutorSubstitutesRouter(onStartLesson = { lessonId, _ -> classroomV2Coordinator.goToClassroom(lessonId) })

    /**
     * A tapped tutor opens the profile by id.
     */
    @Provides
    fun provideTutorVideosRouter(coordinator: TutorProfileCoordinator): TutorVideosRouter =
        TutorVideosRouter(onTutorClicked = { tutorId -> coordinator.start(tutorId) })

    /**
     * The tutors list comes from HomeTabCoordinator and a tapped tutor opens by id.
     */
    @Provides
    fun provideTutorsRouter(
        tutorProfileCoordinator: TutorProfileCoordinator,
        homeTabCoordinator: HomeTabCoordinator,
    ): TutorsRouter =
        TutorsRouter(
            goToTutors = { homeTabCoordinator.showTutors() },
            onTutorClicked = { tutorId -> tutorProfileCoordinator.start(tutorId) },
        )

    /**
     * Implemented as an anonymous object with expression-bodied overrides, so each member returns
     * whatever its coordinator call returns. Each action lands in a different flow, which is why
     * seven coordinators are injected.
     */
    @Provides
    fun provideUpcomingLessonRouter(
        coordinator: HomeTabCoordinator,
        settingsCoordinator: SettingsTabCoordinator,
        tutorProfileCoordinator: TutorProfileCoordinator,
        onboardingPaidTrialCoordinator: OnboardingPaidTrialCoordinator,
        webViewCoordinator: WebViewCoordinator,
        scheduleLessonV2Coordinator: ScheduleLessonV2Coordinator,
        mockTestRequestCoordinator: MockTestRequestCoordinator,
    ): UpcomingLessonsRouter =
        object : UpcomingLessonsRouter {
            override fun onTutorClicked(tutorId: String) = tutorProfileCoordinator.start(tutorId)

            // No conversation id is passed, so messages open from the tutor id alone.
            override fun onMessageTutor(tutorId: String) = settingsCoordinator.goToMessages(tutorId, conversationId = null)

            // Joining enters the classroom through HomeTabCoordinator with the request type the
            // list built, the same path openLesson below takes with a reserved request.
            override fun onJoinLessonClicked(lessonRequestType: LessonRequestType) = coordinator.enterClassroom(lessonRequestType)

            // The classroom's loading screen takes the student to the lobby of the lesson that was tapped.
            override fun openLesson(lessonId: String, tutorId: String) =
                coordinator.enterClassroom(LessonRequestType.Reserved(lessonId = lessonId, tutorId = tutorId, isLessonV2 = true))

            // Only a paid trial lesson offers a new time: the trial's booking starts again for it.
            override fun onRescheduleLessonClicked(lessonId: String) =
                onboardingPaidTrialCoordinator.goToTrialTypeSelect(startOnCallNowTab = false, lessonId = lessonId)

            // The sequence id goes to the coordinator's repeatingLessonSequenceId parameter;
            // PendingRepeatLessonRouter handles leaving that dialog.
            override fun goToPendingRepeatLesson(sequenceId: String, tutorId: String) =
                scheduleLessonV2Coordinator.goToPendingRepeatLessonDialog(repeatingLessonSequenceId = sequenceId, tutorId = tutorId)

            override fun goToMockTestDetail(mockTestId: String) = mockTestRequestCoordinator.showMockTestDetail(mockTestId)

            // The title is passed as given and may be null.
            override fun onOpenInWebView(title: String?, url: String) = webViewCoordinator.start(title = title, url = url)
        }

    /**
     * The bonus-lessons path reaches FreeFirstLessonsCoordinator.start as given, and show-all
     * opens the reservations list.
     */
    @Provides
    fun provideUpcomingLessonsCardRouter(
        settingsCoordinator: SettingsTabCoordinator,
        webViewCoordinator: WebViewCoordinator,
        freeFirstLessonsCoordinator: FreeFirstLessonsCoordinator,
    ): UpcomingLessonsCardRouter =
        UpcomingLessonsCardRouter(
            onOpenInWebView = { title, url -> webViewCoordinator.start(title = title, url = url) },
            onBonusLessonsClick = { schedulePath -> freeFirstLessonsCoordinator.start(schedulePath) },
            onShowAllClick = { settingsCoordinator.showReservations() },
        )

    /**
     * Both parameters are RootCoordinator. Logging out ends the session, while a created document
     * only goes back one screen.
     */
    @Provides
    fun provideUpdateLegalDocRouter(rootCoordinator: RootCoordinator, coordinator: RootCoordinator): UpdateLegalDocRouter =
        UpdateLegalDocRouter(
            // The accepted documents are saved: back to where the update was asked for.
            onLegalDocCreated = { coordinator.goToPreviousScreen() },
            onLogoutClicked = { rootCoordinator.logout() },
        )

    /**
     * The only provider here that always sets popCurrentDestination; DevSettingsRouter and
     * PromoRouter set it from a flag.
     */
    @Provides
    fun provideUpSellRouter(coordinator: RootCoordinator): UpSellRouter =
        // The upsell is a dialog: the purchase screen replaces it.
        UpSellRouter(onBuyMinutesClicked = { coordinator.buyMinutes(popCurrentDestination = true) })

    /**
     * The student page opens through RootCoordinator.openQuavavex.
     */
    @Provides
    fun provideUserAgreementRouter(coordinator: RootCoordinator): UserAgreementRouter =
        UserAgreementRouter(onStudentPage = { coordinator.openQuavavex() })

    /**
     * Choosing a user goes home as that user through goToHomeScreen(user), whereas MainRouter's
     * start action calls it with no user. Adding a kid opens RootCoordinator's add-kid flow rather
     * than calling AddKidCoordinator directly.
     */
    @Provides
    fun provideUserSelectionRouter(rootCoordinator: RootCoordinator, coordinator: RootCoordinator): UserSelectionRouter =
        UserSelectionRouter(
            onUserClicked = { user -> coordinator.goToHomeScreen(user) },
            onLogoutClicked = { rootCoordinator.logout() },
            onAddKidClicked = { coordinator.showAddKidFlow() },
        )

    /**
     * A tapped tutor opens the profile by id.
     */
    @Provides
    fun provideVideoViewRouter(tutorProfileCoordinator: TutorProfileCoordinator): VideoViewRouter =
        VideoViewRouter(onTutorClicked = { tutorId -> tutorProfileCoordinator.start(tutorId) })

    /**
     * Scheduling from vocabulary practice opens the tutors tab, the same as PrivateLessonsRouter's
     * onScheduleLesson.
     */
    @Provides
    @JvmName("provideVocabRouter\$navigation_impl")
    internal fun provideVocabRouter(
        vocabularyPracticeCoordinator: VocabularyPracticeCoordinator,
        tutorsTabCoordinator: TutorsTabCoordinator,
        scheduleLessonV2Coordinator: ScheduleLessonV2Coordinator,
        rootCoordinator: RootCoordinator,
    ): VocabRouter =
        VocabRouter(
            onScheduleLesson = { tutorsTabCoordinator.start() },
        )

    /**
     * The only web view start here that passes clearCache; every other caller leaves it at its
     * default.
     */
    @Provides
    fun provideWebViewTestRouter(webViewCoordinator: WebViewCoordinator): WebViewTestRouter =
        WebViewTestRouter(openWebView = { url, clearCache -> webViewCoordinator.start(title = null, url = url, clearCache = clearCache) })

    /**
     * Practice enters the classroom through HomeTabCoordinator with the given request type, and
     * plan details open the subscription menu.
     */
    @Provides
    fun provideWelcomeCardRouter(
        homeTabCoordinator: HomeTabCoordinator,
        progressTabCoordinator: ProgressTabCoordinator,
        rootCoordinator: RootCoordinator,
        settingsTabCoordinator: SettingsTabCoordinator,
    ): WelcomeCardRouter =
        WelcomeCardRouter(
            onPracticeClicked = { lessonRequestType -> homeTabCoordinator.enterClassroom(lessonRequestType) },
            onPlanDetailsClick = { settingsTabCoordinator.showSubscriptionMenu() },
        )

    /**
     * Upgrading opens the default purchase flow with no product id, and web pages open untitled.
     */
    @Provides
    fun providesTutoringTierRouter(rootCoordinator: RootCoordinator, webViewCoordinator: WebViewCoordinator): TutoringTierRouter =
        TutoringTierRouter(
            onUpgrade = { rootCoordinator.buyMinutes() },
            onOpenWebPage = { url -> webViewCoordinator.start(title = null, url = url) },
        )

    /**
     * A null lesson plan title is replaced by orEmpty, and the module ids pass unchanged to
     * browseLessonSlides.
     */
    @Provides
    fun providesLessonPlanHomeCardRouter(rootCoordinator: RootCoordinator): LessonPlanHomeCardRouter =
        LessonPlanHomeCardRouter(
            openLessonPlan = { lessonPlan -> rootCoordinator.browseLessonSlides(lessonPlan.title.orEmpty(), lessonPlan.lessonModuleIds) },
        )

    /**
     * Query parameter name that provideLegalConsentRouter adds to the redirect address.
     */
    private const val PARAM_URL = "url"
    /**
     * 60 seconds × 1,000 ms; as a Long, it makes every minutes-to-millis product Long.
     */
    private const val MILLIS_PER_MINUTE = 60_000L
    /**
     * Length used for a private lesson when ChooseLessonV2Router gets only a start time: 30 ×
     * 60,000 = 1,800,000 ms.
     */
    private const val PRIVATE_LESSON_MINUTES = 30L
    /**
     * Site path that BookLessonV2Router's manage-subscription callback opens through checkout.
     */
    private const val SUBSCRIPTION_SETTINGS_PATH = "/en/student/settings/subscription"
}
