package com.quavavex.quavavex;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.navigation.ui.AppBarConfiguration;
import com.quavavex.classroom.postclassroom.PostLessonStudyBuddiesFragment;
import com.quavavex.feature.camai.snacks.StudentSkillPracticeSettingsFragment;
import com.quavavex.feature.devsettings.PreviewPromoFragment;
import com.quavavex.feature.devsettings.WebViewTestFragment;
import com.quavavex.feature.home.reservationconfirmation.ReservationConfirmationDialogFragment;
import com.quavavex.feature.learn.PrivateLessonsFragment;
import com.quavavex.feature.onboarding.PhoneNumberSignUpFragment;
import com.quavavex.feature.onboarding.VerifyPhoneNumberFragment;
import com.quavavex.feature.personalization.PersonalizationFragment;
import com.quavavex.feature.personalization.PersonalizationLoadingFragment;
import com.quavavex.feature.personalization.ProficiencyFragment;
import com.quavavex.feature.personalization.SetupEmailFragment;
import com.quavavex.feature.personalization.SubGoalsFragment;
import com.quavavex.feature.phoneverification.PhoneVerificationFragment;
import com.quavavex.feature.privacy.PrivacyPopupDialog;
import com.quavavex.feature.progress.ProgressV2Fragment;
import com.quavavex.feature.progress.StatDetailsFragment;
import com.quavavex.feature.promo.PromoModalDialogFragment;
import com.quavavex.feature.pronunciation.PronunciationLandingFragment;
import com.quavavex.feature.rebookingtestimonial.RebookingTestimonialBottomSheetFragment;
import com.quavavex.feature.resetpassword.ResetPasswordFragment;
import com.quavavex.feature.studybuddies.StudyBuddiesFragment;
import com.quavavex.feature.timeBasedScheduling.TimeBasedSchedulingFragment;
import com.quavavex.feature.tutorrating.TutorRatingFragment;
import com.quavavex.feature.tutorsubstitute.TutorSubstitutesFragment;
import com.quavavex.feature.vocab.ReviewLessonsFragment;
import com.quavavex.featuredump.RateTutorFragment;
import com.quavavex.featuredump.ReservationsFragment;
import com.quavavex.featuredump.ReviewTutorFragment;
import com.quavavex.featuredump.UpSellDialogFragment;
import com.quavavex.legacycommon.LoginManager;
import com.quavavex.lessonv2.schedule.pendingrepeatlessondetails.PendingRepeatLessonDetailsDialogFragment;
import com.quavavex.lessonv2.schedule.privatelessonrequest.PrivateLessonRequestDialogFragment;
import com.quavavex.navigation.DeepLinkManager;
import com.quavavex.navigation.NavTab;
import com.quavavex.navigationimpl.QuavavexNavigatorBinder;
import com.quavavex.navigationimpl.bottomnavigation.QuavavexBottomNavManagerFactory;
import com.quavavex.navigationimpl.bottomnavigation.NavTabFactory;
import com.quavavex.navigationimpl.deeplinkmanagers.CamAiDeepLinkManager;
import com.quavavex.navigationimpl.deeplinkmanagers.CheckoutDeepLinkManager;
import com.quavavex.navigationimpl.deeplinkmanagers.LessonHistoryDeepLinkManager;
import com.quavavex.navigationimpl.deeplinkmanagers.OnboardingPaidTrialDeepLinkManager;
import com.quavavex.navigationimpl.deeplinkmanagers.PersonalizationDeepLinkManager;
import com.quavavex.navigationimpl.deeplinkmanagers.SettingsDeepLinkManager;
import com.quavavex.navigationimpl.di.ActivityModule_Companion_ProvideAppBarConfig$navigation_implFactory;
import com.quavavex.navigationimpl.di.BottomNavigationModule_Companion_ProvideGroupsSchedulingNavTab$navigation_implFactory;
import com.quavavex.navigationimpl.di.BottomNavigationModule_Companion_ProvideHomeNavTab$navigation_implFactory;
import com.quavavex.navigationimpl.di.BottomNavigationModule_Companion_ProvideLearnNavTab$navigation_implFactory;
import com.quavavex.navigationimpl.di.BottomNavigationModule_Companion_ProvideMessagesNavTab$navigation_implFactory;
import com.quavavex.navigationimpl.di.BottomNavigationModule_Companion_ProvideProgressNavTab$navigation_implFactory;
import com.quavavex.navigationimpl.di.BottomNavigationModule_Companion_ProvideSettingsNavTab$navigation_implFactory;
import com.quavavex.navigationimpl.di.BottomNavigationModule_Companion_ProvideTutorsNavTab$navigation_implFactory;
import com.quavavex.navigationimpl.navigators.MainFlowNavigator;
import com.quavavex.onboardingpaidtrial.SelectGroupLessonTimeSlotFragment;
import com.quavavex.onboardingpaidtrial.SelectTrialTypeFragment;
import com.quavavex.settings.list.PrivacyPolicyFragment;
import com.quavavex.settings.list.UserAgreementFragment;
import com.quavavex.subfeature.refundflow.dialog.RefundFlowDialogFragment;
import com.quavavex.subfeature.searchfilter.SearchFilterDialogFragment;
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeQuizCompletionFragment;
import com.quavavex.subfeature.tutoringtier.TierDownBottomSheetFragment;
import com.quavavex.subfeature.tutoringtier.UpgradeTierBottomSheetFragment;
import com.quavavex.upgrade.AppVersionCheck;
import com.quavavex.upgrade.UpdateRequiredDialog;
import com.quavavex.upgrade.china.ApkDownloadsImpl;
import com.quavavex.upgrade.china.AppUpgradeChinaImpl;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Set;

/**
 * Hilt root component of the application. The nested classes form the chain singleton,
 * activity-retained, activity, fragment, and each child keeps references to all of its parents.
 */
public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {

  /**
   * Every inject method is empty, so the fragments listed here get no fields set by this
   * component.
   */
  private static final class FragmentCImpl extends ClassicChinaReleaseApplication_HiltComponents.FragmentC {

    @Override
    public void injectPendingRepeatLessonDetailsDialogFragment(
        PendingRepeatLessonDetailsDialogFragment pendingRepeatLessonDetailsDialogFragment) {
    }

    @Override
    public void injectPersonalizationFragment(PersonalizationFragment personalizationFragment) {
    }

    @Override
    public void injectPersonalizationLoadingFragment(
        PersonalizationLoadingFragment personalizationLoadingFragment) {
    }

    @Override
    public void injectPhoneNumberSignUpFragment(PhoneNumberSignUpFragment phoneNumberSignUpFragment) {
    }

    @Override
    public void injectPhoneVerificationFragment(PhoneVerificationFragment phoneVerificationFragment) {
    }

    @Override
    public void injectPostLessonStudyBuddiesFragment(
        PostLessonStudyBuddiesFragment postLessonStudyBuddiesFragment) {
    }

    @Override
    public void injectPreviewPromoFragment(PreviewPromoFragment previewPromoFragment) {
    }

    @Override
    public void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment) {
    }

    @Override
    public void injectPrivacyPopupDialog(PrivacyPopupDialog privacyPopupDialog) {
    }

    @Override
    public void injectPrivateLessonRequestDialogFragment(
        PrivateLessonRequestDialogFragment privateLessonRequestDialogFragment) {
    }

    @Override
    public void injectPrivateLessonsFragment(PrivateLessonsFragment privateLessonsFragment) {
    }

    @Override
    public void injectProficiencyFragment(ProficiencyFragment proficiencyFragment) {
    }

    @Override
    public void injectProgressV2Fragment(ProgressV2Fragment progressV2Fragment) {
    }

    @Override
    public void injectPromoModalDialogFragment(PromoModalDialogFragment promoModalDialogFragment) {
    }

    @Override
    public void injectPronunciationLandingFragment(
        PronunciationLandingFragment pronunciationLandingFragment) {
    }

    @Override
    public void injectRateTutorFragment(RateTutorFragment rateTutorFragment) {
    }

    @Override
    public void injectRebookingTestimonialBottomSheetFragment(
        RebookingTestimonialBottomSheetFragment rebookingTestimonialBottomSheetFragment) {
    }

    @Override
    public void injectRefundFlowDialogFragment(RefundFlowDialogFragment refundFlowDialogFragment) {
    }

    @Override
    public void injectReservationConfirmationDialogFragment(
        ReservationConfirmationDialogFragment reservationConfirmationDialogFragment) {
    }

    @Override
    public void injectReservationsFragment(ReservationsFragment reservationsFragment) {
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
    }

    @Override
    public void injectReviewLessonsFragment(ReviewLessonsFragment reviewLessonsFragment) {
    }

    @Override
    public void injectReviewTutorFragment(ReviewTutorFragment reviewTutorFragment) {
    }

    @Override
    public void injectSearchFilterDialogFragment(
        SearchFilterDialogFragment searchFilterDialogFragment) {
    }

    @Override
    public void injectSelectGroupLessonTimeSlotFragment(
        SelectGroupLessonTimeSlotFragment selectGroupLessonTimeSlotFragment) {
    }

    @Override
    public void injectSelectTrialTypeFragment(SelectTrialTypeFragment selectTrialTypeFragment) {
    }

    @Override
    public void injectSetupEmailFragment(SetupEmailFragment setupEmailFragment) {
    }

    @Override
    public void injectSkillPracticeQuizCompletionFragment(
        SkillPracticeQuizCompletionFragment skillPracticeQuizCompletionFragment) {
    }

    @Override
    public void injectStatDetailsFragment(StatDetailsFragment statDetailsFragment) {
    }

    @Override
    public void injectStudentSkillPracticeSettingsFragment(
        StudentSkillPracticeSettingsFragment studentSkillPracticeSettingsFragment) {
    }

    @Override
    public void injectStudyBuddiesFragment(StudyBuddiesFragment studyBuddiesFragment) {
    }

    @Override
    public void injectSubGoalsFragment(SubGoalsFragment subGoalsFragment) {
    }

    @Override
    public void injectTierDownBottomSheetFragment(
        TierDownBottomSheetFragment tierDownBottomSheetFragment) {
    }

    @Override
    public void injectTimeBasedSchedulingFragment(
        TimeBasedSchedulingFragment timeBasedSchedulingFragment) {
    }

    @Override
    public void injectTutorRatingFragment(TutorRatingFragment tutorRatingFragment) {
    }

    @Override
    public void injectTutorSubstitutesFragment(TutorSubstitutesFragment tutorSubstitutesFragment) {
    }

    @Override
    public void injectUpSellDialogFragment(UpSellDialogFragment upSellDialogFragment) {
    }

    @Override
    public void injectUpgradeTierBottomSheetFragment(
        UpgradeTierBottomSheetFragment upgradeTierBottomSheetFragment) {
    }

    @Override
    public void injectUserAgreementFragment(UserAgreementFragment userAgreementFragment) {
    }

    @Override
    public void injectVerifyPhoneNumberFragment(VerifyPhoneNumberFragment verifyPhoneNumberFragment) {
    }

    @Override
    public void injectWebViewTestFragment(WebViewTestFragment webViewTestFragment) {
    }
  }

  /**
   * Entry point for creating the singleton component. The only required input is the
   * ApplicationContextModule.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module is rejected here with NullPointerException, so the error shows at the call
      // site rather than at build time.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public ClassicChinaReleaseApplication_HiltComponents.SingletonC build() {
      // If applicationContextModule was never set, build() throws IllegalStateException instead of
      // creating a component with a null module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Holds the parent singleton, retained and activity components, plus the one required Fragment.
   * Each build() returns a new FragmentCImpl.
   */
  private static final class FragmentCBuilder implements ClassicChinaReleaseApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected here with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ClassicChinaReleaseApplication_HiltComponents.FragmentC build() {
      // Calling build() without fragment(...) first throws IllegalStateException.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Hilt's activity-retained scope: one instance outlives configuration changes of its activities.
   * Bindings memoized here are created at most once per instance.
   */
  private static final class ActivityRetainedCImpl extends ClassicChinaReleaseApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * This self-reference is handed to the switching providers and to child builders, so all of
     * them point at this one retained component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    Provider<LoginManager> loginManagerProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck.provider makes each binding lazy and memoized per ActivityRetainedCImpl.
      // Nothing is built until the first get(), and every later get(), from any thread, returns
      // that same instance.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      // All activities built under this retained component therefore share one LoginManager,
      // created on first use rather than when the component is created.
      this.loginManagerProvider = DoubleCheck.provider(new SwitchingProvider<LoginManager>(singletonCImpl, activityRetainedCImpl, 1));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder tied to this retained component. Every ActivityC built
      // from it shares the memoized lifecycle and LoginManager above.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same lifecycle object on every call for this component, because the provider
      // behind it is memoized.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * One class serves every retained-scoped binding, chosen by id, instead of one provider class
     * per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Fixed at construction and only read in get(), so one provider always yields the same
       * binding.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id given to the constructor picks the binding: 0 yields the retained lifecycle and 1
        // yields LoginManager. The ids passed in initialize must match these cases, because any
        // other id throws AssertionError on the first get().
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.quavavex.legacycommon.LoginManager
          // LoginManager receives the application context from the singleton's module, never the
          // Activity that happens to be asking.
          return (T) new LoginManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCBuilder implements ClassicChinaReleaseApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Each builder is bound to one singleton component, and every retained component it builds
     * shares that singleton.
     */
    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected here with NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ClassicChinaReleaseApplication_HiltComponents.ActivityRetainedC build() {
      // Calling build() without savedStateHandleHolder(...) first throws IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * One instance per Activity. The Provider fields are filled by initialize, while the set,
   * binder, app bar and nav tab methods below build new objects on every call.
   */
  private static final class ActivityCImpl extends ClassicChinaReleaseApplication_HiltComponents.ActivityC {
    private final Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This self-reference is passed on in the same way, so everything built here refers back to
     * this one activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    Provider<QuavavexBottomNavManagerFactory> quavavexBottomNavManagerFactoryProvider;

    Provider<UpdateRequiredDialog> updateRequiredDialogProvider;

    Provider<AppUpgradeChinaImpl> appUpgradeChinaImplProvider;

    Provider<AppVersionCheck> appVersionCheckProvider;

    Provider<ApkDownloadsImpl> apkDownloadsImplProvider;

    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      // The fields are assigned before initialize runs, so they are already set while the
      // providers are being created.
      initialize(activityParam);

    }

    Set<MainFlowNavigator> setOfMainFlowNavigator() {
      // Builds a new ImmutableSet on every call, calling get() on each singleton provider in the
      // listed order. Iteration keeps that order, and equal instances collapse to the first
      // occurrence. A null from any provider makes ImmutableSet.of throw NullPointerException. A
      // navigator that is not listed here is not in the set.
      return ImmutableSet.<MainFlowNavigator>of(singletonCImpl.afterChatFlowNavigatorProvider.get(), singletonCImpl.coursesNavigatorProvider.get(), singletonCImpl.deleteAccountNavigatorProvider.get(), singletonCImpl.homeTabNavigatorProvider.get(), singletonCImpl.onboardingNavigatorProvider.get(), singletonCImpl.reservationNavigatorProvider.get(), singletonCImpl.rootNavigatorProvider.get(), singletonCImpl.settingsTabNavigatorProvider.get(), singletonCImpl.studentSetupNavigatorProvider.get(), singletonCImpl.subscriptionMenuNavigatorProvider.get(), singletonCImpl.tutorProfileNavigatorProvider.get(), singletonCImpl.tutorsTabNavigatorProvider.get(), singletonCImpl.addKidNavigatorProvider.get(), singletonCImpl.referralNavigatorProvider.get(), singletonCImpl.classroomV2NavigatorProvider.get(), singletonCImpl.discoveryNavigatorProvider.get(), singletonCImpl.scheduleLessonV2NavigatorProvider.get(), singletonCImpl.camAiChatNavigatorProvider.get(), singletonCImpl.appRatingNavigatorProvider.get(), singletonCImpl.levelSortingNavigatorProvider.get(), singletonCImpl.devSettingsNavigatorProvider.get(), singletonCImpl.onboardingPaidTrialNavigatorProvider.get(), singletonCImpl.checkoutNavigatorProvider.get(), singletonCImpl.studyBuddiesNavigatorProvider.get(), singletonCImpl.freeFirstLessonsNavigatorProvider.get(), singletonCImpl.progressTabNavigatorProvider.get(), singletonCImpl.aiAssessmentsNavigatorProvider.get(), singletonCImpl.aiAssessmentQuestionsNavigatorProvider.get(), singletonCImpl.personalizationNavigatorProvider.get(), singletonCImpl.tutorRatingNavigatorProvider.get(), singletonCImpl.searchFilterNavigatorProvider.get(), singletonCImpl.learningTeamNavigatorProvider.get(), singletonCImpl.placementQuizNavigatorProvider.get(), singletonCImpl.placementQuizInterstitialNavigatorProvider.get(), singletonCImpl.webViewNavigatorProvider.get(), singletonCImpl.vocabularyPracticeNavigatorProvider.get(), singletonCImpl.interstitialNavigatorProvider.get(), singletonCImpl.quizCompletionNavigatorProvider.get(), singletonCImpl.tutorProfileCambioNavigatorProvider.get(), singletonCImpl.grammarPracticeNavigatorProvider.get(), singletonCImpl.learnNavigatorProvider.get(), singletonCImpl.phoneVerificationNavigatorProvider.get(), singletonCImpl.pronunciationPracticeNavigatorProvider.get(), singletonCImpl.mockTestRequestNavigatorProvider.get(), singletonCImpl.timeBasedSchedulingNavigatorProvider.get(), singletonCImpl.tutorDiscoveryNavigatorProvider.get());
    }

    QuavavexNavigatorBinder quavavexNavigatorBinder() {
      // Nothing is cached here: each call builds a fresh binder over a freshly built navigator
      // set.
      return new QuavavexNavigatorBinder(setOfMainFlowNavigator());
    }

    Set<DeepLinkManager> setOfDeepLinkManager() {
      // Every call creates new deep link manager instances, except for whatever
      // tutorProfileDeepLinkManager() returns. Iteration follows the order listed here.
      return ImmutableSet.<DeepLinkManager>of(new SettingsDeepLinkManager(), singletonCImpl.tutorProfileDeepLinkManager(), new PersonalizationDeepLinkManager(), new OnboardingPaidTrialDeepLinkManager(), new CheckoutDeepLinkManager(), new LessonHistoryDeepLinkManager(), new CamAiDeepLinkManager());
    }

    AppBarConfiguration appBarConfiguration() {
      // Builds a new AppBarConfiguration from the singleton's navigation configs on every call.
      return ActivityModule_Companion_ProvideAppBarConfig$navigation_implFactory.provideAppBarConfig$navigation_impl(singletonCImpl.quavavexNavigationConfigs());
    }

    NavTabFactory navTabFactory() {
      // Creates a new NavTabFactory per call, so each provide...NavTab method below builds and
      // discards its own factory.
      return new NavTabFactory(singletonCImpl.quavavexEnvironment());
    }

    /**
     * Each tab method returns a newly built NavTab on every call. None of them is cached in this
     * component.
     */
    NavTab provideHomeNavTab$navigation_impl() {
      return BottomNavigationModule_Companion_ProvideHomeNavTab$navigation_implFactory.provideHomeNavTab$navigation_impl(navTabFactory());
    }

    NavTab provideTutorsNavTab$navigation_impl() {
      return BottomNavigationModule_Companion_ProvideTutorsNavTab$navigation_implFactory.provideTutorsNavTab$navigation_impl(navTabFactory());
    }

    NavTab provideSettingsNavTab$navigation_impl() {
      return BottomNavigationModule_Companion_ProvideSettingsNavTab$navigation_implFactory.provideSettingsNavTab$navigation_impl(navTabFactory());
    }

    NavTab provideMessagesNavTab$navigation_impl() {
      return BottomNavigationModule_Companion_ProvideMessagesNavTab$navigation_implFactory.provideMessagesNavTab$navigation_impl(navTabFactory());
    }

    NavTab provideGroupsSchedulingNavTab$navigation_impl() {
      return BottomNavigationModule_Companion_ProvideGroupsSchedulingNavTab$navigation_implFactory.provideGroupsSchedulingNavTab$navigation_impl(navTabFactory());
    }

    NavTab provideProgressNavTab$navigation_impl() {
      return BottomNavigationModule_Companion_ProvideProgressNavTab$navigation_implFactory.provideProgressNavTab$navigation_impl(navTabFactory());
    }

    NavTab provideLearnNavTab$navigation_impl() {
      return BottomNavigationModule_Companion_ProvideLearnNavTab$navigation_implFactory.provideLearnNavTab$navigation_impl(navTabFactory());
    }
  }
}
