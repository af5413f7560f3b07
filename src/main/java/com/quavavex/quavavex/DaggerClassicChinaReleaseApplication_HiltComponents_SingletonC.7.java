package com.quavavex.quavavex;
import androidx.lifecycle.SavedStateHandle;
import com.quavavex.camaichat.CamAiChatViewModel;
import com.quavavex.classroom.ClassroomV2ViewModel;
import com.quavavex.classroom.StudentDrawingProcessor;
import com.quavavex.classroom.loading.ClassroomLoadingViewModel;
import com.quavavex.classroom.lobby.ClassroomV2LobbyViewModel;
import com.quavavex.classroom.lobby.cancelforrefund.CancelForRefundViewModel;
import com.quavavex.email.verification.EmailVerificationViewModel;
import com.quavavex.feature.aiassessments.AssessmentsViewModel;
import com.quavavex.feature.apprating.GiveFeedbackDialogViewModel;
import com.quavavex.feature.checkout.CheckoutViewModel;
import com.quavavex.feature.devsettings.DevSettingsViewModel;
import com.quavavex.feature.devsettings.ExperimentListViewModel;
import com.quavavex.feature.devsettings.afterlessondev.AfterLessonDevViewModel;
import com.quavavex.feature.devsettings.analyticsinspector.AnalyticsInspectorViewModel;
import com.quavavex.feature.freefirstlessons.FreeFirstLessonsViewModel;
import com.quavavex.feature.grammar.GrammarPracticeViewModel;
import com.quavavex.feature.grammar.GrammarRuleDetailViewModel;
import com.quavavex.feature.home.learningtargets.completed.CompletedLearningTargetsViewModel;
import com.quavavex.feature.learn.GroupLessonsViewModel;
import com.quavavex.feature.onboarding.captcha.CaptchaViewModel;
import com.quavavex.feature.onboarding.viewmodel.EmailSignUpViewModel;
import com.quavavex.feature.onboarding.viewmodel.ForgotPasswordViewModel;
import com.quavavex.feature.personalization.viewmodel.AddEmailViewModel;
import com.quavavex.feature.personalization.viewmodel.ChooseTutorViewModel;
import com.quavavex.feature.personalization.viewmodel.EnterNameViewModel;
import com.quavavex.feature.personalization.viewmodel.GoalsAndTopicsViewModel;
import com.quavavex.feature.personalization.viewmodel.GoalsViewModel;
import com.quavavex.feature.planinfo.AnytimeMinutesBottomSheetViewModel;
import com.quavavex.feature.pronunciation.FocusedPracticeViewModel;
import com.quavavex.feature.pronunciation.PronunciationPracticeSubViewModel;
import com.quavavex.featuredump.EnterReferralViewModel;
import com.quavavex.featuredump.kids.viewmodel.AddKidViewModel;
import com.quavavex.featuredump.viewmodel.BrowseCurriculumViewModel;
import com.quavavex.featuredump.viewmodel.BrowseSlidesViewModel;
import com.quavavex.featuredump.viewmodel.CalendarSyncPreferenceViewModel;
import com.quavavex.featuredump.viewmodel.ChangeAppLanguageViewModel;
import com.quavavex.featuredump.viewmodel.ChatHistoryViewModel;
import com.quavavex.featuredump.viewmodel.CompletedLessonChatViewModel;
import com.quavavex.featuredump.viewmodel.ConfirmDeleteAccountViewModel;
import com.quavavex.featuredump.viewmodel.CurriculumDetailsViewModel;
import com.quavavex.featuredump.viewmodel.DeleteAccountViewModel;
import com.quavavex.featuredump.viewmodel.EditAccountViewModel;
import com.quavavex.featuredump.viewmodel.FavoriteTutorsViewModel;
import com.quavavex.lessonv2.schedule.AgeConfirmationDialogViewModel;
import com.quavavex.lessonv2.schedule.AgeIneligibleForGroupsDialogViewModel;
import com.quavavex.lessonv2.schedule.ChooseLessonV2ViewModel;
import com.quavavex.lessonv2.schedule.ChooseReservationTutorViewModel;
import com.quavavex.lessonv2.schedule.reservation.BookLessonV2ViewModel;
import com.quavavex.onboardingpaidtrial.ChooseGroupLessonViewModel;
import com.quavavex.settings.aboutus.viewmodel.AboutUsViewModel;
import com.quavavex.settings.discovery.DiscoveryViewModel;
import com.quavavex.subfeature.accountreauth.AccountReauthViewModel;
import com.quavavex.subfeature.campaign.CampaignMessageViewModel;
import com.quavavex.subfeature.lessondetails.LessonDetailsModalSubViewModel;
import com.quavavex.textchat.TalonChatWSManager;
import com.quavavex.textchat.TextChatManager;
import com.quavavex.ws.watch.WatchableRegister;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Hilt component for the application's singleton scope. ViewModelCImpl below is the
 * view-model-scoped child, created once for each ViewModel.
 */
public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {
  /**
   * Holds the singleton and activity-retained parents, so every provider built here can reach
   * bindings at all three scopes.
   */
  private static final class ViewModelCImpl extends ClassicChinaReleaseApplication_HiltComponents.ViewModelC {
    /**
     * A self-reference handed to each SwitchingProvider. It lets a provider reach this component's
     * other provider fields when get() is called.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Both parent references are final, are set once per component, and are shared by every
     * provider this component creates.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * These fields are non-final because the initialize methods assign them after construction.
     * Calling get() on any of them before that has run would dereference null.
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

    /**
     * The numeric suffixes on the factory providers carry no meaning. Tell them apart by their
     * generic type, not by the number.
     */
    Provider<LessonDetailsModalSubViewModel.Factory> factoryProvider;

    Provider<WatchableRegister.Factory> factoryProvider2;

    Provider<TextChatManager.Factory> factoryProvider3;

    Provider<StudentDrawingProcessor.Factory> factoryProvider4;

    Provider<TalonChatWSManager.Factory> factoryProvider5;

    Provider<PronunciationPracticeSubViewModel.Factory> factoryProvider6;

    Provider<FavoriteTutorsViewModel> favoriteTutorsViewModelProvider;

    Provider<FocusedPracticeViewModel> focusedPracticeViewModelProvider;

    Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    Provider<FreeFirstLessonsViewModel> freeFirstLessonsViewModelProvider;

    Provider<GiveFeedbackDialogViewModel> giveFeedbackDialogViewModelProvider;

    Provider<GoalsAndTopicsViewModel> goalsAndTopicsViewModelProvider;

    Provider<GoalsViewModel> goalsViewModelProvider;

    Provider<GrammarPracticeViewModel> grammarPracticeViewModelProvider;

    Provider<GrammarRuleDetailViewModel> grammarRuleDetailViewModelProvider;

    Provider<GroupLessonsViewModel> groupLessonsViewModelProvider;

    /**
     * The unchecked warning comes from the factory lines, which wrap a raw SwitchingProvider in
     * SingleCheck and store it in a typed Provider field. Setup is split across initialize,
     * initialize2 and initialize3 because the JVM caps a single method at 64 KB of bytecode.
     * Spreading the assignments keeps each method under that limit.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The final argument is the id SwitchingProvider switches on to decide what to build. Across
      // the three methods, each id from 0 to 74 is used exactly once. Changing an id here without
      // changing the matching case would make this field build a different binding.
      this.aboutUsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountReauthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.addKidViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.afterLessonDevViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.ageConfirmationDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.ageIneligibleForGroupsDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.analyticsInspectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.anytimeMinutesBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.assessmentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.bookLessonV2ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.browseCurriculumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.browseSlidesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.calendarSyncPreferenceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.camAiChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.campaignMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.cancelForRefundViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.captchaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.changeAppLanguageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.chatHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.checkoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.chooseGroupLessonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      // SingleCheck.provider keeps the object from the first get() and returns it on later calls,
      // so this component reuses one LessonDetailsModalSubViewModel.Factory (id 23). The plain
      // view-model providers around it have no such wrapper and produce a fresh instance on every
      // get().
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23));
      // Id 22 is assigned after id 23, so ids do not have to follow assignment order. They only
      // need to stay unique and match their case. The factory just above is in place before this
      // provider is set, so it is non-null whenever this provider can first be used.
      this.chooseLessonV2ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.chooseReservationTutorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Continues with ids 25 to 49. Like initialize, it only stores providers and builds no view
     * model itself.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.chooseTutorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.classroomLoadingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      // Same pattern as id 23: the factories at 28, 30, 31 and 32 are each wrapped in SingleCheck.
      // Each is assigned before the classroom provider (27 or 29) that follows it in this method.
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28));
      this.classroomV2LobbyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32));
      // Id 29 is assigned only after the three factories at 30 to 32, so all of them are already
      // set when this provider is in place.
      this.classroomV2ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.completedLearningTargetsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.completedLessonChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.confirmDeleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.curriculumDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.devSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.discoveryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.editAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.emailSignUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.emailVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.enterNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.enterReferralViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.experimentListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.favoriteTutorsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      // The pronunciation factory (48) is cached like the others and assigned ahead of id 47. This
      // keeps a factory field non-null before the neighbouring view-model provider.
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48));
      this.focusedPracticeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    /**
     * Covers ids 50 to 74. Nothing in this range is wrapped in SingleCheck, so every provider here
     * builds a new object on each get().
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.freeFirstLessonsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.giveFeedbackDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.goalsAndTopicsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.goalsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.grammarPracticeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.grammarRuleDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.groupLessonsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.groupsOnlyBlockerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.groupsOnlySubscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.homeV2ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.ieltsDraftViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.ieltsGroupsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.ieltsPromotionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.ieltsQuestionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.ieltsUpsellScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.interstitialOneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.interstitialTwoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.interstitialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.iterableMessagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.landingPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.learnViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.learningTeamViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.legalConsentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.lessonCompletionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.lessonEndedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
    }
  }

}
