package com.quavavex.quavavex;

import androidx.lifecycle.SavedStateHandle;
import com.quavavex.analytics.logging.LoggingViewModel;
import com.quavavex.classroom.postclassroom.PostLessonStudyBuddiesViewModel;
import com.quavavex.data.puffinmessage.PuffinMessageWSManager;
import com.quavavex.domain.progress.StudentActivityStatBreakdownDataLoader;
import com.quavavex.feature.aiassessmentquestions.NewAssessmentViewModel;
import com.quavavex.feature.apprating.ReviewDialogViewModel;
import com.quavavex.feature.conversations.MessagesViewModel;
import com.quavavex.feature.devsettings.PreviewPromoViewModel;
import com.quavavex.feature.home.onboardingmodal.OnboardingModalViewModel;
import com.quavavex.feature.home.reservationconfirmation.ReservationConfirmationDialogViewModel;
import com.quavavex.feature.learn.PrivateLessonsViewModel;
import com.quavavex.feature.levelsorting.LevelSortingQuestionsViewModel;
import com.quavavex.feature.levelsorting.LevelSummaryViewModel;
import com.quavavex.feature.messages.domain.MessagesObserver;
import com.quavavex.feature.onboarding.LoginViewModel;
import com.quavavex.feature.onboarding.viewmodel.LoginOrSignUpWithEmailViewModel;
import com.quavavex.feature.onboarding.viewmodel.OnboardingViewModel;
import com.quavavex.feature.onboarding.viewmodel.PhoneNumberSignUpViewModel;
import com.quavavex.feature.personalization.viewmodel.PaidTrialUpsellViewModel;
import com.quavavex.feature.personalization.viewmodel.PersonalizationLoadingViewModel;
import com.quavavex.feature.personalization.viewmodel.PersonalizationViewModel;
import com.quavavex.feature.personalization.viewmodel.ProficiencyViewModel;
import com.quavavex.feature.phoneverification.PhoneVerificationViewModel;
import com.quavavex.feature.placementquiz.PlacementQuizViewModel;
import com.quavavex.feature.privacy.PrivacyViewModel;
import com.quavavex.feature.progress.ProgressV2ViewModel;
import com.quavavex.feature.promo.PromoModalViewModel;
import com.quavavex.feature.pronunciation.PronunciationLandingViewModel;
import com.quavavex.feature.rebookingtestimonial.RebookingTestimonialBottomSheetViewModel;
import com.quavavex.feature.resetpassword.ResetPasswordViewModel;
import com.quavavex.feature.vocab.ReviewLessonsViewModel;
import com.quavavex.featuredump.viewmodel.LessonPlanDetailsViewModel;
import com.quavavex.featuredump.viewmodel.LogoutViewModel;
import com.quavavex.featuredump.viewmodel.MainViewModel;
import com.quavavex.featuredump.viewmodel.MinutesViewModel;
import com.quavavex.featuredump.viewmodel.RateTutorViewModel;
import com.quavavex.featuredump.viewmodel.ReportViewModel;
import com.quavavex.featuredump.viewmodel.ReservationsViewModel;
import com.quavavex.lessonv2.schedule.MakeReservationViewModel;
import com.quavavex.lessonv2.schedule.pendingrepeatlessondetails.PendingRepeatLessonDetailsViewModel;
import com.quavavex.lessonv2.schedule.privatelessonrequest.PrivateLessonRequestViewModel;
import com.quavavex.mocktest.MockTestRequestViewModel;
import com.quavavex.mocktest.mocktestdetail.MockTestDetailViewModel;
import com.quavavex.onboardingpaidtrial.OnboardingPaidTrialViewModel;
import com.quavavex.paging.conversations.ConversationsPagingRemoteMediatorFactory;
import com.quavavex.paging.messages.MessagesPagingRemoteMediatorFactory;
import com.quavavex.settings.list.viewmodel.PrivacyPolicyViewModel;
import com.quavavex.share.viewmodel.ReferralViewModel;
import com.quavavex.subfeature.aiassessment.AssessmentSubViewModel;
import com.quavavex.subfeature.lessonhistory.LessonV2HistoryDetailsViewModel;
import com.quavavex.subfeature.lessonhistory.LessonV2HistoryListViewModel;
import com.quavavex.subfeature.lessonslides.LessonSlidesViewModel;
import com.quavavex.subfeature.refundflow.dialog.RefundFlowDialogViewModel;
import com.quavavex.subfeature.refundflow.footer.RefundFlowFooterViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Singleton-level component; ViewModelCImpl is nested inside it and reaches it through
 * singletonCImpl.
 */
public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {
  // Holds the providers for the screen view models, wired over several initialization steps.
  private static final class ViewModelCImpl extends ClassicChinaReleaseApplication_HiltComponents.ViewModelC {
    /**
     * Handed to every SwitchingProvider created below, so each provider can read this component's
     * own provider fields as well as both parent components.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Shared by every provider built here, so objects scoped to the singleton component come from
     * this one instance rather than a fresh copy per view model.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Like singletonCImpl, passed unchanged into each SwitchingProvider so activity-retained
     * objects are shared by all view models created under it.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    Provider<LessonPlanDetailsViewModel> lessonPlanDetailsViewModelProvider;

    Provider<LessonSlidesViewModel> lessonSlidesViewModelProvider;

    Provider<LessonV2HistoryDetailsViewModel> lessonV2HistoryDetailsViewModelProvider;

    Provider<LessonV2HistoryListViewModel> lessonV2HistoryListViewModelProvider;

    Provider<LevelSortingQuestionsViewModel> levelSortingQuestionsViewModelProvider;

    Provider<LevelSummaryViewModel> levelSummaryViewModelProvider;

    Provider<LoggingViewModel> loggingViewModelProvider;

    Provider<LoginOrSignUpWithEmailViewModel> loginOrSignUpWithEmailViewModelProvider;

    Provider<LoginViewModel> loginViewModelProvider;

    Provider<LogoutViewModel> logoutViewModelProvider;

    Provider<MainViewModel> mainViewModelProvider;

    Provider<MakeReservationViewModel> makeReservationViewModelProvider;

    /**
     * Wrapped in SingleCheck during initialization, so it yields one mediator factory per
     * view-model component rather than one per request.
     */
    Provider<ConversationsPagingRemoteMediatorFactory> conversationsPagingRemoteMediatorFactoryProvider;

    Provider<MessagesViewModel> messagesViewModelProvider;

    Provider<MessagesPagingRemoteMediatorFactory> messagesPagingRemoteMediatorFactoryProvider;

    /**
     * The numeric suffixes on factoryProvider7 to factoryProvider10 only keep the field names
     * distinct; a new factory field takes the next free suffix.
     */
    Provider<PuffinMessageWSManager.Factory> factoryProvider7;

    Provider<MessagesObserver.Factory> factoryProvider8;

    /**
     * This and messagesViewModelProvider3 hold two MessagesViewModel classes from different
     * packages, and messagesViewModelProvider holds a third; the suffixes only tell the fields
     * apart.
     */
    Provider<com.quavavex.feature.messages.MessagesViewModel> messagesViewModelProvider2;

    Provider<com.quavavex.featuredump.viewmodel.MessagesViewModel> messagesViewModelProvider3;

    Provider<MinutesViewModel> minutesViewModelProvider;

    Provider<MockTestDetailViewModel> mockTestDetailViewModelProvider;

    Provider<MockTestRequestViewModel> mockTestRequestViewModelProvider;

    Provider<AssessmentSubViewModel.Factory> factoryProvider9;

    Provider<NewAssessmentViewModel> newAssessmentViewModelProvider;

    Provider<OnboardingModalViewModel> onboardingModalViewModelProvider;

    Provider<OnboardingPaidTrialViewModel> onboardingPaidTrialViewModelProvider;

    Provider<OnboardingViewModel> onboardingViewModelProvider;

    Provider<PaidTrialUpsellViewModel> paidTrialUpsellViewModelProvider;

    Provider<PendingRepeatLessonDetailsViewModel> pendingRepeatLessonDetailsViewModelProvider;

    Provider<PersonalizationLoadingViewModel> personalizationLoadingViewModelProvider;

    Provider<PersonalizationViewModel> personalizationViewModelProvider;

    Provider<PhoneNumberSignUpViewModel> phoneNumberSignUpViewModelProvider;

    Provider<PhoneVerificationViewModel> phoneVerificationViewModelProvider;

    Provider<PlacementQuizViewModel> placementQuizViewModelProvider;

    Provider<PostLessonStudyBuddiesViewModel> postLessonStudyBuddiesViewModelProvider;

    Provider<PreviewPromoViewModel> previewPromoViewModelProvider;

    Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;

    Provider<PrivacyViewModel> privacyViewModelProvider;

    Provider<PrivateLessonRequestViewModel> privateLessonRequestViewModelProvider;

    Provider<PrivateLessonsViewModel> privateLessonsViewModelProvider;

    Provider<ProficiencyViewModel> proficiencyViewModelProvider;

    Provider<StudentActivityStatBreakdownDataLoader.Factory> factoryProvider10;

    Provider<ProgressV2ViewModel> progressV2ViewModelProvider;

    Provider<PromoModalViewModel> promoModalViewModelProvider;

    Provider<PronunciationLandingViewModel> pronunciationLandingViewModelProvider;

    Provider<RateTutorViewModel> rateTutorViewModelProvider;

    Provider<RebookingTestimonialBottomSheetViewModel> rebookingTestimonialBottomSheetViewModelProvider;

    Provider<ReferralViewModel> referralViewModelProvider;

    Provider<RefundFlowDialogViewModel> refundFlowDialogViewModelProvider;

    Provider<RefundFlowFooterViewModel> refundFlowFooterViewModelProvider;

    Provider<ReportViewModel> reportViewModelProvider;

    Provider<ReservationConfirmationDialogViewModel> reservationConfirmationDialogViewModelProvider;

    Provider<ReservationsViewModel> reservationsViewModelProvider;

    Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    Provider<ReviewDialogViewModel> reviewDialogViewModelProvider;

    Provider<ReviewLessonsViewModel> reviewLessonsViewModelProvider;

    /**
     * Unchecked because the SingleCheck lines wrap a raw SwitchingProvider; dropping the
     * annotation brings back compiler warnings, not errors.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final SavedStateHandle savedStateHandle,
        final ViewModelLifecycle viewModelLifecycle) {
      // The last argument picks which binding the SwitchingProvider builds when get() is called;
      // creating the provider builds nothing yet. Ids must be unique within this component and
      // continue the run from the previous step, 75 to 99 here.
      this.lessonPlanDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.lessonSlidesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.lessonV2HistoryDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.lessonV2HistoryListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
      this.levelSortingQuestionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
      this.levelSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
      this.loggingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
      this.loginOrSignUpWithEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83);
      this.logoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85);
      this.makeReservationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86);
      // SingleCheck keeps the first object the wrapped provider returns and hands back that same
      // object on later get() calls, so one factory is shared inside this component. It uses no
      // lock, so two threads racing on the first call may each build one. Id 88 sits above 87
      // because ids stay tied to their bindings; reordering lines must not renumber them.
      this.conversationsPagingRemoteMediatorFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 88));
      // Not wrapped, so every get() builds a new view model; only the helper factories around it
      // are cached.
      this.messagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 87);
      this.messagesPagingRemoteMediatorFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 90));
      // 92 is assigned before 91 and both before 89, so line order does not follow id order; match
      // each field to its id, not to its position.
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 92));
      this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 91));
      // Id 89 falls between the mediator factory at 88 and the two cached factories at 90 to 92,
      // so the ids are not grouped by class.
      this.messagesViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 89);
      this.messagesViewModelProvider3 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 93);
      this.minutesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 94);
      this.mockTestDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 95);
      this.mockTestRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 96);
      // Cached like the other factory providers; id 98 sits above the view model at 97 for the
      // same reason as 88 above 87.
      this.factoryProvider9 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 98));
      this.newAssessmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 97);
      this.onboardingModalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 99);
    }

    /**
     * Second of the three steps shown; it takes the ids 100 to 124 that the previous step left off
     * at.
     */
    @SuppressWarnings("unchecked")
    private void initialize5(final SavedStateHandle savedStateHandle,
        final ViewModelLifecycle viewModelLifecycle) {
      // Starts at 100, one past the last id used in initialize4; the next step resumes at 125.
      this.onboardingPaidTrialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 100);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 101);
      this.paidTrialUpsellViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 102);
      this.pendingRepeatLessonDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 103);
      this.personalizationLoadingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 104);
      this.personalizationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 105);
      this.phoneNumberSignUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 106);
      this.phoneVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 107);
      this.placementQuizViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 108);
      this.postLessonStudyBuddiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 109);
      this.previewPromoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 110);
      this.privacyPolicyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 111);
      this.privacyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 112);
      this.privateLessonRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 113);
      this.privateLessonsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 114);
      this.proficiencyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 115);
      // A cached factory at 117, placed above the view model at 116; it follows the same
      // SingleCheck rule as the earlier factory providers.
      this.factoryProvider10 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 117));
      // Plain provider: each get() returns a new ProgressV2ViewModel, while the factory above
      // stays shared.
      this.progressV2ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 116);
      this.promoModalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 118);
      this.pronunciationLandingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 119);
      this.rateTutorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 120);
      this.rebookingTestimonialBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 121);
      this.referralViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 122);
      this.refundFlowDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 123);
      this.refundFlowFooterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 124);
    }

    /**
     * Covers ids 125 to 149; none of them is wrapped in SingleCheck, so every get() in this step
     * builds a new object.
     */
    @SuppressWarnings("unchecked")
    private void initialize6(final SavedStateHandle savedStateHandle,
        final ViewModelLifecycle viewModelLifecycle) {
      // A new binding needs an id no other step in this component uses; reusing one would make two
      // fields hand out the same kind of object.
      this.reportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 125);
      this.reservationConfirmationDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 126);
      this.reservationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 127);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 128);
      this.reviewDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 129);
      this.reviewLessonsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 130);
      this.reviewTutorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 131);
      this.scheduleLessonV2ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 132);
      this.searchFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 133);
      this.selectGroupLessonTimeSlotViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 134);
      this.selectTrialTypeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 135);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 136);
      this.setupEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 137);
      this.signUpV2ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 138);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 139);
      this.skillFeedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 140);
      this.skillPracticeQuizCompletionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 141);
      this.socialLoginButtonsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 142);
      this.socialShareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 143);
      this.statDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 144);
      this.studentSetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 145);
      this.studentSkillPracticeSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 146);
      this.studyBuddiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 147);
      this.subGoalsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 148);
      this.submitTicketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 149);
    }
  }
}
