/*
 * Builds each screen's router for the main activity by binding the router's named callbacks to
 * methods of coordinators that Dagger supplies as provider parameters. Each returned router holds
 * bound references that call back into the exact coordinator instances passed in when it was
 * built. Every provider carries @MainActivityScope, so within one component of that scope each
 * router is built once and reused. Code holding a router invokes its callbacks, and control passes
 * straight to the coordinator methods named on the right of each argument.
 */
package com.quavavex.quavavex.di

import com.quavavex.quavavex.kids.navigation.coordinators.AddKidCoordinator
import com.quavavex.quavavex.kids.navigation.routers.AddKidRouter
import com.quavavex.quavavex.navigation.coordinators.ClassroomCoordinator
import com.quavavex.quavavex.navigation.coordinators.CoursesTabCoordinator
import com.quavavex.quavavex.navigation.coordinators.DeleteAccountCoordinator
import com.quavavex.quavavex.navigation.coordinators.HomeTabCoordinator
import com.quavavex.quavavex.navigation.coordinators.OnboardingCoordinator
import com.quavavex.quavavex.navigation.coordinators.ReservationCoordinator
import com.quavavex.quavavex.navigation.coordinators.RootCoordinator
import com.quavavex.quavavex.navigation.coordinators.SettingsTabCoordinator
import com.quavavex.quavavex.navigation.coordinators.StudentSetupCoordinator
import com.quavavex.quavavex.navigation.coordinators.SubscriptionMenuCoordinator
import com.quavavex.quavavex.navigation.coordinators.TutorProfileCoordinator
import com.quavavex.quavavex.navigation.coordinators.TutorsTabCoordinator
import com.quavavex.quavavex.navigation.routers.AfterChatPromptRouter
import com.quavavex.quavavex.navigation.routers.BrowseCurriculumRouter
import com.quavavex.quavavex.navigation.routers.ChatHistoryRouter
import com.quavavex.quavavex.navigation.routers.ClassroomRouter
import com.quavavex.quavavex.navigation.routers.CompletedLessonChatRouter
import com.quavavex.quavavex.navigation.routers.ConversationItemRouter
import com.quavavex.quavavex.navigation.routers.ConversationListRouter
import com.quavavex.quavavex.navigation.routers.CorrectionStylesRouter
import com.quavavex.quavavex.navigation.routers.CurriculumDetailsRouter
import com.quavavex.quavavex.navigation.routers.DeleteAccountRouter
import com.quavavex.quavavex.navigation.routers.HomeRouter
import com.quavavex.quavavex.navigation.routers.IterableMessageListRouter
import com.quavavex.quavavex.navigation.routers.LessonPlanDetailsRouter
import com.quavavex.quavavex.navigation.routers.MinutesRouter
import com.quavavex.quavavex.navigation.routers.OnboardingRouter
import com.quavavex.quavavex.navigation.routers.ReservationRouter
import com.quavavex.quavavex.navigation.routers.SettingsRouter
import com.quavavex.quavavex.navigation.routers.StudentSetupRouter
import com.quavavex.quavavex.navigation.routers.SubscriptionMenuRouter
import com.quavavex.quavavex.navigation.routers.TutorProfileRouter
import com.quavavex.quavavex.navigation.routers.TutorVideosRouter
import com.quavavex.quavavex.navigation.routers.TutorsRouter
import com.quavavex.quavavex.navigation.routers.UpSellRouter
import com.quavavex.quavavex.navigation.routers.UpdateLegalDocRouter
import com.quavavex.quavavex.navigation.routers.UserSelectionRouter
import com.quavavex.quavavex.navigation.routers.VideoViewRouter
import dagger.Module
import dagger.Provides

/**
 * Declared as a Kotlin object, so the module holds no state and each router depends only on the
 * coordinators passed to its provider.
 */
@Module
object RouterModule {

  /**
   * The scope annotation makes Dagger cache the HomeRouter, so every injection point in the same
   * scoped component receives that one instance, along with the coordinator its references were
   * bound to.
   */
  @MainActivityScope
  @Provides
  fun provideHomeRouter(coordinator: HomeTabCoordinator): HomeRouter {
    // Each argument is a bound callable reference. It captures this HomeTabCoordinator instance
    // now and later forwards any call, with the arguments the router passes, to the named method.
    // Changing a coordinator method's parameters so they no longer match the router's function
    // type breaks compilation here.
    return HomeRouter(
      showTutor = coordinator::enterTutorProfile,
      showClassroom = coordinator::openClassrom,
      viewAllCoursesClick = coordinator::switchToCoursesTab,
      showClassroomWithTransition = coordinator::enterClassroom
    )
  }

  @MainActivityScope
  @Provides
  fun provideTutorsRouter(coordinator: TutorsTabCoordinator): TutorsRouter {
    // TutorsRouter and TutorVideosRouter below both route to the same enterTutorProfile method on
    // TutorsTabCoordinator.
    return TutorsRouter(showTutor = coordinator::enterTutorProfile)
  }

  @MainActivityScope
  @Provides
  fun provideTutorVideosRouter(coordinator: TutorsTabCoordinator): TutorVideosRouter {
    return TutorVideosRouter(goToTutorProfile = coordinator::enterTutorProfile)
  }

  @MainActivityScope
  @Provides
  fun provideTutorProfileRouter(coordinator: TutorProfileCoordinator): TutorProfileRouter {
    // All seven profile actions go to the single TutorProfileCoordinator passed in. The provider
    // adds no logic beyond naming each reference.
    return TutorProfileRouter(
      enterClassroom = coordinator::enterClassroom,
      openCourseCatalog = coordinator::openCourseCatalog,
      openReservation = coordinator::openReservation,
      requestMinutes = coordinator::requestMinutes,
      expandTestimonial = coordinator::expandTestimonial,
      requestMinutesPurchase = coordinator::requestMinutesPurchase,
      openTutorVideo = coordinator::openTutorVideo
    )
  }

  /**
   * Draws on three coordinators. User selection goes through the root coordinator, kid creation
   * through the add-kid coordinator, and every other settings action through the settings tab
   * coordinator.
   */
  @MainActivityScope
  @Provides
  fun provideSettingsRouter(
    settingsCoordinator: SettingsTabCoordinator,
    rootCoordinator: RootCoordinator,
    createKidCoordinator: AddKidCoordinator
  ): SettingsRouter {
    // showCreateKid is the only argument passed as a lambda instead of a bound reference. It uses
    // no arguments and calls showCreateKid() on the captured add-kid coordinator each time it
    // runs.
    return SettingsRouter(
      showCreateKid = {
        createKidCoordinator.showCreateKid()
      },
      showUserSelection = rootCoordinator::goToUserSelection,
      showSetting = settingsCoordinator::showSetting,
      viewChatHistory = settingsCoordinator::showChat,
      showEditKid = settingsCoordinator::showEditKid,
      showChatListItem = settingsCoordinator::showChatListItem,
      showInAppMessagesList = settingsCoordinator::showIterableMessages,
      viewReferralInfo = settingsCoordinator::showReferralCode,
      upcomingLessons = settingsCoordinator::showReservations,
      viewMinutes = settingsCoordinator::buyMinutes,
      viewPlansAndPricing = settingsCoordinator::showSubscriptionMenu,
      goToWhyWeAskForTheseAnswers = settingsCoordinator::showWhyWeAskForTheseAnswers,
      requestFeedback = settingsCoordinator::rateQuavavex,
      customerServiceCoordinator = settingsCoordinator::showSupportPage,
      editAccount = settingsCoordinator::editAccount,
      deleteAccount = settingsCoordinator::deleteAccount,
      updatePaymentInformation = settingsCoordinator::updatePaymentInformation
    )
  }

  /**
   * Both subscription actions bind to SubscriptionMenuCoordinator, a different type from the
   * settings tab coordinator whose showSubscriptionMenu the settings router uses.
   */
  @MainActivityScope
  @Provides
  fun provideSubscriptionMenuRouter(subscriptionMenuCoordinator: SubscriptionMenuCoordinator): SubscriptionMenuRouter {
    return SubscriptionMenuRouter(
      showChangeSubscription = subscriptionMenuCoordinator::showChangeSubscription,
      showUpdatePaymentInfo = subscriptionMenuCoordinator::showUpdatePaymentInfo
    )
  }

  @MainActivityScope
  @Provides
  fun provideChatHistoryRouter(
    coordinator: SettingsTabCoordinator
  ): ChatHistoryRouter {
    // Detail items and correction styles opened from chat history are both handled by the settings
    // tab coordinator.
    return ChatHistoryRouter(
      enterChatHistoryDetailItem = coordinator::showContentItem,
      viewCorrectionStyles = coordinator::showCorrectionStyles
    )
  }

  @MainActivityScope
  @Provides
  fun provideBrowseCurriculumRouter(
    coordinator: CoursesTabCoordinator
  ): BrowseCurriculumRouter {
    // The curriculum list only needs one action, opening a curriculum through the courses tab
    // coordinator.
    return BrowseCurriculumRouter(
      showCurriculumDetails = coordinator::openCurriculum
    )
  }

  @MainActivityScope
  @Provides
  fun provideVideoViewRouter(
    coordinator: SettingsTabCoordinator
  ): VideoViewRouter {
    // The single reference is passed positionally, so it binds to the first constructor parameter
    // of VideoViewRouter rather than by name.
    return VideoViewRouter(coordinator::showTutorProfile)
  }

  @MainActivityScope
  @Provides
  fun provideCurriculumDetailsRouter(coordinator: CoursesTabCoordinator): CurriculumDetailsRouter {
    // Tutor profile, classroom entry and back navigation from curriculum details all run through
    // the courses tab coordinator. Here enterClassroom maps to enterClassroomFromCourse, distinct
    // from the enterClassroomFromLesson used by LessonPlanDetailsRouter.
    return CurriculumDetailsRouter(
      enterTutorProfile = coordinator::enterTutorProfile,
      enterClassroom = coordinator::enterClassroomFromCourse,
      goBack = coordinator::goBack
    )
  }

  @MainActivityScope
  @Provides
  fun provideConversationListRouter(coordinator: SettingsTabCoordinator): ConversationListRouter {
    // Conversation list items and Iterable message list items below both open through
    // SettingsTabCoordinator, each via its own method.
    return ConversationListRouter(showConversationItem = coordinator::showConversationItem)
  }

  @MainActivityScope
  @Provides
  fun provideIterableMessageListRouter(coordinator: SettingsTabCoordinator): IterableMessageListRouter {
    return IterableMessageListRouter(showIterableMessage = coordinator::showIterableMessage)
  }

  @MainActivityScope
  @Provides
  fun provideLessonPlanDetailsRouter(
    coursesTabCoordinator: CoursesTabCoordinator,
    settingsCoordinator: SettingsTabCoordinator
  ): LessonPlanDetailsRouter {
    // Mixes two coordinators: classroom entry and tutor profile go through the courses tab, while
    // the chat transcript is shown by the settings tab coordinator.
    return LessonPlanDetailsRouter(
      enterClassroom = coursesTabCoordinator::enterClassroomFromLesson,
      showTutorProfile = coursesTabCoordinator::enterTutorProfile,
      showChatTranscript = settingsCoordinator::showChatTranscript
    )
  }

  @MainActivityScope
  @Provides
  fun provideCompletedLessonChatRouter(
    coordinator: SettingsTabCoordinator
  ): CompletedLessonChatRouter {
    // Like VideoViewRouter, this router receives its only callback positionally.
    return CompletedLessonChatRouter(coordinator::showExtensionLeasonPLanDetails)
  }

  @MainActivityScope
  @Provides
  fun provideReservationRouter(coordinator: ReservationCoordinator): ReservationRouter {
    // All three reservation actions, including going home, are handled by ReservationCoordinator.
    return ReservationRouter(
      enterClassroom = coordinator::enterClassroom,
      goToTutorProfile = coordinator::goToTutorProfile,
      goHome = coordinator::goHome
    )
  }

  @MainActivityScope
  @Provides
  fun provideAfterChatPromptRouter(coordinator: ClassroomCoordinator): AfterChatPromptRouter {
    // Nine post-chat actions all go to ClassroomCoordinator, the same type that backs
    // ClassroomRouter and CorrectionStylesRouter. That coordinator therefore has to expose every
    // method referenced across these three providers.
    return AfterChatPromptRouter(
      closeClassroom = coordinator::closeClassroom,
      closeAndRefreshLessonPlan = coordinator::closeAndRefreshPlan,
      openChatTranscript = coordinator::showChatHistory,
      openCorrections = coordinator::showCorrections,
      openExtensionPlanDetails = coordinator::showLessonPlanFromHistory,
      requestMinutes = coordinator::showMinutesFromClassroom,
      viewAllRecommendations = coordinator::openAllRecommendations,
      notifyExtractedRecommendations = coordinator::notifyExtractedRecommendations,
      openLessonPlanDetails = coordinator::openLessonPlanDetails
    )
  }

  @MainActivityScope
  @Provides
  fun provideConversationItemRouter(coordinator: RootCoordinator): ConversationItemRouter {
    // Five of the seven callbacks are bound to the same reportDetail method. Each of those actions
    // therefore runs that one RootCoordinator method, and any change to it affects all five.
    return ConversationItemRouter(
      onMinutesToAddRequested = coordinator::buyMinutes,
      onReportAlertRequested = coordinator::report,
      getChatHistoryContent = coordinator::reportDetail,
      onSendReportEmail = coordinator::reportDetail,
      viewChatHistory = coordinator::reportDetail,
      viewCorrectionStyles = coordinator::reportDetail,
      editCorrectionStyle = coordinator::reportDetail,
    )
  }

  @MainActivityScope
  @Provides
  fun provideAddKidRouter(
    coordinator: AddKidCoordinator
  ): AddKidRouter {
    // All six steps of the add-kid flow bind to AddKidCoordinator, the same type SettingsRouter
    // uses for showCreateKid.
    return AddKidRouter(
      backToSettingsScreen = coordinator::backToSettingsScreen,
      onEnterAccountScreen = coordinator::onEnterAccountScreen,
      onEnterReferralScreen = coordinator::onEnterReferralScreen,
      onEnterPaymentScreen = coordinator::onEnterPaymentScreen,
      showOnboardingSubscriptionInfo = coordinator::showOnboardingSubscriptionInfo,
      onEnterKidScreen = coordinator::onEnterKidScreen
    )
  }

  @MainActivityScope
  @Provides
  fun provideUserSelectionRouter(coordinator: RootCoordinator): UserSelectionRouter {
    // User selection callbacks go to RootCoordinator. The same type also backs SettingsRouter's
    // showUserSelection and the minutes, legal document and upsell routers.
    return UserSelectionRouter(
      enterWalkThroughScreen = coordinator::onEnterWalkThroughScreen,
      showAlert = coordinator::showAlert,
      enterAuthenticationInfo = coordinator::onEnterAuthenticationInfo
    )
  }

  @MainActivityScope
  @Provides
  fun provideMinutesRouter(coordinator: RootCoordinator): MinutesRouter {
    // RootCoordinator.buyMinutes is the target here, in ConversationItemRouter and in
    // UpSellRouter, so all three routers share one purchase entry point.
    return MinutesRouter(coordinator::buyMinutes)
  }

  @MainActivityScope
  @Provides
  fun provideDeleteAccountRouter(coordinator: DeleteAccountCoordinator): DeleteAccountRouter {
    // Each deletion outcome maps to its own DeleteAccountCoordinator method. backToSettings is
    // bound to confirmClicked, so what that action does is decided by confirmClicked.
    return DeleteAccountRouter(
      cancelDeletion = coordinator::cancelClicked,
      backToSettings = coordinator::confirmClicked,
      logOut = coordinator::logOutClicked,
      goToSupport = coordinator::support
    )
  }

  @MainActivityScope
  @Provides
  fun provideClassroomRouter(coordinator: ClassroomCoordinator): ClassroomRouter {
    // Thirteen lobby and classroom actions bind to ClassroomCoordinator. Several router names
    // differ from their targets: openClassroomOptions calls goToEditEnglishName, goBack calls
    // goToLobbyFromEnglishName, and enterClassroomAudio calls goToClassroom. Trace behaviour by
    // the method on the right of each argument.
    return ClassroomRouter(
      exitClassroomLobby = coordinator::exitClassroomLobby,
      openPreRollVideo = coordinator::showPreRollVideo,
      enterClassroomAudio = coordinator::goToClassroom,
      openClassroomOptions = coordinator::goToEditEnglishName,
      openEditLessonDuration = coordinator::goToEditLessonDuration,
      openCorrectionsFromHistory = coordinator::editCorrectionStyle,
      openEnrollmentPreference = coordinator::goToEnrollmentPreference,
      onEndClassroom = coordinator::exitClassroom,
      onEnrollmentPreferenceChanged = coordinator::closeEditEnglishName,
      onDurationPreferenceChanged = coordinator::closeEditLessonDuration,
      exitToClassroom = coordinator::onSkipToClassroom,
      goBack = coordinator::goToLobbyFromEnglishName,
      goToAudioClassroom = coordinator::enterClassroomFlow
    )
  }

  @MainActivityScope
  @Provides
  fun provideCorrectionStylesRouter(coordinator: ClassroomCoordinator): CorrectionStylesRouter {
    // Closing correction styles returns control to ClassroomCoordinator. The callback is passed
    // positionally as the constructor's first parameter.
    return CorrectionStylesRouter(coordinator::closeCorrectionStyles)
  }

  @MainActivityScope
  @Provides
  fun provideOnboardingRouter(coordinator: OnboardingCoordinator): OnboardingRouter {
    // The four onboarding actions, including cancelling, run through OnboardingCoordinator's
    // cancelFlow and its other methods.
    return OnboardingRouter(
      goToNextScreen = coordinator::goToNextScreen,
      onEnterIterableMessagesBody = coordinator::onEnterIterableMessagesBody,
      cancelOnboarding = coordinator::cancelFlow,
      showOnboardingSubscriptionInfo = coordinator::showOnboardingSubscriptionInfo
    )
  }

  @MainActivityScope
  @Provides
  fun provideStudentSetupRouter(coordinator: StudentSetupCoordinator): StudentSetupRouter {
    // Each student setup step advances through StudentSetupCoordinator. enterClassroom leads to
    // goToConfidenceLevel.
    return StudentSetupRouter(

      enterHome = coordinator::goToHome,
      enterAllSet = coordinator::goToAllSet,
      enterClassroom = coordinator::goToConfidenceLevel,
      enterDesiredName = coordinator::goToDesiredName
    )
  }

  @MainActivityScope
  @Provides
  fun provideUpdateLegalDocRouter(coordinator: RootCoordinator): UpdateLegalDocRouter {
    // exitApp is bound to goToPreviousScreen and updateLegalDoc to logout on RootCoordinator, so
    // those two methods decide what these actions do.
    return UpdateLegalDocRouter(
      exitApp = coordinator::goToPreviousScreen,
      updateLegalDoc = coordinator::logout
    )
  }

  @MainActivityScope
  @Provides
  fun provideUpSellRouter(coordinator: RootCoordinator): UpSellRouter {
    // Only a minutes action is wired here, again through RootCoordinator.buyMinutes.
    return UpSellRouter(
      showMinutes = coordinator::buyMinutes,
    )
  }
}
