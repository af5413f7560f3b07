/*
 * Wires the application's Hilt dependency graph as a tree of nested components. SingletonC is the
 * root and holds the application-wide modules. ActivityRetainedC and ServiceC hang off SingletonC,
 * ActivityC and ViewModelC hang off ActivityRetainedC, FragmentC and ViewC hang off ActivityC, and
 * ViewWithFragmentC hangs off FragmentC. A parent learns of a child only through one of the small
 * builder modules, which registers the child subcomponent and exposes its Builder under the
 * matching Hilt builder interface. A child can only be built from a live parent, so components are
 * always created from the root downward.
 */
package com.quavavex.quavavex;

import com.quavavex.analytics.google.di.AnalyticsGoogleModule;
import com.quavavex.analytics.gst.di.GstModule;
import com.quavavex.analytics.logging.LoggingManagerEntryPoint;
import com.quavavex.analytics.logging.LoggingViewModel_HiltModules;
import com.quavavex.camaichat.CamAiChatFragment_GeneratedInjector;
import com.quavavex.camaichat.CamAiChatViewModel_HiltModules;
import com.quavavex.quavavex.di.QuavavexAppModule;
import com.quavavex.quavavex.wxapi.AppRegister_GeneratedInjector;
import com.quavavex.quavavex.wxapi.WXEntryActivity_GeneratedInjector;
import com.quavavex.campaign.messaging.di.CampaignMessagingModule;
import com.quavavex.captcha.di.CaptchaModule;
import com.quavavex.china.token.provider.di.TokenProviderModule;
import com.quavavex.classroom.ClassroomV2Fragment_GeneratedInjector;
import com.quavavex.classroom.ClassroomV2ViewModel_HiltModules;
import com.quavavex.classroom.di.ClassroomModule;
import com.quavavex.classroom.loading.ClassroomLoadingFragment_GeneratedInjector;
import com.quavavex.classroom.loading.ClassroomLoadingViewModel_HiltModules;
import com.quavavex.classroom.loading.PermissionExplanationDialogFragment_GeneratedInjector;
import com.quavavex.classroom.lobby.ClassroomV2LobbyFragment_GeneratedInjector;
import com.quavavex.classroom.lobby.ClassroomV2LobbyViewModel_HiltModules;
import com.quavavex.classroom.lobby.cancelforrefund.CancelForRefundDialogFragment_GeneratedInjector;
import com.quavavex.classroom.lobby.cancelforrefund.CancelForRefundViewModel_HiltModules;
import com.quavavex.classroom.postclassroom.LessonEndedFragment_GeneratedInjector;
import com.quavavex.classroom.postclassroom.LessonEndedViewModel_HiltModules;
import com.quavavex.classroom.postclassroom.PostLessonStudyBuddiesFragment_GeneratedInjector;
import com.quavavex.classroom.postclassroom.PostLessonStudyBuddiesViewModel_HiltModules;
import com.quavavex.classroom.refundflow.RefundModalFragment_GeneratedInjector;
import com.quavavex.classroom.refundflow.RefundModalViewModel_HiltModules;
import com.quavavex.data.aievaluator.di.AiEvaluatorDataModule;
import com.quavavex.data.aiuserassessment.HiltWrapper_AiUserAssessmentDataModule;
import com.quavavex.data.anytimeminutescredit.di.AnytimeMinutesCreditModule;
import com.quavavex.data.camailivechat.di.CamAiLiveChatModule;
import com.quavavex.data.camaistatus.di.CamAiStatusModule;
import com.quavavex.data.camblyvocab.di.HiltWrapper_QuavavexVocabModule;
import com.quavavex.data.campaign.di.CampaignDataModule;
import com.quavavex.data.captcha.di.CaptchaDataModule;
import com.quavavex.data.charge.di.ChargeDataModule;
import com.quavavex.data.chat.di.ChatDataModule;
import com.quavavex.data.clientappconfig.di.ClientAppConfigModule;
import com.quavavex.data.core.di.CoreModule;
import com.quavavex.data.correctivefeedback.di.CorrectiveFeedbackModule;
import com.quavavex.data.correctivefeedbackcorrection.di.CorrectiveFeedbackCorrectionModule;
import com.quavavex.data.curriculum.di.HiltWrapper_CurriculumDataModule;
import com.quavavex.data.emailpreference.di.HiltWrapper_EmailPreferenceDataModule;
import com.quavavex.data.experiment.di.ExperimentDataModule;
import com.quavavex.data.featureflag.di.FeatureFlagModule;
import com.quavavex.data.freefirstlessonsinfo.di.FreeFirstLessonsInfoDataModule;
import com.quavavex.data.ielts.di.IeltsDataModule;
import com.quavavex.data.learningteam.di.LearningTeamModule;
import com.quavavex.data.lessonintent.di.HiltWrapper_LessonIntentDataModule;
import com.quavavex.data.lessonmodule.di.LessonModuleDataModule;
import com.quavavex.data.lessonparticipant.di.DataModule;
import com.quavavex.data.lessonplan.di.HiltWrapper_LessonPlanDataModule;
import com.quavavex.data.lessontranscript.di.LessonTranscriptModule;
import com.quavavex.data.lessonv2.di.LessonV2Module;
import com.quavavex.data.levelsortingquestion.di.LevelSortingQuestionListModule;
import com.quavavex.data.logevent.di.LogEventDataModule;
import com.quavavex.data.nuxonboardingresponse.di.HiltWrapper_NuxOnboardingResponseModule;
import com.quavavex.data.paidtrialauth.di.PaidTrialAuthDataModule;
import com.quavavex.data.platform.di.PlatformDataModule;
import com.quavavex.data.product.di.ProductModule;
import com.quavavex.data.productlist.di.ProductListDataModule;
import com.quavavex.data.progress.di.ProgressDataModule;
import com.quavavex.data.puffinconfig.di.PuffinConfigModule;
import com.quavavex.data.puffinconversation.di.PuffinConversationModule;
import com.quavavex.data.puffinmessage.di.PuffinMessageDataModule;
import com.quavavex.data.recentlymetstudent.di.RecentlyMetStudentModule;
import com.quavavex.data.repeatinglessonsequence.di.RepeatingLessonSequenceModule;
import com.quavavex.data.session.di.SessionDataModule;
import com.quavavex.data.sharing.di.SharingDataModule;
import com.quavavex.data.skillpracticequiz.di.HiltWrapper_SkillQuestionModule;
import com.quavavex.data.sms.di.SmsDataModule;
import com.quavavex.data.sprig.di.SprigDataModule;
import com.quavavex.data.studentbalance.di.StudentBalanceModule;
import com.quavavex.data.studentgrouplessoninvitation.di.StudentGroupLessonInvitationModule;
import com.quavavex.data.studentledger.di.StudentLedgerEntryModule;
import com.quavavex.data.studentonboarding.di.HiltWrapper_StudentOnboardingDataModule;
import com.quavavex.data.studentprofile.di.StudentProfileModule;
import com.quavavex.data.studentskillpracticesetting.di.StudentSkillPracticeSettingModule;
import com.quavavex.data.studenttutorinterestevent.di.StudentTutorInterestEventModule;
import com.quavavex.data.studenttutorstat.di.StudentTutorStatModule;
import com.quavavex.data.studybuddyinvitation.di.StudyBuddyInvitationModule;
import com.quavavex.data.studybuddypreferences.di.StudyBuddyPreferencesModule;
import com.quavavex.data.subscription.di.SubscriptionDataModule;
import com.quavavex.data.tutor.di.TutorDataModule;
import com.quavavex.data.tutorfeedbackoptions.di.TutorFeedbackOptionsModule;
import com.quavavex.data.tutorprofile.di.TutorProfileDataModule;
import com.quavavex.data.tutorrecommendation.di.TutorRecommendationModule;
import com.quavavex.data.tutorreview.di.TutorReviewDataModule;
import com.quavavex.data.tutorstatus.di.TutorStatusDataModule;
import com.quavavex.data.tutorstudentfeedback.di.TutorStudentFeedbackModule;
import com.quavavex.data.user.china.di.ChinaUserDataModule;
import com.quavavex.data.user.di.UserDataModule;
import com.quavavex.data.userfeedback.di.HiltWrapper_UserFeedbackDataModule;
import com.quavavex.data.userfeedbackoption.di.HiltWrapper_UserFeedbackOptionDataModule;
import com.quavavex.data.userhappymoment.di.HiltWrapper_UserHappyMomentModule;
import com.quavavex.data.userlessonstats.di.UserLessonStatsModule;
import com.quavavex.data.userpaymentinfo.di.UserPaymentInfoDataModule;
import com.quavavex.data.videosession.di.VideoSessionModule;
import com.quavavex.data.whiteboardtimeline.di.WhiteboardTimelineModule;
import com.quavavex.database.lessonparticipant.HiltWrapper_LessonParticipantDatabaseModule;
import com.quavavex.database.lessonv2.HiltWrapper_LessonV2DatabaseModule;
import com.quavavex.database.puffinmessage.HiltWrapper_PuffinMessageDatabaseModule;
import com.quavavex.database.tutor.HiltWrapper_TutorDatabaseModule;
import com.quavavex.domain.paidtrial.di.HiltWrapper_DomainModule;
import com.quavavex.domain.placementquiz.di.PlacementQuizDomainModule;
import com.quavavex.email.verification.EmailVerificationViewModel_HiltModules;
import com.quavavex.email.verification.di.EmailVerificationModule;
import com.quavavex.email.verification.ui.EmailVerificationPopupFragment_GeneratedInjector;
import com.quavavex.environment.EnvironmentEntryPoint;
import com.quavavex.environmentvars.di.EnvironmentVarsModule;
import com.quavavex.feature.aiassessmentquestions.NewAssessmentFragment_GeneratedInjector;
import com.quavavex.feature.aiassessmentquestions.NewAssessmentViewModel_HiltModules;
import com.quavavex.feature.aiassessments.AssessmentsFragment_GeneratedInjector;
import com.quavavex.feature.aiassessments.AssessmentsViewModel_HiltModules;
import com.quavavex.feature.apprating.GiveFeedbackDialogFragment_GeneratedInjector;
import com.quavavex.feature.apprating.GiveFeedbackDialogViewModel_HiltModules;
import com.quavavex.feature.apprating.ReviewDialogFragment_GeneratedInjector;
import com.quavavex.feature.apprating.ReviewDialogViewModel_HiltModules;
import com.quavavex.feature.apprating.SubmitTicketFragment_GeneratedInjector;
import com.quavavex.feature.apprating.SubmitTicketViewModel_HiltModules;
import com.quavavex.feature.camai.InterstitialFragment_GeneratedInjector;
import com.quavavex.feature.camai.InterstitialViewModel_HiltModules;
import com.quavavex.feature.campaign.CampaignMessageFragment_GeneratedInjector;
import com.quavavex.feature.campaign.CampaignMessageViewModel_HiltModules;
import com.quavavex.feature.campaign.CampaignMessagesFragment_GeneratedInjector;
import com.quavavex.feature.campaign.IterableMessagesViewModel_HiltModules;
import com.quavavex.feature.checkout.CheckoutFragment_GeneratedInjector;
import com.quavavex.feature.checkout.CheckoutViewModel_HiltModules;
import com.quavavex.feature.conversations.ConversationsFragment_GeneratedInjector;
import com.quavavex.feature.conversations.ConversationsViewModel_HiltModules;
import com.quavavex.feature.devsettings.DevSettingsFragment_GeneratedInjector;
import com.quavavex.feature.devsettings.DevSettingsViewModel_HiltModules;
import com.quavavex.feature.devsettings.ExperimentListFragment_GeneratedInjector;
import com.quavavex.feature.devsettings.ExperimentListViewModel_HiltModules;
import com.quavavex.feature.devsettings.PreviewPromoFragment_GeneratedInjector;
import com.quavavex.feature.devsettings.PreviewPromoViewModel_HiltModules;
import com.quavavex.feature.devsettings.afterlessondev.AfterLessonDevFragment_GeneratedInjector;
import com.quavavex.feature.devsettings.afterlessondev.AfterLessonDevViewModel_HiltModules;
import com.quavavex.feature.freefirstlessons.FreeFirstLessonsFragment_GeneratedInjector;
import com.quavavex.feature.freefirstlessons.FreeFirstLessonsViewModel_HiltModules;
import com.quavavex.feature.home.HomeV2Fragment_GeneratedInjector;
import com.quavavex.feature.home.HomeV2ViewModel_HiltModules;
import com.quavavex.feature.home.di.HomeCardModule;
import com.quavavex.feature.home.onboardingmodal.OnboardingModalDialogFragment_GeneratedInjector;
import com.quavavex.feature.home.onboardingmodal.OnboardingModalViewModel_HiltModules;
import com.quavavex.feature.home.reservationconfirmation.ReservationConfirmationDialogFragment_GeneratedInjector;
import com.quavavex.feature.home.reservationconfirmation.ReservationConfirmationDialogViewModel_HiltModules;
import com.quavavex.feature.learningteam.LearningTeamFragment_GeneratedInjector;
import com.quavavex.feature.learningteam.LearningTeamViewModel_HiltModules;
import com.quavavex.feature.lessonhistory.LessonV2HistoryDetailsFragment_GeneratedInjector;
import com.quavavex.feature.lessonhistory.LessonV2HistoryDetailsViewModel_HiltModules;
import com.quavavex.feature.lessonhistory.LessonV2HistoryListFragment_GeneratedInjector;
import com.quavavex.feature.lessonhistory.LessonV2HistoryListViewModel_HiltModules;
import com.quavavex.feature.levelsorting.LevelSortingQuestionsDialogFragment_GeneratedInjector;
import com.quavavex.feature.levelsorting.LevelSortingQuestionsViewModel_HiltModules;
import com.quavavex.feature.levelsorting.LevelSummaryDialogFragment_GeneratedInjector;
import com.quavavex.feature.levelsorting.LevelSummaryViewModel_HiltModules;
import com.quavavex.feature.messages.MessagesFragment_GeneratedInjector;
import com.quavavex.feature.messages.MessagesViewModel_HiltModules;
import com.quavavex.feature.onboarding.EmailSignUpFragment_GeneratedInjector;
import com.quavavex.feature.onboarding.ForgotPasswordFragment_GeneratedInjector;
import com.quavavex.feature.onboarding.LandingPageFragment_GeneratedInjector;
import com.quavavex.feature.onboarding.LegacySignUpFragment_GeneratedInjector;
import com.quavavex.feature.onboarding.LoginFragment_GeneratedInjector;
import com.quavavex.feature.onboarding.LoginOrSignUpWithEmailFragment_GeneratedInjector;
import com.quavavex.feature.onboarding.LoginViewModel_HiltModules;
import com.quavavex.feature.onboarding.SignUpFragment_GeneratedInjector;
import com.quavavex.feature.onboarding.SignUpV2Fragment_GeneratedInjector;
import com.quavavex.feature.onboarding.SocialLoginButtonsFragment_GeneratedInjector;
import com.quavavex.feature.onboarding.captcha.CaptchaViewModel_HiltModules;
import com.quavavex.feature.onboarding.captcha.HiltWrapper_CaptchaModule;
import com.quavavex.feature.onboarding.viewmodel.EmailSignUpViewModel_HiltModules;
import com.quavavex.feature.onboarding.viewmodel.ForgotPasswordViewModel_HiltModules;
import com.quavavex.feature.onboarding.viewmodel.LandingPageViewModel_HiltModules;
import com.quavavex.feature.onboarding.viewmodel.LoginOrSignUpWithEmailViewModel_HiltModules;
import com.quavavex.feature.onboarding.viewmodel.OnboardingViewModel_HiltModules;
import com.quavavex.feature.onboarding.viewmodel.SignUpV2ViewModel_HiltModules;
import com.quavavex.feature.onboarding.viewmodel.SignUpViewModel_HiltModules;
import com.quavavex.feature.onboarding.viewmodel.SocialLoginButtonsViewModel_HiltModules;
import com.quavavex.feature.personalization.ChooseTutorFragment_GeneratedInjector;
import com.quavavex.feature.personalization.EnterNameFragment_GeneratedInjector;
import com.quavavex.feature.personalization.GoalsAndTopicsFragment_GeneratedInjector;
import com.quavavex.feature.personalization.GoalsFragment_GeneratedInjector;
import com.quavavex.feature.personalization.PaidTrialUpsellFragment_GeneratedInjector;
import com.quavavex.feature.personalization.PersonalizationFragment_GeneratedInjector;
import com.quavavex.feature.personalization.ProficiencyFragment_GeneratedInjector;
import com.quavavex.feature.personalization.SetupEmailFragment_GeneratedInjector;
import com.quavavex.feature.personalization.SubGoalsFragment_GeneratedInjector;
import com.quavavex.feature.personalization.viewmodel.ChooseTutorViewModel_HiltModules;
import com.quavavex.feature.personalization.viewmodel.EnterNameViewModel_HiltModules;
import com.quavavex.feature.personalization.viewmodel.GoalsAndTopicsViewModel_HiltModules;
import com.quavavex.feature.personalization.viewmodel.GoalsViewModel_HiltModules;
import com.quavavex.feature.personalization.viewmodel.PaidTrialUpsellViewModel_HiltModules;
import com.quavavex.feature.personalization.viewmodel.PersonalizationViewModel_HiltModules;
import com.quavavex.feature.personalization.viewmodel.ProficiencyViewModel_HiltModules;
import com.quavavex.feature.personalization.viewmodel.SetupEmailViewModel_HiltModules;
import com.quavavex.feature.personalization.viewmodel.SubGoalsViewModel_HiltModules;
import com.quavavex.feature.placementquiz.PlacementQuizFragment_GeneratedInjector;
import com.quavavex.feature.placementquiz.PlacementQuizViewModel_HiltModules;
import com.quavavex.feature.placementquizinterstitial.InterstitialOneFragment_GeneratedInjector;
import com.quavavex.feature.placementquizinterstitial.InterstitialOneViewModel_HiltModules;
import com.quavavex.feature.placementquizinterstitial.InterstitialTwoFragment_GeneratedInjector;
import com.quavavex.feature.placementquizinterstitial.InterstitialTwoViewModel_HiltModules;
import com.quavavex.feature.planinfo.AnytimeMinutesBottomSheetFragment_GeneratedInjector;
import com.quavavex.feature.planinfo.AnytimeMinutesBottomSheetViewModel_HiltModules;
import com.quavavex.feature.privacy.PrivacyPopupDialog_GeneratedInjector;
import com.quavavex.feature.privacy.PrivacyViewModel_HiltModules;
import com.quavavex.feature.progress.ProgressFragment_GeneratedInjector;
import com.quavavex.feature.progress.ProgressViewModel_HiltModules;
import com.quavavex.feature.promo.PromoModalDialogFragment_GeneratedInjector;
import com.quavavex.feature.promo.PromoModalViewModel_HiltModules;
import com.quavavex.feature.rebookingtestimonial.RebookingTestimonialBottomSheetFragment_GeneratedInjector;
import com.quavavex.feature.rebookingtestimonial.RebookingTestimonialBottomSheetViewModel_HiltModules;
import com.quavavex.feature.studybuddies.StudyBuddiesFragment_GeneratedInjector;
import com.quavavex.feature.studybuddies.StudyBuddiesViewModel_HiltModules;
import com.quavavex.feature.tutordiscovery.ui.TutorDiscoveryFragment_GeneratedInjector;
import com.quavavex.feature.tutordiscovery.ui.TutorDiscoveryViewModel_HiltModules;
import com.quavavex.feature.tutorrating.TutorRatingFragment_GeneratedInjector;
import com.quavavex.feature.tutorrating.TutorRatingViewModel_HiltModules;
import com.quavavex.feature.tutorrating.TutorReportBottomSheetFragment_GeneratedInjector;
import com.quavavex.feature.tutorrating.TutorReportBottomSheetViewModel_HiltModules;
import com.quavavex.feature.tutorsubstitute.TutorSubstitutesFragment_GeneratedInjector;
import com.quavavex.feature.tutorsubstitute.TutorSubstitutesViewModel_HiltModules;
import com.quavavex.feature.vocab.ReviewLessonsFragment_GeneratedInjector;
import com.quavavex.feature.vocab.ReviewLessonsViewModel_HiltModules;
import com.quavavex.feature.vocab.StudentSkillPracticeSettingViewModel_HiltModules;
import com.quavavex.feature.vocab.StudentSkillPracticeSettingsFragment_GeneratedInjector;
import com.quavavex.feature.vocab.vocabpractice.VocabQuizCompletionFragment_GeneratedInjector;
import com.quavavex.feature.vocab.vocabpractice.VocabQuizCompletionViewModel_HiltModules;
import com.quavavex.feature.webview.WebViewFragment_GeneratedInjector;
import com.quavavex.feature.webview.WebViewViewModel_HiltModules;
import com.quavavex.featuredump.BaseActivity_GeneratedInjector;
import com.quavavex.featuredump.BaseVideoFragment_GeneratedInjector;
import com.quavavex.featuredump.ChangeSubscriptionFragment_GeneratedInjector;
import com.quavavex.featuredump.ChatHistoryFragment_GeneratedInjector;
import com.quavavex.featuredump.CompletedLessonChatFragment_GeneratedInjector;
import com.quavavex.featuredump.ConfirmDeletionFragment_GeneratedInjector;
import com.quavavex.featuredump.DeleteAccountFragment_GeneratedInjector;
import com.quavavex.featuredump.EditAccountFragment_GeneratedInjector;
import com.quavavex.featuredump.EmailDialogFragment_GeneratedInjector;
import com.quavavex.featuredump.EnterReferralFragment_GeneratedInjector;
import com.quavavex.featuredump.EnterReferralViewModel_HiltModules;
import com.quavavex.featuredump.ExpandProfileFieldFragment_GeneratedInjector;
import com.quavavex.featuredump.FavoriteTutorsFragment_GeneratedInjector;
import com.quavavex.featuredump.LessonCompletionFragment_GeneratedInjector;
import com.quavavex.featuredump.LogoutDialogFragment_GeneratedInjector;
import com.quavavex.featuredump.MainActivity_GeneratedInjector;
import com.quavavex.featuredump.MinutesFragment_GeneratedInjector;
import com.quavavex.featuredump.RateTutorFragment_GeneratedInjector;
import com.quavavex.featuredump.ReportFragment_GeneratedInjector;
import com.quavavex.featuredump.ReservationsFragment_GeneratedInjector;
import com.quavavex.featuredump.ReviewTutorFragment_GeneratedInjector;
import com.quavavex.featuredump.SettingsFragment_GeneratedInjector;
import com.quavavex.featuredump.SubscriptionMenuFragment_GeneratedInjector;
import com.quavavex.featuredump.SupportFragment_GeneratedInjector;
import com.quavavex.featuredump.ThankYouFragment_GeneratedInjector;
import com.quavavex.featuredump.TutorProfileFragment_GeneratedInjector;
import com.quavavex.featuredump.TutorsFragment_GeneratedInjector;
import com.quavavex.featuredump.UpSellDialogFragment_GeneratedInjector;
import com.quavavex.featuredump.UpdateLegalDocFragment_GeneratedInjector;
import com.quavavex.featuredump.UpdatePaymentInformationFragment_GeneratedInjector;
import com.quavavex.featuredump.UserSelectionFragment_GeneratedInjector;
import com.quavavex.featuredump.VideoViewFragment_GeneratedInjector;
import com.quavavex.featuredump.courses.BrowseCurriculumFragment_GeneratedInjector;
import com.quavavex.featuredump.courses.CurriculumDetailsFragment_GeneratedInjector;
import com.quavavex.featuredump.courses.LessonPlanDetailsFragment_GeneratedInjector;
import com.quavavex.featuredump.di.MainActivityModule;
import com.quavavex.featuredump.di.SubscribeModule;
import com.quavavex.featuredump.kids.AddKidProfileFragment_GeneratedInjector;
import com.quavavex.featuredump.kids.AvatarSelectionFragment_GeneratedInjector;
import com.quavavex.featuredump.kids.EnglishLevelFragment_GeneratedInjector;
import com.quavavex.featuredump.kids.viewmodel.AddKidViewModel_HiltModules;
import com.quavavex.featuredump.onboarding.AllSetFragment_GeneratedInjector;
import com.quavavex.featuredump.onboarding.ComfortLevelFragment_GeneratedInjector;
import com.quavavex.featuredump.onboarding.CurrentFocusFragment_GeneratedInjector;
import com.quavavex.featuredump.onboarding.DesiredNameFragment_GeneratedInjector;
import com.quavavex.featuredump.viewmodel.BrowseCurriculumViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.ChatHistoryViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.CompletedLessonChatViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.ConfirmDeleteAccountViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.CurriculumDetailsViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.DeleteAccountViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.EditAccountViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.LessonCompletionViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.LessonPlanDetailsViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.LogoutViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.MainViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.MinutesViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.RateTutorViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.ReportViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.ReservationsViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.ReviewTutorViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.SettingsViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.StudentSetupViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.SubscriptionMenuViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.ThankYouViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.TutorProfileViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.UpSellViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.UpdateLegalDocViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.UserSelectionViewModel_HiltModules;
import com.quavavex.featuredump.viewmodel.VideoViewViewModel_HiltModules;
import com.quavavex.groupsonly.GroupsOnlyBlockerDialogFragment_GeneratedInjector;
import com.quavavex.groupsonly.GroupsOnlyBlockerViewModel_HiltModules;
import com.quavavex.groupsonly.GroupsOnlySubscriptionFragment_GeneratedInjector;
import com.quavavex.groupsonly.GroupsOnlySubscriptionViewModel_HiltModules;
import com.quavavex.httpclient.provider.di.OkHttpClientProviderModule;
import com.quavavex.legacycommon.BaseFragment_GeneratedInjector;
import com.quavavex.legacycommon.BaseListFragment_GeneratedInjector;
import com.quavavex.legacycommon.QuavavexWebViewFragment_GeneratedInjector;
import com.quavavex.legacycommon.di.CommonModule;
import com.quavavex.legacycommon.di.HeaderModule;
import com.quavavex.lessonv2.schedule.AgeConfirmationDialogFragment_GeneratedInjector;
import com.quavavex.lessonv2.schedule.AgeConfirmationDialogViewModel_HiltModules;
import com.quavavex.lessonv2.schedule.AgeIneligibleForGroupsDialogFragment_GeneratedInjector;
import com.quavavex.lessonv2.schedule.AgeIneligibleForGroupsDialogViewModel_HiltModules;
import com.quavavex.lessonv2.schedule.ChooseLessonV2Fragment_GeneratedInjector;
import com.quavavex.lessonv2.schedule.ChooseLessonV2ViewModel_HiltModules;
import com.quavavex.lessonv2.schedule.ChooseReservationTutorFragment_GeneratedInjector;
import com.quavavex.lessonv2.schedule.ChooseReservationTutorViewModel_HiltModules;
import com.quavavex.lessonv2.schedule.MakeReservationFragment_GeneratedInjector;
import com.quavavex.lessonv2.schedule.MakeReservationViewModel_HiltModules;
import com.quavavex.lessonv2.schedule.ScheduleLessonV2Fragment_GeneratedInjector;
import com.quavavex.lessonv2.schedule.ScheduleLessonV2ViewModel_HiltModules;
import com.quavavex.lessonv2.schedule.lessonerrorhandling.LessonErrorHandlingDialogFragment_GeneratedInjector;
import com.quavavex.lessonv2.schedule.lessonerrorhandling.LessonErrorHandlingViewModel_HiltModules;
import com.quavavex.lessonv2.schedule.pendingrepeatlessondetails.PendingRepeatLessonDetailsDialogFragment_GeneratedInjector;
import com.quavavex.lessonv2.schedule.pendingrepeatlessondetails.PendingRepeatLessonDetailsViewModel_HiltModules;
import com.quavavex.lessonv2.schedule.privatelessonrequest.PrivateLessonRequestDialogFragment_GeneratedInjector;
import com.quavavex.lessonv2.schedule.privatelessonrequest.PrivateLessonRequestViewModel_HiltModules;
import com.quavavex.lessonv2.schedule.reservation.BookLessonV2ViewModel_HiltModules;
import com.quavavex.lib.coroutine.di.CoreDomainModule;
import com.quavavex.logevent.google.di.EventTrackGoogleModule;
import com.quavavex.message.count.di.HiltWrapper_MessageCountModule;
import com.quavavex.navigationimpl.di.ActivityModule;
import com.quavavex.navigationimpl.di.BottomNavigationModule;
import com.quavavex.navigationimpl.di.CoordinatorModule;
import com.quavavex.navigationimpl.di.DeepLinkModule;
import com.quavavex.navigationimpl.di.NavConfigsModule;
import com.quavavex.navigationimpl.di.NavigatorModule;
import com.quavavex.navigationimpl.di.RouterModule;
import com.quavavex.network.ExperimentKeyHeaderInterceptor;
import com.quavavex.network.china.di.NetworkModule;
import com.quavavex.notification.LogNotificationClearedReceiver_GeneratedInjector;
import com.quavavex.notification.di.NotificationModule;
import com.quavavex.notification.google.QuavavexFirebaseMessagingService;
import com.quavavex.notification.google.di.NotificationGoogleModule;
import com.quavavex.onboardingpaidtrial.ChooseGroupLessonFragment_GeneratedInjector;
import com.quavavex.onboardingpaidtrial.ChooseGroupLessonViewModel_HiltModules;
import com.quavavex.onboardingpaidtrial.OnboardingPaidTrialFragment_GeneratedInjector;
import com.quavavex.onboardingpaidtrial.OnboardingPaidTrialViewModel_HiltModules;
import com.quavavex.onboardingpaidtrial.ReselectTutorFragment_GeneratedInjector;
import com.quavavex.onboardingpaidtrial.ReselectTutorViewModel_HiltModules;
import com.quavavex.onboardingpaidtrial.SelectGroupLessonTimeSlotFragment_GeneratedInjector;
import com.quavavex.onboardingpaidtrial.SelectGroupLessonTimeSlotViewModel_HiltModules;
import com.quavavex.onboardingpaidtrial.SelectTrialTypeFragment_GeneratedInjector;
import com.quavavex.onboardingpaidtrial.SelectTrialTypeViewModel_HiltModules;
import com.quavavex.paging.conversations.db.HiltWrapper_ConversationWithTutorDatabaseModule;
import com.quavavex.posthog.di.HiltWrapper_PostHogAnalyticsModule;
import com.quavavex.privacyapi.google.impl.di.PrivacyGoogleModule;
import com.quavavex.provider.featureflag.di.FeatureFlagManagerModule;
import com.quavavex.review.googleinapp.di.HiltWrapper_InAppReviewModule;
import com.quavavex.serialization.di.MoshiModule;
import com.quavavex.service.aievaluator.di.AiEvaluatorModule;
import com.quavavex.service.aitranscription.di.HiltWrapper_AiTranscriptionServiceModule;
import com.quavavex.service.aiuserassessment.HiltWrapper_AiUserAssessmentModule;
import com.quavavex.service.aiuserassessmentquestion.HiltWrapper_AiUserAssessmentQuestionModule;
import com.quavavex.service.camailesson.di.HiltWrapper_CamAiLessonApiModule;
import com.quavavex.service.camaistatus.di.CamAiStatusServiceModule;
import com.quavavex.service.camaiwebsocket.di.CamAiWebSocketServiceModule;
import com.quavavex.service.campaign.di.CampaignServiceModule;
import com.quavavex.service.captcha.di.CaptchaServiceModule;
import com.quavavex.service.charge.di.ChargeServiceModule;
import com.quavavex.service.chat.di.HiltWrapper_CamAiMessageApiModule;
import com.quavavex.service.chat.di.HiltWrapper_ChatApiModule;
import com.quavavex.service.core.di.ServiceModule;
import com.quavavex.service.curriculum.di.HiltWrapper_CurriculumServiceModule;
import com.quavavex.service.emailpreference.di.HiltWrapper_EmailPreferenceServiceModule;
import com.quavavex.service.experiment.di.ExperimentModule;
import com.quavavex.service.feedbackcategory.di.FeedbackCategoryModule;
import com.quavavex.service.freefirstlessonsinfo.di.FreeFirstLessonsInfoServiceModule;
import com.quavavex.service.ielts.di.IeltsServiceModule;
import com.quavavex.service.learningteam.di.LearningTeamApiModule;
import com.quavavex.service.lessonintent.di.HiltWrapper_LessonIntentServiceModule;
import com.quavavex.service.lessonmodule.di.LessonModuleServiceModule;
import com.quavavex.service.lessonparticipant.di.HiltWrapper_LessonParticipantModule;
import com.quavavex.service.lessonplan.di.HiltWrapper_LessonPlanServiceModule;
import com.quavavex.service.lessonv2.di.HiltWrapper_LessonV2Module;
import com.quavavex.service.levelsortingquestion.di.HiltWrapper_LevelSortingQuestionListModule;
import com.quavavex.service.logevent.di.LogEventServiceModule;
import com.quavavex.service.nuxonboardingresponse.di.HiltWrapper_NuxOnboardingResponseServiceModule;
import com.quavavex.service.platform.di.PlatformServiceModule;
import com.quavavex.service.product.di.ProductApiServiceModule;
import com.quavavex.service.progress.di.ProgressServiceModule;
import com.quavavex.service.puffinmessage.di.PuffinMessageModule;
import com.quavavex.service.session.di.SessionServiceModule;
import com.quavavex.service.sharing.di.SharingServiceModule;
import com.quavavex.service.skillpracticequiz.di.HiltWrapper_SkillPracticeQuizModule;
import com.quavavex.service.sms.di.SmsServiceModule;
import com.quavavex.service.sprig.di.SprigServiceModule;
import com.quavavex.service.studentonboarding.di.HiltWrapper_StudentOnboardingServiceModule;
import com.quavavex.service.studentskillpracticesetting.di.HiltWrapper_StudentSkillPracticeSettingModule;
import com.quavavex.service.studenttutorstat.di.StudentTutorStatApiModule;
import com.quavavex.service.subscription.di.SubscriptionApiServiceModule;
import com.quavavex.service.tutor.di.TutorServiceModule;
import com.quavavex.service.tutorfeedbackoptions.di.HiltWrapper_TutorFeedbackOptionsServiceModule;
import com.quavavex.service.tutorprofile.di.TutorProfileServiceModule;
import com.quavavex.service.tutorreview.di.HiltWrapper_TutorReviewServiceModule;
import com.quavavex.service.tutorstatus.di.TutorStatusServiceModule;
import com.quavavex.service.user.china.di.ChinaUserServiceModule;
import com.quavavex.service.user.di.UserServiceModule;
import com.quavavex.service.userfeedback.di.HiltWrapper_UserFeedbackServiceModule;
import com.quavavex.service.userfeedbackoption.di.HiltWrapper_UserFeedbackOptionServiceModule;
import com.quavavex.service.userlessonstats.di.UserLessonStatsServiceModule;
import com.quavavex.service.userpaymentinfo.di.UserPaymentInfoServiceModule;
import com.quavavex.service.videosession.di.HiltWrapper_VideoSessionModule;
import com.quavavex.service.whiteboardtimeline.di.HiltWrapper_WhiteboardTimelineModule;
import com.quavavex.service.wsassessment.di.HiltWrapper_WsAssessmentServiceModule;
import com.quavavex.settings.aboutus.AboutUsFragment_GeneratedInjector;
import com.quavavex.settings.aboutus.viewmodel.AboutUsViewModel_HiltModules;
import com.quavavex.settings.discovery.DiscoveryFragment_GeneratedInjector;
import com.quavavex.settings.discovery.DiscoveryViewModel_HiltModules;
import com.quavavex.settings.discovery.di.DiscoveryModule;
import com.quavavex.settings.discovery.ielts.IeltsDraftFragment_GeneratedInjector;
import com.quavavex.settings.discovery.ielts.IeltsPromotionFragment_GeneratedInjector;
import com.quavavex.settings.discovery.ielts.IeltsQuestionFragment_GeneratedInjector;
import com.quavavex.settings.discovery.ielts.IeltsQuestionGroupsFragment_GeneratedInjector;
import com.quavavex.settings.discovery.ielts.viewmodel.IeltsDraftViewModel_HiltModules;
import com.quavavex.settings.discovery.ielts.viewmodel.IeltsGroupsViewModel_HiltModules;
import com.quavavex.settings.discovery.ielts.viewmodel.IeltsPromotionViewModel_HiltModules;
import com.quavavex.settings.discovery.ielts.viewmodel.IeltsQuestionViewModel_HiltModules;
import com.quavavex.settings.discovery.verifyphone.VerifyPhoneFragment_GeneratedInjector;
import com.quavavex.settings.discovery.verifyphone.VerifyPhoneViewModel_HiltModules;
import com.quavavex.settings.google.di.SettingsItemModule;
import com.quavavex.settings.list.PrivacyPolicyFragment_GeneratedInjector;
import com.quavavex.settings.list.UserAgreementFragment_GeneratedInjector;
import com.quavavex.settings.list.viewmodel.PrivacyPolicyViewModel_HiltModules;
import com.quavavex.settings.list.viewmodel.UserAgreementViewModel_HiltModules;
import com.quavavex.share.ReferralFragment_GeneratedInjector;
import com.quavavex.share.SocialShareFragment_GeneratedInjector;
import com.quavavex.share.google.di.ShareItemsGoogleModule;
import com.quavavex.share.viewmodel.ReferralViewModel_HiltModules;
import com.quavavex.share.viewmodel.SocialShareViewModel_HiltModules;
import com.quavavex.social.facebook.di.FacebookManagerModule;
import com.quavavex.social.google.di.GoogleSignInModule;
import com.quavavex.social.wechat.WeChatAuthViewModel_HiltModules;
import com.quavavex.social.wechat.WechatShareActivity_GeneratedInjector;
import com.quavavex.social.wechat.WechatShareViewModel_HiltModules;
import com.quavavex.social.wechat.di.WechatModule;
import com.quavavex.social.weibo.di.WeiboModule;
import com.quavavex.startup.InitializerEntryPoint;
import com.quavavex.storage.di.StorageModule;
import com.quavavex.subfeature.aiassessment.di.NewAssessmentModule;
import com.quavavex.subfeature.lessonslides.LessonSlidesFragment_GeneratedInjector;
import com.quavavex.subfeature.lessonslides.LessonSlidesViewModel_HiltModules;
import com.quavavex.subfeature.refundflow.dialog.RefundFlowDialogFragment_GeneratedInjector;
import com.quavavex.subfeature.refundflow.dialog.RefundFlowDialogViewModel_HiltModules;
import com.quavavex.subfeature.refundflow.footer.RefundFlowFooterViewModel_HiltModules;
import com.quavavex.subfeature.searchfilter.SearchFilterDialogFragment_GeneratedInjector;
import com.quavavex.subfeature.searchfilter.SearchFilterViewModel_HiltModules;
import com.quavavex.tracking.sentry.di.SentryModule;
import com.quavavex.tracking.sentry.google.di.SentryGoogleModule;
import com.quavavex.upgradle.google.di.AppUpgradeGoogleModule;
import com.quavavex.utils.LocaleProviderEntryPoint;
import com.quavavex.utils.UniqueIdProviderEntryPoint;
import com.quavavex.utils.di.UtilsModule;
import com.quavavex.video.api.provider.di.VideoApiProviderModule;
import com.quavavex.videoplayback.di.VideoPlaybackModule;
import com.quavavex.ws.watch.di.WebSocketWatchModule;
import com.quavavex.ws.watchable.provider.di.WatchableModule;
import com.velradex.paidauthtrial.di.PaidTrialAuthServiceModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of Hilt Components and their builders.
 */
public final class ClassicGooglePlayReleaseApplication_HiltComponents {
  /**
   * The outer class only serves as a namespace for the nested component and module types, and it
   * holds no state and no static methods. The private constructor stops anyone from creating an
   * instance, since an instance would have nothing to offer. Dagger reads the nested annotated
   * types by their qualified names, such as
   * ClassicGooglePlayReleaseApplication_HiltComponents.SingletonC. Renaming or moving one of those
   * nested types therefore changes the name under which the graph knows it.
   */
  private ClassicGooglePlayReleaseApplication_HiltComponents() {
  }

  /**
   * A component whose lifetime is the application.
   *
   * <p>To create an instance from an EntryPoint:
   *
   * <pre><code>
   *   {@literal @}EntryPoint
   *   {@literal @}InstallIn(SingletonComponent.class)
   *   interface ExampleSingletonComponentEntryPoint {
   *     MyBinding myBinding();
   *   }
   *
   *   ExampleSingletonComponentEntryPoint component =
   *       EntryPointAccessors.fromApplication(context, ExampleSingletonComponentEntryPoint.class);
   * </code></pre>
   *
   * <p>To create an instance from an EarlyEntryPoint:
   *
   * <pre><code>
   *   {@literal @}EarlyEntryPoint
   *   {@literal @}InstallIn(SingletonComponent.class)
   *   interface ExampleSingletonComponentEarlyEntryPoint {}
   *
   *   ExampleSingletonComponentEarlyEntryPoint component =
   *       EarlyEntryPoints.get(context, ExampleSingletonComponentEarlyEntryPoint.class);
   * </code></pre>
   *
   * @see dagger.hilt.android.EarlyEntryPoint
   * @see dagger.hilt.android.EarlyEntryPoints
   */
  @Component(
      modules =  {
          AiEvaluatorDataModule.class,
          AiEvaluatorModule.class,
          AnalyticsGoogleModule.class,
          AnytimeMinutesCreditModule.class,
          com.quavavex.service.anytimeminutescredit.di.AnytimeMinutesCreditModule.class,
          ApplicationContextModule.class,
          CamAiLiveChatModule.class,
          CamAiStatusModule.class,
          CamAiStatusServiceModule.class,
          CamAiWebSocketServiceModule.class,
          QuavavexAppModule.class,
          CampaignDataModule.class,
          CampaignMessagingModule.class,
          CampaignServiceModule.class,
          CaptchaDataModule.class,
          CaptchaModule.class,
          CaptchaServiceModule.class,
          ChargeDataModule.class,
          ChargeServiceModule.class,
          ChatDataModule.class,
          ChinaUserDataModule.class,
          ChinaUserServiceModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ClassroomModule.class,
          ClientAppConfigModule.class,
          com.quavavex.service.clientappconfig.di.ClientAppConfigModule.class,
          CommonModule.class,
          CoordinatorModule.class,
          CoreDomainModule.class,
          CoreModule.class,
          CorrectiveFeedbackCorrectionModule.class,
          com.quavavex.service.correctivefeedbackcorrection.di.CorrectiveFeedbackCorrectionModule.class,
          CorrectiveFeedbackModule.class,
          com.quavavex.service.correctivefeedback.di.CorrectiveFeedbackModule.class,
          DataModule.class,
          DiscoveryModule.class,
          EmailVerificationModule.class,
          EnvironmentVarsModule.class,
          EventTrackGoogleModule.class,
          ExperimentDataModule.class,
          ExperimentModule.class,
          FacebookManagerModule.class,
          FeatureFlagManagerModule.class,
          FeatureFlagModule.class,
          com.quavavex.service.featureflag.di.FeatureFlagModule.class,
          FeedbackCategoryModule.class,
          FreeFirstLessonsInfoDataModule.class,
          FreeFirstLessonsInfoServiceModule.class,
          GoogleSignInModule.class,
          GstModule.class,
          HeaderModule.class,
          HiltWrapper_AiTranscriptionServiceModule.class,
          HiltWrapper_AiUserAssessmentDataModule.class,
          HiltWrapper_AiUserAssessmentModule.class,
          HiltWrapper_AiUserAssessmentQuestionModule.class,
          HiltWrapper_CamAiLessonApiModule.class,
          HiltWrapper_CamAiMessageApiModule.class,
          HiltWrapper_QuavavexVocabModule.class,
          com.quavavex.service.camblyvocab.di.HiltWrapper_QuavavexVocabModule.class,
          HiltWrapper_CaptchaModule.class,
          HiltWrapper_ChatApiModule.class,
          HiltWrapper_ConversationWithTutorDatabaseModule.class,
          HiltWrapper_CurriculumDataModule.class,
          HiltWrapper_CurriculumServiceModule.class,
          HiltWrapper_DomainModule.class,
          com.quavavex.domain.userhappymoment.di.HiltWrapper_DomainModule.class,
          HiltWrapper_EmailPreferenceDataModule.class,
          HiltWrapper_EmailPreferenceServiceModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_InAppReviewModule.class,
          HiltWrapper_LessonIntentDataModule.class,
          HiltWrapper_LessonIntentServiceModule.class,
          HiltWrapper_LessonParticipantDatabaseModule.class,
          HiltWrapper_LessonParticipantModule.class,
          HiltWrapper_LessonPlanDataModule.class,
          HiltWrapper_LessonPlanServiceModule.class,
          HiltWrapper_LessonV2DatabaseModule.class,
          HiltWrapper_LessonV2Module.class,
          HiltWrapper_LevelSortingQuestionListModule.class,
          HiltWrapper_MessageCountModule.class,
          HiltWrapper_NuxOnboardingResponseModule.class,
          HiltWrapper_NuxOnboardingResponseServiceModule.class,
          HiltWrapper_PostHogAnalyticsModule.class,
          HiltWrapper_PuffinMessageDatabaseModule.class,
          HiltWrapper_SkillPracticeQuizModule.class,
          HiltWrapper_SkillQuestionModule.class,
          HiltWrapper_StudentOnboardingDataModule.class,
          HiltWrapper_StudentOnboardingServiceModule.class,
          HiltWrapper_StudentSkillPracticeSettingModule.class,
          HiltWrapper_TutorDatabaseModule.class,
          HiltWrapper_TutorFeedbackOptionsServiceModule.class,
          HiltWrapper_TutorReviewServiceModule.class,
          HiltWrapper_UserFeedbackDataModule.class,
          HiltWrapper_UserFeedbackOptionDataModule.class,
          HiltWrapper_UserFeedbackOptionServiceModule.class,
          HiltWrapper_UserFeedbackServiceModule.class,
          HiltWrapper_UserHappyMomentModule.class,
          com.quavavex.service.userhappymoment.di.HiltWrapper_UserHappyMomentModule.class,
          HiltWrapper_VideoSessionModule.class,
          HiltWrapper_WhiteboardTimelineModule.class,
          HiltWrapper_WsAssessmentServiceModule.class,
          IeltsDataModule.class,
          IeltsServiceModule.class,
          LearningTeamApiModule.class,
          LearningTeamModule.class,
          LessonModuleDataModule.class,
          LessonModuleServiceModule.class,
          LessonTranscriptModule.class,
          com.quavavex.service.lessontranscript.di.LessonTranscriptModule.class,
          LessonV2Module.class,
          LevelSortingQuestionListModule.class,
          LogEventDataModule.class,
          LogEventServiceModule.class,
          MoshiModule.class,
          NavConfigsModule.class,
          NavigatorModule.class,
          NetworkModule.class,
          com.quavavex.network.di.NetworkModule.class,
          NewAssessmentModule.class,
          NotificationGoogleModule.class,
          NotificationModule.class,
          OkHttpClientProviderModule.class,
          PaidTrialAuthDataModule.class,
          PaidTrialAuthServiceModule.class,
          PlacementQuizDomainModule.class,
          PlatformDataModule.class,
          PlatformServiceModule.class,
          PrivacyGoogleModule.class,
          ProductApiServiceModule.class,
          ProductListDataModule.class,
          ProductModule.class,
          ProgressDataModule.class,
          ProgressServiceModule.class,
          PuffinConfigModule.class,
          com.quavavex.service.puffinconfig.di.PuffinConfigModule.class,
          PuffinConversationModule.class,
          com.quavavex.service.puffinconversation.di.PuffinConversationModule.class,
          PuffinMessageDataModule.class,
          PuffinMessageModule.class,
          RecentlyMetStudentModule.class,
          com.quavavex.service.recentlymetstudent.di.RecentlyMetStudentModule.class,
          RepeatingLessonSequenceModule.class,
          com.quavavex.service.repeatinglessonsequence.di.RepeatingLessonSequenceModule.class,
          RouterModule.class,
          SentryGoogleModule.class,
          ServiceModule.class,
          SessionDataModule.class,
          SessionServiceModule.class,
          SettingsItemModule.class,
          ShareItemsGoogleModule.class,
          SharingDataModule.class,
          SharingServiceModule.class,
          SmsDataModule.class,
          SmsServiceModule.class,
          SprigDataModule.class,
          SprigServiceModule.class,
          StorageModule.class,
          StudentBalanceModule.class,
          com.quavavex.service.studentbalance.di.StudentBalanceModule.class,
          StudentGroupLessonInvitationModule.class,
          com.quavavex.service.studentgrouplessoninvitation.di.StudentGroupLessonInvitationModule.class,
          StudentLedgerEntryModule.class,
          com.quavavex.service.studentledger.di.StudentLedgerEntryModule.class,
          StudentProfileModule.class,
          com.quavavex.service.studentprofile.di.StudentProfileModule.class,
          StudentSkillPracticeSettingModule.class,
          StudentTutorInterestEventModule.class,
          com.quavavex.service.studenttutorinterestevent.di.StudentTutorInterestEventModule.class,
          StudentTutorStatApiModule.class,
          StudentTutorStatModule.class,
          StudyBuddyInvitationModule.class,
          com.quavavex.service.studybuddyinvitation.di.StudyBuddyInvitationModule.class,
          StudyBuddyPreferencesModule.class,
          com.quavavex.service.studybuddypreferences.di.StudyBuddyPreferencesModule.class,
          SubscribeModule.class,
          SubscriptionApiServiceModule.class,
          SubscriptionDataModule.class,
          TokenProviderModule.class,
          TutorDataModule.class,
          TutorFeedbackOptionsModule.class,
          TutorProfileDataModule.class,
          TutorProfileServiceModule.class,
          TutorRecommendationModule.class,
          com.quavavex.service.tutorrecommendation.di.TutorRecommendationModule.class,
          TutorReviewDataModule.class,
          TutorServiceModule.class,
          TutorStatusDataModule.class,
          TutorStatusServiceModule.class,
          TutorStudentFeedbackModule.class,
          com.quavavex.service.tutorstudentfeedback.di.TutorStudentFeedbackModule.class,
          UserDataModule.class,
          UserLessonStatsModule.class,
          UserLessonStatsServiceModule.class,
          UserPaymentInfoDataModule.class,
          UserPaymentInfoServiceModule.class,
          UserServiceModule.class,
          UtilsModule.class,
          VideoApiProviderModule.class,
          VideoPlaybackModule.class,
          VideoSessionModule.class,
          WatchableModule.class,
          WebSocketWatchModule.class,
          WechatModule.class,
          WhiteboardTimelineModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements LoggingManagerEntryPoint,
      ClassicGooglePlayReleaseApplication_GeneratedInjector,
      AppRegister_GeneratedInjector,
      EnvironmentEntryPoint,
      ExperimentKeyHeaderInterceptor.ExperimentKeyHeaderInterceptorEntryPoint,
      LogNotificationClearedReceiver_GeneratedInjector,
      QuavavexFirebaseMessagingService.QuavavexFirebaseMessagingServiceEntryPoint,
      InitializerEntryPoint,
      LocaleProviderEntryPoint,
      UniqueIdProviderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * This module is installed only in FragmentC, as FragmentC's modules list shows, and it declares
   * ViewWithFragmentC as a child of the fragment component. Listing it under subcomponents makes
   * Dagger supply ViewWithFragmentC.Builder as a binding inside FragmentC. Every view built this
   * way therefore sees that fragment's bindings, including those from WeiboModule. FragmentC
   * implements ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, whose method
   * returns a ViewWithFragmentComponentBuilder, and the bind method below meets that request. If
   * this module is removed, the entry point's return type is left unbound and Dagger stops the
   * build with a missing-binding error.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * FragmentCBuilderModule is installed in ActivityC, so each FragmentC is a child of an activity
   * component. Fragments therefore see every binding of their activity, of the activity-retained
   * component above it and of SingletonC. The activity never sees fragment-only bindings such as
   * those from WeiboModule. ActivityC implements
   * FragmentComponentManager.FragmentComponentBuilderEntryPoint, whose FragmentComponentBuilder
   * return type is bound here. That is the path a fragment takes, through its host activity's
   * component, to get its own FragmentC before its injector runs.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Binds Hilt's FragmentComponentBuilder interface to FragmentC.Builder, which inherits the
     * interface's fragment(Fragment) and build() methods. The fragment handed to the builder
     * becomes a binding inside the new FragmentC, so any module installed there can ask for the
     * Fragment itself. Without this line the builder entry point on ActivityC has nothing to
     * return, and Dagger reports a missing binding when it processes the graph.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ViewCBuilderModule also lives in ActivityC, which makes ViewC a sibling of FragmentC rather
   * than its child. Views injected through ViewC see activity, retained and singleton bindings,
   * but nothing a fragment installs. ActivityC implements
   * ViewComponentManager.ViewComponentBuilderEntryPoint to hand this builder out. Views that need
   * fragment bindings go through ViewWithFragmentC instead, which sits one level lower under
   * FragmentC.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Binds ViewComponentBuilder to ViewC.Builder. The builder is given the view being injected
     * through its view(View) method before build(), and that view then becomes a binding inside
     * the resulting ViewC. Dropping this line leaves ActivityC's view-builder entry point without
     * a binding, and Dagger rejects the graph.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ViewModelCBuilderModule sits in ActivityRetainedC rather than ActivityC, so each ViewModelC
   * hangs off the component that survives configuration changes. ViewModels built from it can draw
   * on retained and singleton bindings but never on ActivityC bindings, so they cannot be handed
   * the short-lived activity. ActivityC implements
   * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, and as a child of
   * ActivityRetainedC it can see this binding. HiltViewModelFactory obtains the builder through
   * that entry point and builds a ViewModelC when it creates a Hilt ViewModel.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Binding ViewModelComponentBuilder to ViewModelC.Builder lets Hilt's factory code, which only
     * knows the interface, create the application's ViewModel component. The factory gives the
     * builder per-ViewModel state, such as the SavedStateHandle, before calling build(). Each
     * ViewModel therefore gets its own component instead of sharing one with other ViewModels of
     * the same activity. Removing the binding leaves the creator entry point unsatisfied, and
     * Dagger stops the build.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityCBuilderModule is installed in ActivityRetainedC, so every ActivityC is built as a
   * child of the retained component. After a configuration change, the new activity's fresh
   * ActivityC attaches to the same retained parent and so reaches the same retained bindings.
   * ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
   * whose ActivityComponentBuilder is bound below. An activity therefore gets its component in two
   * steps: it first obtains the retained component, then calls this builder.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Binds ActivityComponentBuilder to ActivityC.Builder. The builder receives the activity
     * instance before build(), which makes the Activity a binding inside ActivityC that any module
     * installed there can request. The four activity injectors that ActivityC implements all run
     * through a component created this way. Without this binding the activity builder entry point
     * on ActivityRetainedC has nothing to supply.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ActivityRetainedCBuilderModule appears in SingletonC's module list, which makes
   * ActivityRetainedC a direct child of the application component. SingletonC implements
   * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, and
   * the bind method below satisfies that entry point's builder return type. This is the first step
   * on the path from the application component down to any activity, fragment, view or ViewModel
   * component. If the module were dropped from SingletonC's list, none of those lower components
   * could be reached.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds ActivityRetainedComponentBuilder to ActivityRetainedC.Builder. Each ActivityRetainedC
     * built through it sees all of SingletonC's bindings. The retained component's own modules,
     * such as the ViewModel KeyModules, HiltWrapper_SavedStateHandleModule and the lifecycle
     * module, stay invisible to SingletonC, because bindings flow only from parent to child.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ServiceCBuilderModule is also in SingletonC's list, so ServiceC is a sibling of
   * ActivityRetainedC with SingletonC as its only parent. Services get application bindings but
   * nothing activity-related. SingletonC implements
   * ServiceComponentManager.ServiceComponentBuilderEntryPoint to hand this builder out. Modules
   * that share a simple name, such as the two AnytimeMinutesCreditModule entries, are listed once
   * by import and once by full package name. Dagger still needs each binding key to come from
   * exactly one of them, or it reports a duplicate binding.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Binds ServiceComponentBuilder to ServiceC.Builder. The builder is given the service instance
     * through service(Service) before build(), so the ServiceC built for a service holds that
     * service as a binding. Without this line the service builder entry point on SingletonC is
     * unbound, and the graph fails Dagger's checks.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component that survives configuration changes of an activity.
   */
  @Subcomponent(
      modules =  {
          AboutUsViewModel_HiltModules.KeyModule.class,
          AddKidViewModel_HiltModules.KeyModule.class,
          AfterLessonDevViewModel_HiltModules.KeyModule.class,
          AgeConfirmationDialogViewModel_HiltModules.KeyModule.class,
          AgeIneligibleForGroupsDialogViewModel_HiltModules.KeyModule.class,
          AnytimeMinutesBottomSheetViewModel_HiltModules.KeyModule.class,
          AssessmentsViewModel_HiltModules.KeyModule.class,
          BookLessonV2ViewModel_HiltModules.KeyModule.class,
          BrowseCurriculumViewModel_HiltModules.KeyModule.class,
          CamAiChatViewModel_HiltModules.KeyModule.class,
          CampaignMessageViewModel_HiltModules.KeyModule.class,
          CancelForRefundViewModel_HiltModules.KeyModule.class,
          CaptchaViewModel_HiltModules.KeyModule.class,
          ChatHistoryViewModel_HiltModules.KeyModule.class,
          CheckoutViewModel_HiltModules.KeyModule.class,
          ChooseGroupLessonViewModel_HiltModules.KeyModule.class,
          ChooseLessonV2ViewModel_HiltModules.KeyModule.class,
          ChooseReservationTutorViewModel_HiltModules.KeyModule.class,
          ChooseTutorViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ClassroomLoadingViewModel_HiltModules.KeyModule.class,
          ClassroomV2LobbyViewModel_HiltModules.KeyModule.class,
          ClassroomV2ViewModel_HiltModules.KeyModule.class,
          CompletedLessonChatViewModel_HiltModules.KeyModule.class,
          ConfirmDeleteAccountViewModel_HiltModules.KeyModule.class,
          ConversationsViewModel_HiltModules.KeyModule.class,
          CurriculumDetailsViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          DevSettingsViewModel_HiltModules.KeyModule.class,
          DiscoveryViewModel_HiltModules.KeyModule.class,
          EditAccountViewModel_HiltModules.KeyModule.class,
          EmailSignUpViewModel_HiltModules.KeyModule.class,
          EmailVerificationViewModel_HiltModules.KeyModule.class,
          EnterNameViewModel_HiltModules.KeyModule.class,
          EnterReferralViewModel_HiltModules.KeyModule.class,
          ExperimentListViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          FreeFirstLessonsViewModel_HiltModules.KeyModule.class,
          GiveFeedbackDialogViewModel_HiltModules.KeyModule.class,
          GoalsAndTopicsViewModel_HiltModules.KeyModule.class,
          GoalsViewModel_HiltModules.KeyModule.class,
          GroupsOnlyBlockerViewModel_HiltModules.KeyModule.class,
          GroupsOnlySubscriptionViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeV2ViewModel_HiltModules.KeyModule.class,
          IeltsDraftViewModel_HiltModules.KeyModule.class,
          IeltsGroupsViewModel_HiltModules.KeyModule.class,
          IeltsPromotionViewModel_HiltModules.KeyModule.class,
          IeltsQuestionViewModel_HiltModules.KeyModule.class,
          InterstitialOneViewModel_HiltModules.KeyModule.class,
          InterstitialTwoViewModel_HiltModules.KeyModule.class,
          InterstitialViewModel_HiltModules.KeyModule.class,
          IterableMessagesViewModel_HiltModules.KeyModule.class,
          LandingPageViewModel_HiltModules.KeyModule.class,
          LearningTeamViewModel_HiltModules.KeyModule.class,
          LessonCompletionViewModel_HiltModules.KeyModule.class,
          LessonEndedViewModel_HiltModules.KeyModule.class,
          LessonErrorHandlingViewModel_HiltModules.KeyModule.class,
          LessonPlanDetailsViewModel_HiltModules.KeyModule.class,
          LessonSlidesViewModel_HiltModules.KeyModule.class,
          LessonV2HistoryDetailsViewModel_HiltModules.KeyModule.class,
          LessonV2HistoryListViewModel_HiltModules.KeyModule.class,
          LevelSortingQuestionsViewModel_HiltModules.KeyModule.class,
          LevelSummaryViewModel_HiltModules.KeyModule.class,
          LoggingViewModel_HiltModules.KeyModule.class,
          LoginOrSignUpWithEmailViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LogoutViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MakeReservationViewModel_HiltModules.KeyModule.class,
          MessagesViewModel_HiltModules.KeyModule.class,
          com.quavavex.featuredump.viewmodel.MessagesViewModel_HiltModules.KeyModule.class,
          MinutesViewModel_HiltModules.KeyModule.class,
          NewAssessmentViewModel_HiltModules.KeyModule.class,
          OnboardingModalViewModel_HiltModules.KeyModule.class,
          OnboardingPaidTrialViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PaidTrialUpsellViewModel_HiltModules.KeyModule.class,
          PendingRepeatLessonDetailsViewModel_HiltModules.KeyModule.class,
          PersonalizationViewModel_HiltModules.KeyModule.class,
          PlacementQuizViewModel_HiltModules.KeyModule.class,
          PostLessonStudyBuddiesViewModel_HiltModules.KeyModule.class,
          PreviewPromoViewModel_HiltModules.KeyModule.class,
          PrivacyPolicyViewModel_HiltModules.KeyModule.class,
          PrivacyViewModel_HiltModules.KeyModule.class,
          PrivateLessonRequestViewModel_HiltModules.KeyModule.class,
          ProficiencyViewModel_HiltModules.KeyModule.class,
          ProgressViewModel_HiltModules.KeyModule.class,
          PromoModalViewModel_HiltModules.KeyModule.class,
          RateTutorViewModel_HiltModules.KeyModule.class,
          RebookingTestimonialBottomSheetViewModel_HiltModules.KeyModule.class,
          ReferralViewModel_HiltModules.KeyModule.class,
          RefundFlowDialogViewModel_HiltModules.KeyModule.class,
          RefundFlowFooterViewModel_HiltModules.KeyModule.class,
          RefundModalViewModel_HiltModules.KeyModule.class,
          ReportViewModel_HiltModules.KeyModule.class,
          ReselectTutorViewModel_HiltModules.KeyModule.class,
          ReservationConfirmationDialogViewModel_HiltModules.KeyModule.class,
          ReservationsViewModel_HiltModules.KeyModule.class,
          ReviewDialogViewModel_HiltModules.KeyModule.class,
          ReviewLessonsViewModel_HiltModules.KeyModule.class,
          ReviewTutorViewModel_HiltModules.KeyModule.class,
          ScheduleLessonV2ViewModel_HiltModules.KeyModule.class,
          SearchFilterViewModel_HiltModules.KeyModule.class,
          SelectGroupLessonTimeSlotViewModel_HiltModules.KeyModule.class,
          SelectTrialTypeViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SetupEmailViewModel_HiltModules.KeyModule.class,
          SignUpV2ViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SocialLoginButtonsViewModel_HiltModules.KeyModule.class,
          SocialShareViewModel_HiltModules.KeyModule.class,
          StudentSetupViewModel_HiltModules.KeyModule.class,
          StudentSkillPracticeSettingViewModel_HiltModules.KeyModule.class,
          StudyBuddiesViewModel_HiltModules.KeyModule.class,
          SubGoalsViewModel_HiltModules.KeyModule.class,
          SubmitTicketViewModel_HiltModules.KeyModule.class,
          SubscriptionMenuViewModel_HiltModules.KeyModule.class,
          ThankYouViewModel_HiltModules.KeyModule.class,
          TutorDiscoveryViewModel_HiltModules.KeyModule.class,
          TutorProfileViewModel_HiltModules.KeyModule.class,
          TutorRatingViewModel_HiltModules.KeyModule.class,
          TutorReportBottomSheetViewModel_HiltModules.KeyModule.class,
          TutorSubstitutesViewModel_HiltModules.KeyModule.class,
          UpSellViewModel_HiltModules.KeyModule.class,
          UpdateLegalDocViewModel_HiltModules.KeyModule.class,
          UserAgreementViewModel_HiltModules.KeyModule.class,
          UserSelectionViewModel_HiltModules.KeyModule.class,
          VerifyPhoneViewModel_HiltModules.KeyModule.class,
          VideoViewViewModel_HiltModules.KeyModule.class,
          VocabQuizCompletionViewModel_HiltModules.KeyModule.class,
          WeChatAuthViewModel_HiltModules.KeyModule.class,
          WebViewViewModel_HiltModules.KeyModule.class,
          WechatShareViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // This is the builder for ActivityRetainedC, the component that outlives configuration
    // changes. Each ViewModel listed above by its KeyModule also has a BindsModule in ViewModelC's
    // list. The key tells Hilt's factory that the class is a Hilt ViewModel, and the BindsModule
    // supplies the provider that creates it, so adding a ViewModel means adding both.
    // ActivityRetainedC also carries ActivityCBuilderModule and ViewModelCBuilderModule, which
    // makes it the branching point for activities and ViewModels. MessagesViewModel appears twice,
    // from two packages, distinguished by the fully qualified second entry.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a ViewModel.
   */
  @Subcomponent(
      modules =  {
          AboutUsViewModel_HiltModules.BindsModule.class,
          AddKidViewModel_HiltModules.BindsModule.class,
          AfterLessonDevViewModel_HiltModules.BindsModule.class,
          AgeConfirmationDialogViewModel_HiltModules.BindsModule.class,
          AgeIneligibleForGroupsDialogViewModel_HiltModules.BindsModule.class,
          AnytimeMinutesBottomSheetViewModel_HiltModules.BindsModule.class,
          AssessmentsViewModel_HiltModules.BindsModule.class,
          BookLessonV2ViewModel_HiltModules.BindsModule.class,
          BrowseCurriculumViewModel_HiltModules.BindsModule.class,
          CamAiChatViewModel_HiltModules.BindsModule.class,
          CampaignMessageViewModel_HiltModules.BindsModule.class,
          CancelForRefundViewModel_HiltModules.BindsModule.class,
          CaptchaViewModel_HiltModules.BindsModule.class,
          ChatHistoryViewModel_HiltModules.BindsModule.class,
          CheckoutViewModel_HiltModules.BindsModule.class,
          ChooseGroupLessonViewModel_HiltModules.BindsModule.class,
          ChooseLessonV2ViewModel_HiltModules.BindsModule.class,
          ChooseReservationTutorViewModel_HiltModules.BindsModule.class,
          ChooseTutorViewModel_HiltModules.BindsModule.class,
          ClassroomLoadingViewModel_HiltModules.BindsModule.class,
          ClassroomV2LobbyViewModel_HiltModules.BindsModule.class,
          ClassroomV2ViewModel_HiltModules.BindsModule.class,
          CompletedLessonChatViewModel_HiltModules.BindsModule.class,
          ConfirmDeleteAccountViewModel_HiltModules.BindsModule.class,
          ConversationsViewModel_HiltModules.BindsModule.class,
          CurriculumDetailsViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          DevSettingsViewModel_HiltModules.BindsModule.class,
          DiscoveryViewModel_HiltModules.BindsModule.class,
          EditAccountViewModel_HiltModules.BindsModule.class,
          EmailSignUpViewModel_HiltModules.BindsModule.class,
          EmailVerificationViewModel_HiltModules.BindsModule.class,
          EnterNameViewModel_HiltModules.BindsModule.class,
          EnterReferralViewModel_HiltModules.BindsModule.class,
          ExperimentListViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          FreeFirstLessonsViewModel_HiltModules.BindsModule.class,
          GiveFeedbackDialogViewModel_HiltModules.BindsModule.class,
          GoalsAndTopicsViewModel_HiltModules.BindsModule.class,
          GoalsViewModel_HiltModules.BindsModule.class,
          GroupsOnlyBlockerViewModel_HiltModules.BindsModule.class,
          GroupsOnlySubscriptionViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeCardModule.class,
          HomeV2ViewModel_HiltModules.BindsModule.class,
          IeltsDraftViewModel_HiltModules.BindsModule.class,
          IeltsGroupsViewModel_HiltModules.BindsModule.class,
          IeltsPromotionViewModel_HiltModules.BindsModule.class,
          IeltsQuestionViewModel_HiltModules.BindsModule.class,
          InterstitialOneViewModel_HiltModules.BindsModule.class,
          InterstitialTwoViewModel_HiltModules.BindsModule.class,
          InterstitialViewModel_HiltModules.BindsModule.class,
          IterableMessagesViewModel_HiltModules.BindsModule.class,
          LandingPageViewModel_HiltModules.BindsModule.class,
          LearningTeamViewModel_HiltModules.BindsModule.class,
          LessonCompletionViewModel_HiltModules.BindsModule.class,
          LessonEndedViewModel_HiltModules.BindsModule.class,
          LessonErrorHandlingViewModel_HiltModules.BindsModule.class,
          LessonPlanDetailsViewModel_HiltModules.BindsModule.class,
          LessonSlidesViewModel_HiltModules.BindsModule.class,
          LessonV2HistoryDetailsViewModel_HiltModules.BindsModule.class,
          LessonV2HistoryListViewModel_HiltModules.BindsModule.class,
          LevelSortingQuestionsViewModel_HiltModules.BindsModule.class,
          LevelSummaryViewModel_HiltModules.BindsModule.class,
          LoggingViewModel_HiltModules.BindsModule.class,
          LoginOrSignUpWithEmailViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LogoutViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MakeReservationViewModel_HiltModules.BindsModule.class,
          MessagesViewModel_HiltModules.BindsModule.class,
          com.quavavex.featuredump.viewmodel.MessagesViewModel_HiltModules.BindsModule.class,
          MinutesViewModel_HiltModules.BindsModule.class,
          NewAssessmentViewModel_HiltModules.BindsModule.class,
          OnboardingModalViewModel_HiltModules.BindsModule.class,
          OnboardingPaidTrialViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PaidTrialUpsellViewModel_HiltModules.BindsModule.class,
          PendingRepeatLessonDetailsViewModel_HiltModules.BindsModule.class,
          PersonalizationViewModel_HiltModules.BindsModule.class,
          PlacementQuizViewModel_HiltModules.BindsModule.class,
          PostLessonStudyBuddiesViewModel_HiltModules.BindsModule.class,
          PreviewPromoViewModel_HiltModules.BindsModule.class,
          PrivacyPolicyViewModel_HiltModules.BindsModule.class,
          PrivacyViewModel_HiltModules.BindsModule.class,
          PrivateLessonRequestViewModel_HiltModules.BindsModule.class,
          ProficiencyViewModel_HiltModules.BindsModule.class,
          ProgressViewModel_HiltModules.BindsModule.class,
          PromoModalViewModel_HiltModules.BindsModule.class,
          RateTutorViewModel_HiltModules.BindsModule.class,
          RebookingTestimonialBottomSheetViewModel_HiltModules.BindsModule.class,
          ReferralViewModel_HiltModules.BindsModule.class,
          RefundFlowDialogViewModel_HiltModules.BindsModule.class,
          RefundFlowFooterViewModel_HiltModules.BindsModule.class,
          RefundModalViewModel_HiltModules.BindsModule.class,
          ReportViewModel_HiltModules.BindsModule.class,
          ReselectTutorViewModel_HiltModules.BindsModule.class,
          ReservationConfirmationDialogViewModel_HiltModules.BindsModule.class,
          ReservationsViewModel_HiltModules.BindsModule.class,
          ReviewDialogViewModel_HiltModules.BindsModule.class,
          ReviewLessonsViewModel_HiltModules.BindsModule.class,
          ReviewTutorViewModel_HiltModules.BindsModule.class,
          ScheduleLessonV2ViewModel_HiltModules.BindsModule.class,
          SearchFilterViewModel_HiltModules.BindsModule.class,
          SelectGroupLessonTimeSlotViewModel_HiltModules.BindsModule.class,
          SelectTrialTypeViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SetupEmailViewModel_HiltModules.BindsModule.class,
          SignUpV2ViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SocialLoginButtonsViewModel_HiltModules.BindsModule.class,
          SocialShareViewModel_HiltModules.BindsModule.class,
          StudentSetupViewModel_HiltModules.BindsModule.class,
          StudentSkillPracticeSettingViewModel_HiltModules.BindsModule.class,
          StudyBuddiesViewModel_HiltModules.BindsModule.class,
          SubGoalsViewModel_HiltModules.BindsModule.class,
          SubmitTicketViewModel_HiltModules.BindsModule.class,
          SubscriptionMenuViewModel_HiltModules.BindsModule.class,
          ThankYouViewModel_HiltModules.BindsModule.class,
          TutorDiscoveryViewModel_HiltModules.BindsModule.class,
          TutorProfileViewModel_HiltModules.BindsModule.class,
          TutorRatingViewModel_HiltModules.BindsModule.class,
          TutorReportBottomSheetViewModel_HiltModules.BindsModule.class,
          TutorSubstitutesViewModel_HiltModules.BindsModule.class,
          UpSellViewModel_HiltModules.BindsModule.class,
          UpdateLegalDocViewModel_HiltModules.BindsModule.class,
          UserAgreementViewModel_HiltModules.BindsModule.class,
          UserSelectionViewModel_HiltModules.BindsModule.class,
          VerifyPhoneViewModel_HiltModules.BindsModule.class,
          VideoViewViewModel_HiltModules.BindsModule.class,
          VocabQuizCompletionViewModel_HiltModules.BindsModule.class,
          WeChatAuthViewModel_HiltModules.BindsModule.class,
          WebViewViewModel_HiltModules.BindsModule.class,
          WechatShareViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // This is the builder for ViewModelC. ViewModelC implements
    // HiltViewModelFactory.ViewModelFactoriesEntryPoint, through which the factory reads the map
    // of ViewModel providers contributed by the BindsModules above. The factory then calls the
    // provider keyed by the requested ViewModel class. Apart from Hilt's own ViewModelModule,
    // HomeCardModule is the only module here not named after a ViewModel. Its bindings are open to
    // every ViewModel and to nothing outside ViewModelC. Each ViewModel gets a fresh component
    // from this builder, so state held in ViewModelC is never shared between ViewModels.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the ViewWithFragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * This is the builder for ViewWithFragmentC, the component for views that need fragment
     * bindings. Its parent is FragmentC, through ViewWithFragmentCBuilderModule.
     * ViewComponentManager can only build it when the view's context leads back to a fragment that
     * has a FragmentC. The builder is taken from that fragment's component through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint. The component lists no
     * modules and no injectors, so it adds only the view instance to the fragment's bindings.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * This is the builder for ViewC, reached from ActivityC through ViewCBuilderModule. ViewC
     * lists no modules and implements no injector interfaces. A view component therefore adds only
     * the bound view instance on top of its activity's bindings, and it cannot see anything
     * installed in FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
      modules =  {
          ActivityModule.class,
          AppUpgradeGoogleModule.class,
          BottomNavigationModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          DeepLinkModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MainActivityModule.class,
          SentryModule.class
      }
  )
  public abstract static class ActivityC implements WXEntryActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      WechatShareActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // This is the builder for ActivityC. ActivityC carries injectors for four activities:
    // WXEntryActivity, BaseActivity, MainActivity and WechatShareActivity. It also implements
    // DefaultViewModelFactories.ActivityEntryPoint, through which Hilt obtains an activity's
    // ViewModel factory. It hosts FragmentCBuilderModule and ViewCBuilderModule, so it is where
    // fragments and plain views branch off. Bindings from modules such as ActivityModule,
    // DeepLinkModule and SentryModule reach fragments and views below it, but not ViewModels,
    // which hang off ActivityRetainedC instead.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(
      modules =  {
          WeiboModule.class,
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements CamAiChatFragment_GeneratedInjector,
      ClassroomV2Fragment_GeneratedInjector,
      ClassroomLoadingFragment_GeneratedInjector,
      PermissionExplanationDialogFragment_GeneratedInjector,
      ClassroomV2LobbyFragment_GeneratedInjector,
      CancelForRefundDialogFragment_GeneratedInjector,
      LessonEndedFragment_GeneratedInjector,
      PostLessonStudyBuddiesFragment_GeneratedInjector,
      RefundModalFragment_GeneratedInjector,
      EmailVerificationPopupFragment_GeneratedInjector,
      NewAssessmentFragment_GeneratedInjector,
      AssessmentsFragment_GeneratedInjector,
      GiveFeedbackDialogFragment_GeneratedInjector,
      ReviewDialogFragment_GeneratedInjector,
      SubmitTicketFragment_GeneratedInjector,
      InterstitialFragment_GeneratedInjector,
      CampaignMessageFragment_GeneratedInjector,
      CampaignMessagesFragment_GeneratedInjector,
      CheckoutFragment_GeneratedInjector,
      ConversationsFragment_GeneratedInjector,
      DevSettingsFragment_GeneratedInjector,
      ExperimentListFragment_GeneratedInjector,
      PreviewPromoFragment_GeneratedInjector,
      AfterLessonDevFragment_GeneratedInjector,
      FreeFirstLessonsFragment_GeneratedInjector,
      HomeV2Fragment_GeneratedInjector,
      OnboardingModalDialogFragment_GeneratedInjector,
      ReservationConfirmationDialogFragment_GeneratedInjector,
      LearningTeamFragment_GeneratedInjector,
      LessonV2HistoryDetailsFragment_GeneratedInjector,
      LessonV2HistoryListFragment_GeneratedInjector,
      LevelSortingQuestionsDialogFragment_GeneratedInjector,
      LevelSummaryDialogFragment_GeneratedInjector,
      MessagesFragment_GeneratedInjector,
      EmailSignUpFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      LandingPageFragment_GeneratedInjector,
      LegacySignUpFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      LoginOrSignUpWithEmailFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      SignUpV2Fragment_GeneratedInjector,
      SocialLoginButtonsFragment_GeneratedInjector,
      ChooseTutorFragment_GeneratedInjector,
      EnterNameFragment_GeneratedInjector,
      GoalsAndTopicsFragment_GeneratedInjector,
      GoalsFragment_GeneratedInjector,
      PaidTrialUpsellFragment_GeneratedInjector,
      PersonalizationFragment_GeneratedInjector,
      ProficiencyFragment_GeneratedInjector,
      SetupEmailFragment_GeneratedInjector,
      SubGoalsFragment_GeneratedInjector,
      PlacementQuizFragment_GeneratedInjector,
      InterstitialOneFragment_GeneratedInjector,
      InterstitialTwoFragment_GeneratedInjector,
      AnytimeMinutesBottomSheetFragment_GeneratedInjector,
      PrivacyPopupDialog_GeneratedInjector,
      ProgressFragment_GeneratedInjector,
      PromoModalDialogFragment_GeneratedInjector,
      RebookingTestimonialBottomSheetFragment_GeneratedInjector,
      StudyBuddiesFragment_GeneratedInjector,
      TutorDiscoveryFragment_GeneratedInjector,
      TutorRatingFragment_GeneratedInjector,
      TutorReportBottomSheetFragment_GeneratedInjector,
      TutorSubstitutesFragment_GeneratedInjector,
      ReviewLessonsFragment_GeneratedInjector,
      StudentSkillPracticeSettingsFragment_GeneratedInjector,
      VocabQuizCompletionFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      BaseVideoFragment_GeneratedInjector,
      ChangeSubscriptionFragment_GeneratedInjector,
      ChatHistoryFragment_GeneratedInjector,
      CompletedLessonChatFragment_GeneratedInjector,
      ConfirmDeletionFragment_GeneratedInjector,
      DeleteAccountFragment_GeneratedInjector,
      EditAccountFragment_GeneratedInjector,
      EmailDialogFragment_GeneratedInjector,
      EnterReferralFragment_GeneratedInjector,
      ExpandProfileFieldFragment_GeneratedInjector,
      FavoriteTutorsFragment_GeneratedInjector,
      LessonCompletionFragment_GeneratedInjector,
      LogoutDialogFragment_GeneratedInjector,
      com.quavavex.featuredump.MessagesFragment_GeneratedInjector,
      MinutesFragment_GeneratedInjector,
      RateTutorFragment_GeneratedInjector,
      ReportFragment_GeneratedInjector,
      ReservationsFragment_GeneratedInjector,
      ReviewTutorFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SubscriptionMenuFragment_GeneratedInjector,
      SupportFragment_GeneratedInjector,
      ThankYouFragment_GeneratedInjector,
      TutorProfileFragment_GeneratedInjector,
      TutorsFragment_GeneratedInjector,
      UpSellDialogFragment_GeneratedInjector,
      UpdateLegalDocFragment_GeneratedInjector,
      UpdatePaymentInformationFragment_GeneratedInjector,
      UserSelectionFragment_GeneratedInjector,
      VideoViewFragment_GeneratedInjector,
      BrowseCurriculumFragment_GeneratedInjector,
      CurriculumDetailsFragment_GeneratedInjector,
      LessonPlanDetailsFragment_GeneratedInjector,
      AddKidProfileFragment_GeneratedInjector,
      AvatarSelectionFragment_GeneratedInjector,
      EnglishLevelFragment_GeneratedInjector,
      AllSetFragment_GeneratedInjector,
      ComfortLevelFragment_GeneratedInjector,
      CurrentFocusFragment_GeneratedInjector,
      DesiredNameFragment_GeneratedInjector,
      GroupsOnlyBlockerDialogFragment_GeneratedInjector,
      GroupsOnlySubscriptionFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      BaseListFragment_GeneratedInjector,
      QuavavexWebViewFragment_GeneratedInjector,
      AgeConfirmationDialogFragment_GeneratedInjector,
      AgeIneligibleForGroupsDialogFragment_GeneratedInjector,
      ChooseLessonV2Fragment_GeneratedInjector,
      ChooseReservationTutorFragment_GeneratedInjector,
      MakeReservationFragment_GeneratedInjector,
      ScheduleLessonV2Fragment_GeneratedInjector,
      LessonErrorHandlingDialogFragment_GeneratedInjector,
      PendingRepeatLessonDetailsDialogFragment_GeneratedInjector,
      PrivateLessonRequestDialogFragment_GeneratedInjector,
      ChooseGroupLessonFragment_GeneratedInjector,
      OnboardingPaidTrialFragment_GeneratedInjector,
      ReselectTutorFragment_GeneratedInjector,
      SelectGroupLessonTimeSlotFragment_GeneratedInjector,
      SelectTrialTypeFragment_GeneratedInjector,
      AboutUsFragment_GeneratedInjector,
      DiscoveryFragment_GeneratedInjector,
      IeltsDraftFragment_GeneratedInjector,
      IeltsPromotionFragment_GeneratedInjector,
      IeltsQuestionFragment_GeneratedInjector,
      IeltsQuestionGroupsFragment_GeneratedInjector,
      VerifyPhoneFragment_GeneratedInjector,
      PrivacyPolicyFragment_GeneratedInjector,
      UserAgreementFragment_GeneratedInjector,
      ReferralFragment_GeneratedInjector,
      SocialShareFragment_GeneratedInjector,
      LessonSlidesFragment_GeneratedInjector,
      RefundFlowDialogFragment_GeneratedInjector,
      SearchFilterDialogFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // This is the builder for FragmentC, the lowest component here that lists injector interfaces.
    // Each fragment or dialog whose injector appears in the implements list is injected by a
    // FragmentC built for that fragment. The two MessagesFragment injectors come from different
    // packages, so the second is written fully qualified. WeiboModule bindings exist only at this
    // level and in ViewWithFragmentC below it. DefaultViewModelFactories.FragmentEntryPoint gives
    // fragments their ViewModel factory. That factory still builds ViewModels on the
    // activity-retained side, so a ViewModel cannot inject FragmentC bindings.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }
}
