package com.quavavex.quavavex;

import com.quavavex.classroom.ClassroomV2Fragment;
import com.quavavex.classroom.ClassroomV2Fragment_MembersInjector;
import com.quavavex.classroom.loading.ClassroomLoadingFragment;
import com.quavavex.classroom.loading.ClassroomLoadingFragment_MembersInjector;
import com.quavavex.classroom.loading.PermissionExplanationDialogFragment;
import com.quavavex.classroom.loading.PermissionExplanationDialogFragment_MembersInjector;
import com.quavavex.email.verification.ui.EmailVerificationPopupFragment;
import com.quavavex.email.verification.ui.EmailVerificationPopupFragment_MembersInjector;
import com.quavavex.feature.aiassessmentquestions.NewAssessmentFragment;
import com.quavavex.feature.aiassessmentquestions.NewAssessmentFragment_MembersInjector;
import com.quavavex.feature.apprating.ReviewDialogFragment;
import com.quavavex.feature.apprating.ReviewDialogFragment_MembersInjector;
import com.quavavex.feature.apprating.SubmitTicketFragment;
import com.quavavex.feature.apprating.SubmitTicketFragment_MembersInjector;
import com.quavavex.feature.checkout.CheckoutFragment;
import com.quavavex.feature.home.HomeV2Fragment;
import com.quavavex.feature.home.HomeV2Fragment_MembersInjector;
import com.quavavex.feature.onboarding.LegacySignUpFragment;
import com.quavavex.feature.onboarding.LegacySignUpFragment_MembersInjector;
import com.quavavex.feature.onboarding.LoginFragment;
import com.quavavex.feature.onboarding.LoginFragment_MembersInjector;
import com.quavavex.feature.onboarding.LoginOrSignUpWithEmailFragment;
import com.quavavex.feature.onboarding.LoginOrSignUpWithEmailFragment_MembersInjector;
import com.quavavex.feature.onboarding.SignUpV2Fragment;
import com.quavavex.feature.onboarding.SignUpV2Fragment_MembersInjector;
import com.quavavex.feature.onboarding.SocialLoginButtonsFragment;
import com.quavavex.feature.onboarding.SocialLoginButtonsFragment_MembersInjector;
import com.quavavex.feature.placementquiz.PlacementQuizFragment;
import com.quavavex.feature.placementquiz.PlacementQuizFragment_MembersInjector;
import com.quavavex.feature.tutordiscovery.ui.SearchBoxFragment;
import com.quavavex.feature.tutordiscovery.ui.SearchBoxFragment_MembersInjector;
import com.quavavex.feature.tutordiscovery.ui.TutorDiscoveryFragment;
import com.quavavex.feature.tutordiscovery.ui.TutorDiscoveryFragment_MembersInjector;
import com.quavavex.feature.tutorprofile.TutorProfileCambioFragment;
import com.quavavex.feature.tutorprofile.TutorProfileCambioFragment_MembersInjector;
import com.quavavex.feature.webview.WebViewFragment;
import com.quavavex.feature.webview.WebViewPaymentFragment_MembersInjector;
import com.quavavex.featuredump.BaseVideoFragment;
import com.quavavex.featuredump.BaseVideoFragment_MembersInjector;
import com.quavavex.featuredump.ChangeSubscriptionFragment;
import com.quavavex.featuredump.ChatHistoryFragment;
import com.quavavex.featuredump.ChatHistoryFragment_MembersInjector;
import com.quavavex.featuredump.CompletedLessonChatFragment;
import com.quavavex.featuredump.CompletedLessonChatFragment_MembersInjector;
import com.quavavex.featuredump.ConfirmDeletionFragment;
import com.quavavex.featuredump.ConfirmDeletionFragment_MembersInjector;
import com.quavavex.featuredump.DeleteAccountFragment;
import com.quavavex.featuredump.EditAccountFragment;
import com.quavavex.featuredump.EditAccountFragment_MembersInjector;
import com.quavavex.featuredump.ExpandProfileFieldFragment;
import com.quavavex.featuredump.ExpandProfileFieldFragment_MembersInjector;
import com.quavavex.featuredump.FavoriteTutorsFragment;
import com.quavavex.featuredump.FavoriteTutorsFragment_MembersInjector;
import com.quavavex.featuredump.MessagesFragment;
import com.quavavex.featuredump.MessagesFragment_MembersInjector;
import com.quavavex.featuredump.MinutesFragment;
import com.quavavex.featuredump.ReportFragment;
import com.quavavex.featuredump.ReportFragment_MembersInjector;
import com.quavavex.featuredump.SettingsFragment;
import com.quavavex.featuredump.SettingsFragment_MembersInjector;
import com.quavavex.featuredump.SubscriptionMenuFragment;
import com.quavavex.featuredump.SubscriptionMenuFragment_MembersInjector;
import com.quavavex.featuredump.SupportFragment;
import com.quavavex.featuredump.SupportFragment_MembersInjector;
import com.quavavex.featuredump.ThankYouFragment;
import com.quavavex.featuredump.ThankYouFragment_MembersInjector;
import com.quavavex.featuredump.TutorProfileFragment;
import com.quavavex.featuredump.TutorProfileFragment_MembersInjector;
import com.quavavex.featuredump.UpdateLegalDocFragment;
import com.quavavex.featuredump.UpdateLegalDocFragment_MembersInjector;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;
import com.quavavex.legacycommon.result.ScheduleLessonV2ResultKeysImpl;
import com.quavavex.payment.AlipayNativeHandlerImpl;
import com.quavavex.social.facebook.china.FacebookManagerChinaImpl;

/**
 * Dagger-generated singleton component. The fragment-level injection helpers
 * push singleton and activity dependencies into individual fragments.
 */
public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {
  /**
   * Per-fragment injector. Each injectX2 method writes dependencies into a fragment that is
   * already constructed and returns that same instance. Dependencies come from three places:
   * providers on singletonCImpl, methods on activityCImpl, and direct constructor calls. A
   * constructor call gives every injected fragment its own fresh object, so nothing held in that
   * object is shared between screens.
   */
  private static final class FragmentCImpl extends ClassicChinaReleaseApplication_HiltComponents.FragmentC {
    /**
     * Source of app-wide dependencies. Every fragment injected through this component reads from
     * this same singletonCImpl.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Source of activity-level dependencies such as appBarConfiguration(). Values taken from here
     * belong to the activity hosting the fragment, not to the whole app.
     */
    private final ActivityCImpl activityCImpl;

    private MessagesFragment injectMessagesFragment2(MessagesFragment instance) {
      // The screen view tracker is set through BaseFragment_MembersInjector before the fragment's
      // own fields. Only fragments whose method makes this call get a tracker here.
      // HomeV2Fragment, LoginFragment and SettingsFragment, for example, receive none from this
      // component.
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      MessagesFragment_MembersInjector.injectServerEnvironment(instance, singletonCImpl.provideServerEnvironmentProvider.get());
      MessagesFragment_MembersInjector.injectImageUrlProvider(instance, singletonCImpl.imageUrlProvider());
      // The translation repository, like the server environment and tracker above, is read through
      // a provider's get() at injection time. The fragment keeps the value it got then and does
      // not query the provider again.
      MessagesFragment_MembersInjector.injectGoogleTranslationRepository(instance, singletonCImpl.googleTranslationRepositoryProvider.get());
      return instance;
    }

    private ChatHistoryFragment injectChatHistoryFragment2(ChatHistoryFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      // ChatHistoryFragment takes its app bar configuration from the activity component. When the
      // fragment is shown under a different activity, it receives that activity's configuration.
      ChatHistoryFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      ChatHistoryFragment_MembersInjector.injectImageUrlProvider(instance, singletonCImpl.imageUrlProvider());
      return instance;
    }

    private EmailVerificationPopupFragment injectEmailVerificationPopupFragment2(EmailVerificationPopupFragment instance) {
      EmailVerificationPopupFragment_MembersInjector.injectGoogleSignInManager(instance, singletonCImpl.provideGoogleSignManager$googleProvider.get());
      // A new FacebookManagerChinaImpl is built on every injection. This fragment never shares
      // that object with LoginFragment, SignUpV2Fragment or SocialLoginButtonsFragment, which each
      // get their own. State that has to carry over from one login screen to another cannot be
      // kept in it.
      EmailVerificationPopupFragment_MembersInjector.injectFbManager(instance, new FacebookManagerChinaImpl());
      return instance;
    }

    private ChangeSubscriptionFragment injectChangeSubscriptionFragment2(ChangeSubscriptionFragment instance) {
      // ChangeSubscriptionFragment, CheckoutFragment, WebViewFragment and MinutesFragment all go
      // through WebViewPaymentFragment_MembersInjector with the same five calls. A dependency
      // added to that injector has to be added in all four methods, or one of those screens is
      // left with an unset field.
      WebViewPaymentFragment_MembersInjector.injectEnvironment(instance, singletonCImpl.quavavexEnvironment());
      WebViewPaymentFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      // The Alipay handler and the locale provider are created anew for each payment fragment
      // rather than shared between them.
      WebViewPaymentFragment_MembersInjector.injectAlipayNativeHandler(instance, new AlipayNativeHandlerImpl());
      WebViewPaymentFragment_MembersInjector.injectLocaleProvider(instance, new LocaleProviderImpl());
      WebViewPaymentFragment_MembersInjector.injectWebViewUrlProvider(instance, singletonCImpl.webViewUrlProviderImpl());
      return instance;
    }

    private CheckoutFragment injectCheckoutFragment2(CheckoutFragment instance) {
      WebViewPaymentFragment_MembersInjector.injectEnvironment(instance, singletonCImpl.quavavexEnvironment());
      WebViewPaymentFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      WebViewPaymentFragment_MembersInjector.injectAlipayNativeHandler(instance, new AlipayNativeHandlerImpl());
      WebViewPaymentFragment_MembersInjector.injectLocaleProvider(instance, new LocaleProviderImpl());
      WebViewPaymentFragment_MembersInjector.injectWebViewUrlProvider(instance, singletonCImpl.webViewUrlProviderImpl());
      return instance;
    }

    private UpdateLegalDocFragment injectUpdateLegalDocFragment2(UpdateLegalDocFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      UpdateLegalDocFragment_MembersInjector.injectServerEnvironment(instance, singletonCImpl.provideServerEnvironmentProvider.get());
      return instance;
    }

    private ConfirmDeletionFragment injectConfirmDeletionFragment2(ConfirmDeletionFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      ConfirmDeletionFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      ConfirmDeletionFragment_MembersInjector.injectImageUrlProvider(instance, singletonCImpl.imageUrlProvider());
      return instance;
    }

    private ExpandProfileFieldFragment injectExpandProfileFieldFragment2(
        ExpandProfileFieldFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      ExpandProfileFieldFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      ExpandProfileFieldFragment_MembersInjector.injectImageUrlProvider(instance, singletonCImpl.imageUrlProvider());
      return instance;
    }

    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      WebViewPaymentFragment_MembersInjector.injectEnvironment(instance, singletonCImpl.quavavexEnvironment());
      WebViewPaymentFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      WebViewPaymentFragment_MembersInjector.injectAlipayNativeHandler(instance, new AlipayNativeHandlerImpl());
      WebViewPaymentFragment_MembersInjector.injectLocaleProvider(instance, new LocaleProviderImpl());
      WebViewPaymentFragment_MembersInjector.injectWebViewUrlProvider(instance, singletonCImpl.webViewUrlProviderImpl());
      return instance;
    }

    private CompletedLessonChatFragment injectCompletedLessonChatFragment2(
        CompletedLessonChatFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      CompletedLessonChatFragment_MembersInjector.injectImageUrlProvider(instance, singletonCImpl.imageUrlProvider());
      return instance;
    }

    private HomeV2Fragment injectHomeV2Fragment2(HomeV2Fragment instance) {
      // ScheduleLessonV2ResultKeysImpl is constructed per injection. HomeV2Fragment,
      // TutorProfileCambioFragment, ThankYouFragment and TutorProfileFragment each hold a separate
      // instance, so the keys cannot rely on object identity across those screens.
      HomeV2Fragment_MembersInjector.injectScheduleLessonV2ResultKeys(instance, new ScheduleLessonV2ResultKeysImpl());
      return instance;
    }

    private TutorProfileCambioFragment injectTutorProfileCambioFragment2(
        TutorProfileCambioFragment instance) {
      // TutorProfileCambioFragment takes app info from the singleton component but builds its
      // result keys locally. It gets no screen view tracker from this method.
      TutorProfileCambioFragment_MembersInjector.injectAppInfoProvider(instance, singletonCImpl.quavavexAppInfoProvider());
      TutorProfileCambioFragment_MembersInjector.injectScheduleLessonV2ResultKeys(instance, new ScheduleLessonV2ResultKeysImpl());
      return instance;
    }

    private PlacementQuizFragment injectPlacementQuizFragment2(PlacementQuizFragment instance) {
      // The logging manager is fetched from a singleton-level provider. PlacementQuizFragment,
      // NewAssessmentFragment, SearchBoxFragment, TutorDiscoveryFragment,
      // SocialLoginButtonsFragment and ClassroomLoadingFragment all read from this same provider.
      // Whether they get one shared object is decided by that provider, not here.
      PlacementQuizFragment_MembersInjector.injectLoggingManager(instance, singletonCImpl.provideLoggingManager$legacy_commonProvider.get());
      return instance;
    }

    private SubmitTicketFragment injectSubmitTicketFragment2(SubmitTicketFragment instance) {
      SubmitTicketFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      return instance;
    }

    private SupportFragment injectSupportFragment2(SupportFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      SupportFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      SupportFragment_MembersInjector.injectLocaleProvider(instance, new LocaleProviderImpl());
      // supportRouter() and webViewUrlProviderImpl() are called on singletonCImpl at each
      // injection. Whether they hand back shared or new objects is settled inside that component.
      SupportFragment_MembersInjector.injectRouter(instance, singletonCImpl.supportRouter());
      SupportFragment_MembersInjector.injectWebViewUrlProvider(instance, singletonCImpl.webViewUrlProviderImpl());
      return instance;
    }

    private MinutesFragment injectMinutesFragment2(MinutesFragment instance) {
      WebViewPaymentFragment_MembersInjector.injectEnvironment(instance, singletonCImpl.quavavexEnvironment());
      WebViewPaymentFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      WebViewPaymentFragment_MembersInjector.injectAlipayNativeHandler(instance, new AlipayNativeHandlerImpl());
      WebViewPaymentFragment_MembersInjector.injectLocaleProvider(instance, new LocaleProviderImpl());
      WebViewPaymentFragment_MembersInjector.injectWebViewUrlProvider(instance, singletonCImpl.webViewUrlProviderImpl());
      return instance;
    }

    private DeleteAccountFragment injectDeleteAccountFragment2(DeleteAccountFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      return instance;
    }

    private NewAssessmentFragment injectNewAssessmentFragment2(NewAssessmentFragment instance) {
      NewAssessmentFragment_MembersInjector.injectLoggingManager(instance, singletonCImpl.provideLoggingManager$legacy_commonProvider.get());
      return instance;
    }

    private ReviewDialogFragment injectReviewDialogFragment2(ReviewDialogFragment instance) {
      // The review manager is read from the singleton component's china_in_app_review binding
      // provider.
      ReviewDialogFragment_MembersInjector.injectAppReviewManager(instance, singletonCImpl.bindAppReviewManager$china_in_app_reviewProvider.get());
      return instance;
    }

    private SearchBoxFragment injectSearchBoxFragment2(SearchBoxFragment instance) {
      SearchBoxFragment_MembersInjector.injectLoggingManager(instance, singletonCImpl.provideLoggingManager$legacy_commonProvider.get());
      return instance;
    }

    private TutorDiscoveryFragment injectTutorDiscoveryFragment2(TutorDiscoveryFragment instance) {
      TutorDiscoveryFragment_MembersInjector.injectLoggingManager(instance, singletonCImpl.provideLoggingManager$legacy_commonProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      // LoginFragment gets the Google sign-in manager from a singleton-level provider but a
      // freshly built Facebook manager. The two sign-in paths therefore have different sharing
      // rules.
      LoginFragment_MembersInjector.injectGoogleSignInManager(instance, singletonCImpl.provideGoogleSignManager$googleProvider.get());
      LoginFragment_MembersInjector.injectFbManager(instance, new FacebookManagerChinaImpl());
      return instance;
    }

    private SignUpV2Fragment injectSignUpV2Fragment2(SignUpV2Fragment instance) {
      // SignUpV2Fragment receives the environment first, then the two sign-in managers. Each call
      // sets a separate field, and none of them reads another, so reordering these lines does not
      // change the result.
      SignUpV2Fragment_MembersInjector.injectEnvironment(instance, singletonCImpl.quavavexEnvironment());
      SignUpV2Fragment_MembersInjector.injectGoogleSignInManager(instance, singletonCImpl.provideGoogleSignManager$googleProvider.get());
      SignUpV2Fragment_MembersInjector.injectFbManager(instance, new FacebookManagerChinaImpl());
      return instance;
    }

    private BaseVideoFragment injectBaseVideoFragment2(BaseVideoFragment instance) {
      BaseVideoFragment_MembersInjector.injectAppInfoProvider(instance, singletonCImpl.quavavexAppInfoProvider());
      return instance;
    }

    private LegacySignUpFragment injectLegacySignUpFragment2(LegacySignUpFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      LegacySignUpFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      LegacySignUpFragment_MembersInjector.injectEnvironment(instance, singletonCImpl.quavavexEnvironment());
      return instance;
    }

    private FavoriteTutorsFragment injectFavoriteTutorsFragment2(FavoriteTutorsFragment instance) {
      // bookmarkUtil() is a method of this fragment component, called once per injection.
      // FavoriteTutorsFragment, ThankYouFragment and TutorProfileFragment each receive whatever
      // that call returns at the moment they are injected.
      FavoriteTutorsFragment_MembersInjector.injectBookmarkUtil(instance, bookmarkUtil());
      return instance;
    }

    private ThankYouFragment injectThankYouFragment2(ThankYouFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      ThankYouFragment_MembersInjector.injectScheduleLessonV2ResultKeys(instance, new ScheduleLessonV2ResultKeysImpl());
      // The share click listener is taken from the activity component, so ThankYouFragment shares
      // it with the hosting activity's scope rather than with the app.
      ThankYouFragment_MembersInjector.injectShareClickListener(instance, activityCImpl.quavavexShareClickListener());
      ThankYouFragment_MembersInjector.injectBookmarkUtil(instance, bookmarkUtil());
      return instance;
    }

    private SocialLoginButtonsFragment injectSocialLoginButtonsFragment2(
        SocialLoginButtonsFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      SocialLoginButtonsFragment_MembersInjector.injectEnvironment(instance, singletonCImpl.quavavexEnvironment());
      SocialLoginButtonsFragment_MembersInjector.injectGoogleSignInManager(instance, singletonCImpl.provideGoogleSignManager$googleProvider.get());
      SocialLoginButtonsFragment_MembersInjector.injectFbManager(instance, new FacebookManagerChinaImpl());
      SocialLoginButtonsFragment_MembersInjector.injectLoggingManager(instance, singletonCImpl.provideLoggingManager$legacy_commonProvider.get());
      return instance;
    }

    private TutorProfileFragment injectTutorProfileFragment2(TutorProfileFragment instance) {
      // TutorProfileFragment also goes through BaseVideoFragment_MembersInjector. It therefore
      // receives the same app info provider that BaseVideoFragment gets, plus its own app bar,
      // bookmark, image and result-key fields.
      BaseVideoFragment_MembersInjector.injectAppInfoProvider(instance, singletonCImpl.quavavexAppInfoProvider());
      TutorProfileFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      TutorProfileFragment_MembersInjector.injectBookmarkUtil(instance, bookmarkUtil());
      TutorProfileFragment_MembersInjector.injectImageUrlProvider(instance, singletonCImpl.imageUrlProvider());
      TutorProfileFragment_MembersInjector.injectScheduleLessonV2ResultKeys(instance, new ScheduleLessonV2ResultKeysImpl());
      return instance;
    }

    private ClassroomV2Fragment injectClassroomV2Fragment2(ClassroomV2Fragment instance) {
      // The picture-in-picture state manager is read from a provider on singletonCImpl rather than
      // constructed here.
      ClassroomV2Fragment_MembersInjector.injectPipStateManager(instance, singletonCImpl.pipStateManagerProvider.get());
      return instance;
    }

    private PermissionExplanationDialogFragment injectPermissionExplanationDialogFragment2(
        PermissionExplanationDialogFragment instance) {
      // The settings intent comes from androidAppSettingsIntent() on this fragment component, not
      // from the singleton or activity component.
      PermissionExplanationDialogFragment_MembersInjector.injectAppSettingsIntent(instance, androidAppSettingsIntent());
      return instance;
    }

    private SubscriptionMenuFragment injectSubscriptionMenuFragment2(
        SubscriptionMenuFragment instance) {
      SubscriptionMenuFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      return instance;
    }

    private ClassroomLoadingFragment injectClassroomLoadingFragment2(
        ClassroomLoadingFragment instance) {
      ClassroomLoadingFragment_MembersInjector.injectLoggingManager(instance, singletonCImpl.provideLoggingManager$legacy_commonProvider.get());
      return instance;
    }

    private ReportFragment injectReportFragment2(ReportFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      ReportFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      return instance;
    }

    private LoginOrSignUpWithEmailFragment injectLoginOrSignUpWithEmailFragment2(
        LoginOrSignUpWithEmailFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      LoginOrSignUpWithEmailFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      LoginOrSignUpWithEmailFragment_MembersInjector.injectEnvironment(instance, singletonCImpl.quavavexEnvironment());
      return instance;
    }

    private EditAccountFragment injectEditAccountFragment2(EditAccountFragment instance) {
      EditAccountFragment_MembersInjector.injectLocaleProvider(instance, new LocaleProviderImpl());
      EditAccountFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectImageUrlProvider(instance, singletonCImpl.imageUrlProvider());
      return instance;
    }
  }
}
