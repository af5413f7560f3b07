package com.quavavex.quavavex;
import com.quavavex.analytics.logging.LoggingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.camaichat.CamAiChatViewModel;
import com.quavavex.camaichat.CamAiChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.classroom.ClassroomV2ViewModel;
import com.quavavex.classroom.ClassroomV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.classroom.loading.ClassroomLoadingViewModel;
import com.quavavex.classroom.loading.ClassroomLoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.classroom.lobby.ClassroomV2LobbyViewModel;
import com.quavavex.classroom.lobby.ClassroomV2LobbyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.classroom.lobby.cancelforrefund.CancelForRefundViewModel;
import com.quavavex.classroom.lobby.cancelforrefund.CancelForRefundViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.classroom.postclassroom.LessonEndedViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.classroom.postclassroom.PostLessonStudyBuddiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.email.verification.EmailVerificationViewModel;
import com.quavavex.email.verification.EmailVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.aiassessmentquestions.NewAssessmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.aiassessments.AssessmentsViewModel;
import com.quavavex.feature.aiassessments.AssessmentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.apprating.GiveFeedbackDialogViewModel;
import com.quavavex.feature.apprating.GiveFeedbackDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.apprating.ReviewDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.apprating.SubmitTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.camai.InterstitialViewModel;
import com.quavavex.feature.camai.InterstitialViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.camai.snacks.StudentSkillPracticeSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.checkout.CheckoutViewModel;
import com.quavavex.feature.checkout.CheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.conversations.MessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.devsettings.DevSettingsViewModel;
import com.quavavex.feature.devsettings.DevSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.devsettings.ExperimentListViewModel;
import com.quavavex.feature.devsettings.ExperimentListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.devsettings.PreviewPromoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.devsettings.WebViewTestViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.devsettings.afterlessondev.AfterLessonDevViewModel;
import com.quavavex.feature.devsettings.afterlessondev.AfterLessonDevViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.devsettings.analyticsinspector.AnalyticsInspectorViewModel;
import com.quavavex.feature.devsettings.analyticsinspector.AnalyticsInspectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.freefirstlessons.FreeFirstLessonsViewModel;
import com.quavavex.feature.freefirstlessons.FreeFirstLessonsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.grammar.GrammarPracticeViewModel;
import com.quavavex.feature.grammar.GrammarPracticeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.grammar.GrammarRuleDetailViewModel;
import com.quavavex.feature.grammar.GrammarRuleDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.home.HomeV2ViewModel;
import com.quavavex.feature.home.HomeV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.home.learningtargets.completed.CompletedLearningTargetsViewModel;
import com.quavavex.feature.home.learningtargets.completed.CompletedLearningTargetsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.home.onboardingmodal.OnboardingModalViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.home.reservationconfirmation.ReservationConfirmationDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.learn.GroupLessonsViewModel;
import com.quavavex.feature.learn.GroupLessonsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.learn.LearnViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.learn.PrivateLessonsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.learningteam.LearningTeamViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.legalconsent.LegalConsentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.levelsorting.LevelSortingQuestionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.levelsorting.LevelSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.onboarding.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.onboarding.captcha.CaptchaViewModel;
import com.quavavex.feature.onboarding.captcha.CaptchaViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.onboarding.viewmodel.EmailSignUpViewModel;
import com.quavavex.feature.onboarding.viewmodel.EmailSignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.onboarding.viewmodel.ForgotPasswordViewModel;
import com.quavavex.feature.onboarding.viewmodel.ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.onboarding.viewmodel.LandingPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.onboarding.viewmodel.LoginOrSignUpWithEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.onboarding.viewmodel.OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.onboarding.viewmodel.PhoneNumberSignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.onboarding.viewmodel.SignUpV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.onboarding.viewmodel.SignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.onboarding.viewmodel.SocialLoginButtonsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.onboarding.viewmodel.VerifyPhoneNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.personalization.viewmodel.AddEmailViewModel;
import com.quavavex.feature.personalization.viewmodel.AddEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.personalization.viewmodel.ChooseTutorViewModel;
import com.quavavex.feature.personalization.viewmodel.ChooseTutorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.personalization.viewmodel.EnterNameViewModel;
import com.quavavex.feature.personalization.viewmodel.EnterNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.personalization.viewmodel.GoalsAndTopicsViewModel;
import com.quavavex.feature.personalization.viewmodel.GoalsAndTopicsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.personalization.viewmodel.GoalsViewModel;
import com.quavavex.feature.personalization.viewmodel.GoalsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.personalization.viewmodel.IeltsUpsellScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.personalization.viewmodel.PaidTrialUpsellViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.personalization.viewmodel.PersonalizationLoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.personalization.viewmodel.PersonalizationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.personalization.viewmodel.ProficiencyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.personalization.viewmodel.SetupEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.personalization.viewmodel.SubGoalsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.phoneverification.PhoneVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.placementquiz.PlacementQuizViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.placementquizinterstitial.InterstitialOneViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.placementquizinterstitial.InterstitialTwoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.planinfo.AnytimeMinutesBottomSheetViewModel;
import com.quavavex.feature.planinfo.AnytimeMinutesBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.privacy.PrivacyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.progress.ProgressV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.progress.StatDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.promo.PromoModalViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.pronunciation.FocusedPracticeViewModel;
import com.quavavex.feature.pronunciation.FocusedPracticeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.pronunciation.PronunciationLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.rebookingtestimonial.RebookingTestimonialBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.resetpassword.ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.studybuddies.StudyBuddiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.timeBasedScheduling.TimeBasedSchedulingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.tutordiscovery.ui.TutorDiscoveryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.tutorprofile.TutorProfileCambioViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.tutorrating.TutorRatingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.tutorrating.TutorReportBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.tutorsubstitute.TutorSubstitutesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.vocab.ReviewLessonsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.webview.WebViewPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.feature.webview.WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.EnterReferralViewModel;
import com.quavavex.featuredump.EnterReferralViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.UpdateEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.kids.viewmodel.AddKidViewModel;
import com.quavavex.featuredump.kids.viewmodel.AddKidViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.BrowseCurriculumViewModel;
import com.quavavex.featuredump.viewmodel.BrowseCurriculumViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.BrowseSlidesViewModel;
import com.quavavex.featuredump.viewmodel.BrowseSlidesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.CalendarSyncPreferenceViewModel;
import com.quavavex.featuredump.viewmodel.CalendarSyncPreferenceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.ChangeAppLanguageViewModel;
import com.quavavex.featuredump.viewmodel.ChangeAppLanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.ChatHistoryViewModel;
import com.quavavex.featuredump.viewmodel.ChatHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.CompletedLessonChatViewModel;
import com.quavavex.featuredump.viewmodel.CompletedLessonChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.ConfirmDeleteAccountViewModel;
import com.quavavex.featuredump.viewmodel.ConfirmDeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.CurriculumDetailsViewModel;
import com.quavavex.featuredump.viewmodel.CurriculumDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.DeleteAccountViewModel;
import com.quavavex.featuredump.viewmodel.DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.EditAccountViewModel;
import com.quavavex.featuredump.viewmodel.EditAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.FavoriteTutorsViewModel;
import com.quavavex.featuredump.viewmodel.FavoriteTutorsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.LessonCompletionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.LessonPlanDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.LogoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.MinutesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.RateTutorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.ReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.ReservationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.ReviewTutorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.StudentSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.SubscriptionMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.ThankYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.TutorProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.UpSellViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.UpdateLegalDocViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.UserSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.featuredump.viewmodel.VideoViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.groupsonly.GroupsOnlyBlockerViewModel;
import com.quavavex.groupsonly.GroupsOnlyBlockerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.groupsonly.GroupsOnlySubscriptionViewModel;
import com.quavavex.groupsonly.GroupsOnlySubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.lessonv2.schedule.AgeConfirmationDialogViewModel;
import com.quavavex.lessonv2.schedule.AgeConfirmationDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.lessonv2.schedule.AgeIneligibleForGroupsDialogViewModel;
import com.quavavex.lessonv2.schedule.AgeIneligibleForGroupsDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.lessonv2.schedule.ChooseLessonV2ViewModel;
import com.quavavex.lessonv2.schedule.ChooseLessonV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.lessonv2.schedule.ChooseReservationTutorViewModel;
import com.quavavex.lessonv2.schedule.ChooseReservationTutorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.lessonv2.schedule.MakeReservationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.lessonv2.schedule.ScheduleLessonV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.lessonv2.schedule.pendingrepeatlessondetails.PendingRepeatLessonDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.lessonv2.schedule.privatelessonrequest.PrivateLessonRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.lessonv2.schedule.reservation.BookLessonV2ViewModel;
import com.quavavex.lessonv2.schedule.reservation.BookLessonV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.mocktest.MockTestRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.mocktest.mocktestdetail.MockTestDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.onboardingpaidtrial.ChooseGroupLessonViewModel;
import com.quavavex.onboardingpaidtrial.ChooseGroupLessonViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.onboardingpaidtrial.OnboardingPaidTrialViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.onboardingpaidtrial.SelectGroupLessonTimeSlotViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.onboardingpaidtrial.SelectTrialTypeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.settings.aboutus.viewmodel.AboutUsViewModel;
import com.quavavex.settings.aboutus.viewmodel.AboutUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.settings.discovery.DiscoveryViewModel;
import com.quavavex.settings.discovery.DiscoveryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.settings.discovery.ielts.viewmodel.IeltsDraftViewModel;
import com.quavavex.settings.discovery.ielts.viewmodel.IeltsDraftViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.settings.discovery.ielts.viewmodel.IeltsGroupsViewModel;
import com.quavavex.settings.discovery.ielts.viewmodel.IeltsGroupsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.settings.discovery.ielts.viewmodel.IeltsPromotionViewModel;
import com.quavavex.settings.discovery.ielts.viewmodel.IeltsPromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.settings.discovery.ielts.viewmodel.IeltsQuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.settings.list.viewmodel.PrivacyPolicyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.settings.list.viewmodel.UserAgreementViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.share.viewmodel.ReferralViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.share.viewmodel.SocialShareViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.social.wechat.WeChatAuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.social.wechat.WechatShareViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.subfeature.accountreauth.AccountReauthViewModel;
import com.quavavex.subfeature.accountreauth.AccountReauthViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.subfeature.campaign.CampaignMessageViewModel;
import com.quavavex.subfeature.campaign.CampaignMessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.subfeature.campaign.IterableMessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.subfeature.lessonhistory.LessonV2HistoryDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.subfeature.lessonhistory.LessonV2HistoryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.subfeature.lessonslides.LessonSlidesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.subfeature.refundflow.dialog.RefundFlowDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.subfeature.refundflow.footer.RefundFlowFooterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.subfeature.searchfilter.SearchFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeQuizCompletionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.subfeature.skillpracticequiz.feedback.SkillFeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.subfeature.tutoringtier.TierDownViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavavex.subfeature.tutoringtier.UpgradeTierViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.google.common.collect.ImmutableMap;
import dagger.internal.Provider;

/**
 * Holds view model provider fields of the view model component and the method
 * that collects them into a map keyed by view model class name.
 */
public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {
  /**
   * Holds one provider field per view model this component can supply and turns them into the
   * lookup map on request. It is static, so it keeps no hidden reference to an outer instance, and
   * final, so no subclass can change the field set or the map method. The fields are
   * package-private, not final and have no initializers, so they are assigned after construction.
   * The map method must not run until every field it reads has been assigned.
   */
  private static final class ViewModelCImpl extends ClassicChinaReleaseApplication_HiltComponents.ViewModelC {
    /**
     * Each provider field pairs with exactly one put in the map method. The field name is the view
     * model's simple name with a lower-case first letter, e.g. AboutUsViewModel gives
     * aboutUsViewModelProvider. When adding a view model, add the class import, the key import,
     * the field and the put together. A field with no put is never reachable through the map, and
     * a put whose field was never assigned hands a null to the builder, which throws.
     */
    Provider<AboutUsViewModel> aboutUsViewModelProvider;

    Provider<AccountReauthViewModel> accountReauthViewModelProvider;

    Provider<AddEmailViewModel> addEmailViewModelProvider;

    Provider<AddKidViewModel> addKidViewModelProvider;

    Provider<AfterLessonDevViewModel> afterLessonDevViewModelProvider;

    Provider<AgeConfirmationDialogViewModel> ageConfirmationDialogViewModelProvider;

    Provider<AgeIneligibleForGroupsDialogViewModel> ageIneligibleForGroupsDialogViewModelProvider;

    Provider<AnalyticsInspectorViewModel> analyticsInspectorViewModelProvider;

    Provider<AnytimeMinutesBottomSheetViewModel> anytimeMinutesBottomSheetViewModelProvider;

    Provider<AssessmentsViewModel> assessmentsViewModelProvider;

    Provider<BookLessonV2ViewModel> bookLessonV2ViewModelProvider;

    Provider<BrowseCurriculumViewModel> browseCurriculumViewModelProvider;

    Provider<BrowseSlidesViewModel> browseSlidesViewModelProvider;

    Provider<CalendarSyncPreferenceViewModel> calendarSyncPreferenceViewModelProvider;

    /**
     * The ordering is case-sensitive. CamAiChatViewModel comes before CampaignMessageViewModel
     * because upper-case 'A' sorts before lower-case 'p', and the map lists the two keys the same
     * way. Field declaration order itself has no effect on behaviour, since no field here has an
     * initializer. Keeping it in step with the puts only makes a missing pair easy to spot.
     */
    Provider<CamAiChatViewModel> camAiChatViewModelProvider;

    Provider<CampaignMessageViewModel> campaignMessageViewModelProvider;

    Provider<CancelForRefundViewModel> cancelForRefundViewModelProvider;

    Provider<CaptchaViewModel> captchaViewModelProvider;

    Provider<ChangeAppLanguageViewModel> changeAppLanguageViewModelProvider;

    Provider<ChatHistoryViewModel> chatHistoryViewModelProvider;

    Provider<CheckoutViewModel> checkoutViewModelProvider;

    Provider<ChooseGroupLessonViewModel> chooseGroupLessonViewModelProvider;

    Provider<ChooseLessonV2ViewModel> chooseLessonV2ViewModelProvider;

    Provider<ChooseReservationTutorViewModel> chooseReservationTutorViewModelProvider;

    Provider<ChooseTutorViewModel> chooseTutorViewModelProvider;

    Provider<ClassroomLoadingViewModel> classroomLoadingViewModelProvider;

    Provider<ClassroomV2LobbyViewModel> classroomV2LobbyViewModelProvider;

    /**
     * ClassroomV2LobbyViewModel sorts before ClassroomV2ViewModel because the comparison runs over
     * the whole simple name, where 'L' precedes 'V'. The puts in the map method follow the same
     * order, so fields and entries can be checked side by side.
     */
    Provider<ClassroomV2ViewModel> classroomV2ViewModelProvider;

    Provider<CompletedLearningTargetsViewModel> completedLearningTargetsViewModelProvider;

    Provider<CompletedLessonChatViewModel> completedLessonChatViewModelProvider;

    Provider<ConfirmDeleteAccountViewModel> confirmDeleteAccountViewModelProvider;

    Provider<CurriculumDetailsViewModel> curriculumDetailsViewModelProvider;

    Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    Provider<DevSettingsViewModel> devSettingsViewModelProvider;

    Provider<DiscoveryViewModel> discoveryViewModelProvider;

    Provider<EditAccountViewModel> editAccountViewModelProvider;

    Provider<EmailSignUpViewModel> emailSignUpViewModelProvider;

    Provider<EmailVerificationViewModel> emailVerificationViewModelProvider;

    Provider<EnterNameViewModel> enterNameViewModelProvider;

    Provider<EnterReferralViewModel> enterReferralViewModelProvider;

    Provider<ExperimentListViewModel> experimentListViewModelProvider;

    Provider<FavoriteTutorsViewModel> favoriteTutorsViewModelProvider;

    Provider<FocusedPracticeViewModel> focusedPracticeViewModelProvider;

    Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    Provider<FreeFirstLessonsViewModel> freeFirstLessonsViewModelProvider;

    Provider<GiveFeedbackDialogViewModel> giveFeedbackDialogViewModelProvider;

    Provider<GoalsAndTopicsViewModel> goalsAndTopicsViewModelProvider;

    /**
     * GoalsViewModel follows GoalsAndTopicsViewModel because after the shared "Goals" prefix 'A'
     * sorts before 'V'. Both come from the same package and have separate keys, so each screen
     * gets its own provider.
     */
    Provider<GoalsViewModel> goalsViewModelProvider;

    Provider<GrammarPracticeViewModel> grammarPracticeViewModelProvider;

    Provider<GrammarRuleDetailViewModel> grammarRuleDetailViewModelProvider;

    Provider<GroupLessonsViewModel> groupLessonsViewModelProvider;

    Provider<GroupsOnlyBlockerViewModel> groupsOnlyBlockerViewModelProvider;

    Provider<GroupsOnlySubscriptionViewModel> groupsOnlySubscriptionViewModelProvider;

    Provider<HomeV2ViewModel> homeV2ViewModelProvider;

    Provider<IeltsDraftViewModel> ieltsDraftViewModelProvider;

    Provider<IeltsGroupsViewModel> ieltsGroupsViewModelProvider;

    Provider<IeltsPromotionViewModel> ieltsPromotionViewModelProvider;

    /**
     * InterstitialViewModel from com.quavavex.feature.camai is a different class from
     * InterstitialOneViewModel and InterstitialTwoViewModel in
     * com.quavavex.feature.placementquizinterstitial. It has its own key, so the three do not
     * collide in the map. There it comes after the other two, because "InterstitialOne" and
     * "InterstitialTwo" both sort before "InterstitialViewModel" ('O' and 'T' precede 'V').
     */
    Provider<InterstitialViewModel> interstitialViewModelProvider;

    /**
     * Builds a fresh map on every call. Nothing is cached, so each call walks all 161 entries and
     * returns a new instance. A provider field reassigned after a call is not seen by a map that
     * was already returned, because the map holds the provider reference read at put time. No view
     * model is created here; only provider references are stored, and a view model exists only
     * once a caller invokes get() on the provider it looked up. Keys are the lazyClassKeyName
     * string constants rather than Class objects, so filling the map uses none of the view model
     * classes as class literals. The return type is the raw ImmutableMap, so nothing checks that a
     * key and its provider belong to the same view model. A swapped pair compiles and only shows
     * up when the wrong view model is handed out.
     */
    ImmutableMap hiltViewModelMapMapOfClassOfObjectAndProviderOfViewModelBuilder(
        ) {
      return ImmutableMap.builderWithExpectedSize(161)
          .put(AboutUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, aboutUsViewModelProvider)
          .put(AccountReauthViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, accountReauthViewModelProvider)
          .put(AddEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addEmailViewModelProvider)
          .put(AddKidViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addKidViewModelProvider)
          .put(AfterLessonDevViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, afterLessonDevViewModelProvider)
          .put(AgeConfirmationDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ageConfirmationDialogViewModelProvider)
          .put(AgeIneligibleForGroupsDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ageIneligibleForGroupsDialogViewModelProvider)
          .put(AnalyticsInspectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, analyticsInspectorViewModelProvider)
          .put(AnytimeMinutesBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, anytimeMinutesBottomSheetViewModelProvider)
          .put(AssessmentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, assessmentsViewModelProvider)
          .put(BookLessonV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, bookLessonV2ViewModelProvider)
          .put(BrowseCurriculumViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, browseCurriculumViewModelProvider)
          .put(BrowseSlidesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, browseSlidesViewModelProvider)
          .put(CalendarSyncPreferenceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, calendarSyncPreferenceViewModelProvider)
          .put(CamAiChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, camAiChatViewModelProvider)
          .put(CampaignMessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, campaignMessageViewModelProvider)
          .put(CancelForRefundViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cancelForRefundViewModelProvider)
          .put(CaptchaViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, captchaViewModelProvider)
          .put(ChangeAppLanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, changeAppLanguageViewModelProvider)
          .put(ChatHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, chatHistoryViewModelProvider)
          .put(CheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, checkoutViewModelProvider)
          .put(ChooseGroupLessonViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, chooseGroupLessonViewModelProvider)
          .put(ChooseLessonV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, chooseLessonV2ViewModelProvider)
          .put(ChooseReservationTutorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, chooseReservationTutorViewModelProvider)
          .put(ChooseTutorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, chooseTutorViewModelProvider)
          .put(ClassroomLoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, classroomLoadingViewModelProvider)
          .put(ClassroomV2LobbyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, classroomV2LobbyViewModelProvider)
          .put(ClassroomV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, classroomV2ViewModelProvider)
          .put(CompletedLearningTargetsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, completedLearningTargetsViewModelProvider)
          .put(CompletedLessonChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, completedLessonChatViewModelProvider)
          .put(ConfirmDeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, confirmDeleteAccountViewModelProvider)
          .put(CurriculumDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, curriculumDetailsViewModelProvider)
          .put(DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, deleteAccountViewModelProvider)
          .put(DevSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, devSettingsViewModelProvider)
          .put(DiscoveryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, discoveryViewModelProvider)
          .put(EditAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, editAccountViewModelProvider)
          .put(EmailSignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, emailSignUpViewModelProvider)
          .put(EmailVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, emailVerificationViewModelProvider)
          .put(EnterNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, enterNameViewModelProvider)
          .put(EnterReferralViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, enterReferralViewModelProvider)
          .put(ExperimentListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, experimentListViewModelProvider)
          .put(FavoriteTutorsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, favoriteTutorsViewModelProvider)
          .put(FocusedPracticeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, focusedPracticeViewModelProvider)
          .put(ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, forgotPasswordViewModelProvider)
          .put(FreeFirstLessonsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, freeFirstLessonsViewModelProvider)
          .put(GiveFeedbackDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, giveFeedbackDialogViewModelProvider)
          .put(GoalsAndTopicsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, goalsAndTopicsViewModelProvider)
          .put(GoalsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, goalsViewModelProvider)
          .put(GrammarPracticeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, grammarPracticeViewModelProvider)
          .put(GrammarRuleDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, grammarRuleDetailViewModelProvider)
          .put(GroupLessonsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, groupLessonsViewModelProvider)
          .put(GroupsOnlyBlockerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, groupsOnlyBlockerViewModelProvider)
          .put(GroupsOnlySubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, groupsOnlySubscriptionViewModelProvider)
          .put(HomeV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homeV2ViewModelProvider)
          .put(IeltsDraftViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ieltsDraftViewModelProvider)
          .put(IeltsGroupsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ieltsGroupsViewModelProvider)
          .put(IeltsPromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ieltsPromotionViewModelProvider)
          .put(IeltsQuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ieltsQuestionViewModelProvider)
          .put(IeltsUpsellScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ieltsUpsellScreenViewModelProvider)
          .put(InterstitialOneViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, interstitialOneViewModelProvider)
          .put(InterstitialTwoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, interstitialTwoViewModelProvider)
          .put(InterstitialViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, interstitialViewModelProvider)
          .put(IterableMessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, iterableMessagesViewModelProvider)
          .put(LandingPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, landingPageViewModelProvider)
          .put(LearnViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, learnViewModelProvider)
          .put(LearningTeamViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, learningTeamViewModelProvider)
          .put(LegalConsentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, legalConsentViewModelProvider)
          .put(LessonCompletionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, lessonCompletionViewModelProvider)
          .put(LessonEndedViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, lessonEndedViewModelProvider)
          .put(LessonPlanDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, lessonPlanDetailsViewModelProvider)
          .put(LessonSlidesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, lessonSlidesViewModelProvider)
          .put(LessonV2HistoryDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, lessonV2HistoryDetailsViewModelProvider)
          .put(LessonV2HistoryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, lessonV2HistoryListViewModelProvider)
          .put(LevelSortingQuestionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, levelSortingQuestionsViewModelProvider)
          .put(LevelSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, levelSummaryViewModelProvider)
          .put(LoggingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loggingViewModelProvider)
          .put(LoginOrSignUpWithEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loginOrSignUpWithEmailViewModelProvider)
          .put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loginViewModelProvider)
          .put(LogoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, logoutViewModelProvider)
          .put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mainViewModelProvider)
          .put(MakeReservationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, makeReservationViewModelProvider)
          .put(MessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, messagesViewModelProvider)
          .put(com.quavavex.feature.messages.MessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, messagesViewModelProvider2)
          .put(com.quavavex.featuredump.viewmodel.MessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, messagesViewModelProvider3)
          .put(MinutesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, minutesViewModelProvider)
          .put(MockTestDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mockTestDetailViewModelProvider)
          .put(MockTestRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mockTestRequestViewModelProvider)
          .put(NewAssessmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, newAssessmentViewModelProvider)
          .put(OnboardingModalViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onboardingModalViewModelProvider)
          .put(OnboardingPaidTrialViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onboardingPaidTrialViewModelProvider)
          .put(OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onboardingViewModelProvider)
          .put(PaidTrialUpsellViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, paidTrialUpsellViewModelProvider)
          .put(PendingRepeatLessonDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pendingRepeatLessonDetailsViewModelProvider)
          .put(PersonalizationLoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, personalizationLoadingViewModelProvider)
          .put(PersonalizationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, personalizationViewModelProvider)
          .put(PhoneNumberSignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, phoneNumberSignUpViewModelProvider)
          .put(PhoneVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, phoneVerificationViewModelProvider)
          .put(PlacementQuizViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, placementQuizViewModelProvider)
          .put(PostLessonStudyBuddiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, postLessonStudyBuddiesViewModelProvider)
          .put(PreviewPromoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, previewPromoViewModelProvider)
          .put(PrivacyPolicyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, privacyPolicyViewModelProvider)
          .put(PrivacyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, privacyViewModelProvider)
          .put(PrivateLessonRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, privateLessonRequestViewModelProvider)
          .put(PrivateLessonsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, privateLessonsViewModelProvider)
          .put(ProficiencyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, proficiencyViewModelProvider)
          .put(ProgressV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, progressV2ViewModelProvider)
          .put(PromoModalViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, promoModalViewModelProvider)
          .put(PronunciationLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pronunciationLandingViewModelProvider)
          .put(RateTutorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, rateTutorViewModelProvider)
          .put(RebookingTestimonialBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, rebookingTestimonialBottomSheetViewModelProvider)
          .put(ReferralViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, referralViewModelProvider)
          .put(RefundFlowDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, refundFlowDialogViewModelProvider)
          .put(RefundFlowFooterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, refundFlowFooterViewModelProvider)
          .put(ReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, reportViewModelProvider)
          .put(ReservationConfirmationDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, reservationConfirmationDialogViewModelProvider)
          .put(ReservationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, reservationsViewModelProvider)
          .put(ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, resetPasswordViewModelProvider)
          .put(ReviewDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, reviewDialogViewModelProvider)
          .put(ReviewLessonsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, reviewLessonsViewModelProvider)
          .put(ReviewTutorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, reviewTutorViewModelProvider)
          .put(ScheduleLessonV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, scheduleLessonV2ViewModelProvider)
          .put(SearchFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchFilterViewModelProvider)
          .put(SelectGroupLessonTimeSlotViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, selectGroupLessonTimeSlotViewModelProvider)
          .put(SelectTrialTypeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, selectTrialTypeViewModelProvider)
          .put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, settingsViewModelProvider)
          .put(SetupEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, setupEmailViewModelProvider)
          .put(SignUpV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, signUpV2ViewModelProvider)
          .put(SignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, signUpViewModelProvider)
          .put(SkillFeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, skillFeedbackViewModelProvider)
          .put(SkillPracticeQuizCompletionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, skillPracticeQuizCompletionViewModelProvider)
          .put(SocialLoginButtonsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, socialLoginButtonsViewModelProvider)
          .put(SocialShareViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, socialShareViewModelProvider)
          .put(StatDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, statDetailsViewModelProvider)
          .put(StudentSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, studentSetupViewModelProvider)
          .put(StudentSkillPracticeSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, studentSkillPracticeSettingViewModelProvider)
          .put(StudyBuddiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, studyBuddiesViewModelProvider)
          .put(SubGoalsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, subGoalsViewModelProvider)
          .put(SubmitTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, submitTicketViewModelProvider)
          .put(SubscriptionMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, subscriptionMenuViewModelProvider)
          .put(ThankYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, thankYouViewModelProvider)
          .put(TierDownViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, tierDownViewModelProvider)
          .put(TimeBasedSchedulingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, timeBasedSchedulingViewModelProvider)
          .put(TutorDiscoveryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, tutorDiscoveryViewModelProvider)
          .put(TutorProfileCambioViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, tutorProfileCambioViewModelProvider)
          .put(TutorProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, tutorProfileViewModelProvider)
          .put(TutorRatingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, tutorRatingViewModelProvider)
          .put(TutorReportBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, tutorReportBottomSheetViewModelProvider)
          .put(TutorSubstitutesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, tutorSubstitutesViewModelProvider)
          .put(UpSellViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, upSellViewModelProvider)
          .put(UpdateEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, updateEmailViewModelProvider)
          .put(UpdateLegalDocViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, updateLegalDocViewModelProvider)
          .put(UpgradeTierViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, upgradeTierViewModelProvider)
          .put(UserAgreementViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, userAgreementViewModelProvider)
          .put(UserSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, userSelectionViewModelProvider)
          .put(VerifyPhoneNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, verifyPhoneNumberViewModelProvider)
          .put(VideoViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, videoViewViewModelProvider)
          .put(WeChatAuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, weChatAuthViewModelProvider)
          .put(WebViewPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, webViewPaymentViewModelProvider)
          .put(WebViewTestViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, webViewTestViewModelProvider)
          .put(WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, webViewViewModelProvider)
          .put(WechatShareViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, wechatShareViewModelProvider)
          .build();
    }
  }

}
