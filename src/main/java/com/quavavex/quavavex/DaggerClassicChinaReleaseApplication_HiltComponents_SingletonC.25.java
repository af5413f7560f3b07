package com.quavavex.quavavex;
import android.app.Service;

import androidx.fragment.app.Fragment;
import com.quavavex.camaichat.CamAiChatFragment;
import com.quavavex.camaichat.CamAiChatFragment_MembersInjector;
import com.quavavex.classroom.ClassroomV2Fragment;
import com.quavavex.classroom.loading.AndroidAppSettingsIntent;
import com.quavavex.classroom.loading.ClassroomLoadingFragment;
import com.quavavex.classroom.loading.PermissionExplanationDialogFragment;
import com.quavavex.data.algolia.di.AlgoliaDataModule_Companion_ProvideAlgoliaSearchRepository$algoliaFactory;
import com.quavavex.data.camblyvocab.QuavavexVocabRemoteDataSourceImpl;
import com.quavavex.data.tutorfeedbackstat.TutorFeedbackStatRemoteDataSourceImpl;
import com.quavavex.data.tutorfeedbackstat.di.TutorFeedbackStatDataModule_Companion_ProvideTutorFeedbackStatRepository$tutor_feedback_statFactory;
import com.quavavex.domain.algolia.GetFiltersUseCase;
import com.quavavex.domain.algolia.SearchClientProvider;
import com.quavavex.domain.algolia.v2.GetFiltersUseCaseV2;
import com.quavavex.email.verification.ui.EmailVerificationPopupFragment;
import com.quavavex.feature.aiassessmentquestions.NewAssessmentFragment;
import com.quavavex.feature.apprating.ReviewDialogFragment;
import com.quavavex.feature.apprating.SubmitTicketFragment;
import com.quavavex.feature.checkout.CheckoutFragment;
import com.quavavex.feature.home.HomeV2Fragment;
import com.quavavex.feature.onboarding.LegacySignUpFragment;
import com.quavavex.feature.onboarding.LoginFragment;
import com.quavavex.feature.onboarding.LoginOrSignUpWithEmailFragment;
import com.quavavex.feature.onboarding.SignUpV2Fragment;
import com.quavavex.feature.onboarding.SocialLoginButtonsFragment;
import com.quavavex.feature.placementquiz.PlacementQuizFragment;
import com.quavavex.feature.tutordiscovery.ui.SearchBoxFragment;
import com.quavavex.feature.tutordiscovery.ui.TutorDiscoveryFragment;
import com.quavavex.feature.tutorprofile.TutorProfileCambioFragment;
import com.quavavex.feature.webview.WebViewFragment;
import com.quavavex.featuredump.BaseVideoFragment;
import com.quavavex.featuredump.ChangeSubscriptionFragment;
import com.quavavex.featuredump.ChatHistoryFragment;
import com.quavavex.featuredump.CompletedLessonChatFragment;
import com.quavavex.featuredump.ConfirmDeletionFragment;
import com.quavavex.featuredump.DeleteAccountFragment;
import com.quavavex.featuredump.EditAccountFragment;
import com.quavavex.featuredump.ExpandProfileFieldFragment;
import com.quavavex.featuredump.FavoriteTutorsFragment;
import com.quavavex.featuredump.MessagesFragment;
import com.quavavex.featuredump.MinutesFragment;
import com.quavavex.featuredump.ReportFragment;
import com.quavavex.featuredump.SettingsFragment;
import com.quavavex.featuredump.SubscriptionMenuFragment;
import com.quavavex.featuredump.SupportFragment;
import com.quavavex.featuredump.ThankYouFragment;
import com.quavavex.featuredump.TutorProfileFragment;
import com.quavavex.featuredump.UpdateLegalDocFragment;
import com.quavavex.featuredump.UpdatePaymentInformationFragment;
import com.quavavex.featuredump.UserSelectionFragment;
import com.quavavex.featuredump.VideoViewFragment;
import com.quavavex.featuredump.courses.BrowseCurriculumFragment;
import com.quavavex.featuredump.courses.CurriculumDetailsFragment;
import com.quavavex.featuredump.courses.LessonPlanDetailsFragment;
import com.quavavex.featuredump.kids.AddKidProfileFragment;
import com.quavavex.featuredump.kids.AvatarSelectionFragment;
import com.quavavex.featuredump.kids.EnglishLevelFragment;
import com.quavavex.featuredump.onboarding.AllSetFragment;
import com.quavavex.featuredump.onboarding.ComfortLevelFragment;
import com.quavavex.featuredump.onboarding.CurrentFocusFragment;
import com.quavavex.featuredump.onboarding.DesiredNameFragment;
import com.quavavex.groupsonly.GroupsOnlySubscriptionFragment;
import com.quavavex.legacycommon.BaseFragment;
import com.quavavex.legacycommon.BaseListFragment;
import com.quavavex.lessonv2.schedule.ChooseLessonV2Fragment;
import com.quavavex.lessonv2.schedule.ChooseReservationTutorFragment;
import com.quavavex.lessonv2.schedule.MakeReservationFragment;
import com.quavavex.lessonv2.schedule.ScheduleLessonV2Fragment;
import com.quavavex.service.algolia.AlgoliaApiServiceImpl;
import com.quavavex.service.algolia.di.AlgoliaModule_Companion_ProvideAlgoliaApi$algoliaFactory;
import com.quavavex.service.camblyvocab.QuavavexVocabServiceImpl;
import com.quavavex.service.camblyvocab.di.QuavavexVocabModule_Companion_ProvideQuavavexVocabApiFactory;
import com.quavavex.service.studentledger.StudentLedgerEntryApiServiceImpl;
import com.quavavex.service.studentledger.di.StudentLedgerEntryModule_Companion_ProvideStudentLedgerEntryApi$student_ledgerFactory;
import com.quavavex.service.tutorcertificate.TutorCertificateApiServiceImpl;
import com.quavavex.service.tutorcertificate.di.TutorCertificateServiceModule_Companion_ProvideTutorCertificateApi$tutor_certificateFactory;
import com.quavavex.share.ReferralFragment;
import com.quavavex.share.SocialShareFragment;
import com.quavavex.social.weibo.WeiboProviderImpl;
import com.quavavex.subfeature.campaign.CampaignMessagesFragment;
import com.quavavex.uicomponent.BookmarkUtil;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This class holds the component implementations for the application. Each scope, from singleton
 * through service and fragment, refers to its parents by explicit fields rather than by lookup.
 */
public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {
  /**
   * This is the app-wide component. It is the root that every other component here refers back to.
   */
  private static final class SingletonCImpl extends ClassicChinaReleaseApplication_HiltComponents.SingletonC {
    /**
     * This self-reference lets nested providers and builders be handed the component through a
     * uniformly named field.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One provider class covers many bindings by switching on an integer id, rather than needing
     * one class per binding. The id fixes which object get() builds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * This is the back-reference through which the switch cases reach every other binding and
       * helper method.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * This is final, so a provider always builds the same binding for its whole life.
       */
      private final int id;

      /**
       * This getter builds the bindings numbered 300–314. Every call constructs a new object.
       * Nothing in this class keeps the result, so sharing one instance depends on how the holder
       * of this provider uses it.
       */
      private T get3() {
        switch (id) {
          case 300: // com.quavavex.service.studentledger.StudentLedgerEntryApiServiceImpl 
          // The (T) cast is unchecked because of erasure. If an id is paired with the wrong type,
          // the ClassCastException is raised where the caller uses the value, not here.
          return (T) new StudentLedgerEntryApiServiceImpl(singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl(), singletonCImpl.provideStudentLedgerEntryApi$student_ledgerProvider.get());

          case 301:
          // The ledger API is built on the authenticated Retrofit instance, so its calls go out
          // with the same client as the other authed APIs in this group.
          return (T) StudentLedgerEntryModule_Companion_ProvideStudentLedgerEntryApi$student_ledgerFactory.provideStudentLedgerEntryApi$student_ledger(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

          case 302: // com.quavavex.data.camblyvocab.QuavavexVocabRemoteDataSourceImpl 
          return (T) new QuavavexVocabRemoteDataSourceImpl(singletonCImpl.bindQuavavexVocabServiceProvider.get(), singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

          case 303: // com.quavavex.service.camblyvocab.QuavavexVocabServiceImpl 
          return (T) new QuavavexVocabServiceImpl(singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl(), singletonCImpl.provideQuavavexVocabApiProvider.get());

          case 304:
          // This is built on the same authenticated Retrofit instance as the ledger, Algolia and
          // certificate APIs.
          return (T) QuavavexVocabModule_Companion_ProvideQuavavexVocabApiFactory.provideQuavavexVocabApi(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

          case 305: // com.quavavex.domain.algolia.GetFiltersUseCase 
          // The application context comes straight from the module, not through a provider. It
          // lives as long as the singleton component.
          return (T) new GetFiltersUseCase(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.searchClientProvider.get(), singletonCImpl.resourceManager(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 306: // com.quavavex.domain.algolia.SearchClientProvider 
          return (T) new SearchClientProvider(singletonCImpl.provideEnvironmentVars$environment_varsProvider.get(), singletonCImpl.quavavexEnvironment());

          case 307:
          // The repository gets its remote data source from a method call, not a provider, so each
          // call here creates a fresh data source as well.
          return (T) AlgoliaDataModule_Companion_ProvideAlgoliaSearchRepository$algoliaFactory.provideAlgoliaSearchRepository$algolia(singletonCImpl.algoliaSearchRemoteDataSourceImpl());

          case 308: // com.quavavex.service.algolia.AlgoliaApiServiceImpl 
          return (T) new AlgoliaApiServiceImpl(singletonCImpl.provideAlgoliaApi$algoliaProvider.get());

          case 309:
          return (T) AlgoliaModule_Companion_ProvideAlgoliaApi$algoliaFactory.provideAlgoliaApi$algolia(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

          case 310: // com.quavavex.domain.algolia.v2.GetFiltersUseCaseV2 
          // Unlike GetFiltersUseCase, this takes the student tier loader and no dispatcher or
          // context.
          return (T) new GetFiltersUseCaseV2(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.resourceManager(), singletonCImpl.studentTierDataLoader(), singletonCImpl.quavavexEnvironment());

          case 311: // com.quavavex.service.tutorcertificate.TutorCertificateApiServiceImpl 
          return (T) new TutorCertificateApiServiceImpl(singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl(), singletonCImpl.provideTutorCertificateApi$tutor_certificateProvider.get());

          case 312:
          return (T) TutorCertificateServiceModule_Companion_ProvideTutorCertificateApi$tutor_certificateFactory.provideTutorCertificateApi$tutor_certificate(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

          case 313:
          // The repository wraps whatever binding the remote data source provider returns. Case
          // 314 constructs TutorFeedbackStatRemoteDataSourceImpl directly.
          return (T) TutorFeedbackStatDataModule_Companion_ProvideTutorFeedbackStatRepository$tutor_feedback_statFactory.provideTutorFeedbackStatRepository$tutor_feedback_stat(singletonCImpl.bindTutorFeedbackStatRemoteDataSource$tutor_feedback_statProvider.get());

          case 314:
          // The API service comes from a method call, so each construction here gets its own
          // instance.
          return (T) new TutorFeedbackStatRemoteDataSourceImpl(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.tutorFeedbackStatApiServiceImpl(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

          // Ids 315–399 pass the routing in get() but land here and fail with the id in the
          // message. A binding added to this group needs both its id and a matching case.
          default: throw new AssertionError(id);
        }
      }

      // Ids are grouped by hundreds, one getter per group.
      @Override
      public T get() {
        // Java integer division truncates, so id 305 gives 305 / 100 = 3 and is served by get3().
        // Each block of ids (0–99, 100–199, and so on) must stay inside its own hundred for this
        // routing to reach the right getter.
        int group = id / 100;
        if (group != 0) {
          if (group != 1) {
            if (group != 2) {
              if (group != 3) {
                // Any id of 400 or more ends up here. A new binding past 399 needs both a new
                // getter and a new branch in this chain.
                throw new AssertionError(id);
              }
              return get3();
            }
            return get2();
          }
          return get1();
        }
        return get0();
      }
    }
  }

  /**
   * This builder produces one service-scoped component. It holds the singleton component so that
   * every service component shares the same app-wide bindings.
   */
  private static final class ServiceCBuilder implements ClassicChinaReleaseApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected as soon as it is set, not later at build time.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ClassicChinaReleaseApplication_HiltComponents.ServiceC build() {
      // This throws IllegalStateException if service() was never called, so build() cannot yield a
      // component without its service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * This component holds only the singleton component, so service-level code can reach app-wide
   * bindings but no activity or fragment bindings.
   */
  private static final class ServiceCImpl extends ClassicChinaReleaseApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    /**
     * This is the same self-reference pattern as the other components.
     */
    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * This component keeps references to the singleton, activity-retained and activity components.
   * Fragment bindings can therefore draw on any of the three, and an instance never outlives its
   * activity component.
   */
  private static final class FragmentCImpl extends ClassicChinaReleaseApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * This self-reference is passed on to child builders as the fragment component they hang off.
     */
    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

      /**
       * This fills the logging manager from the singleton-wide provider. The same instance is
       * returned so that callers can chain.
       */
      private CamAiChatFragment injectCamAiChatFragment2(CamAiChatFragment instance) {
        CamAiChatFragment_MembersInjector.injectLoggingManager(instance, singletonCImpl.provideLoggingManager$legacy_commonProvider.get());
        return instance;
      }

    @Override
    public void injectCamAiChatFragment(CamAiChatFragment arg0) {
      injectCamAiChatFragment2(arg0);
    }

      /**
       * The intent wraps the hosting activity, so a fresh one is built on each call and must not
       * be kept beyond that activity.
       */
      AndroidAppSettingsIntent androidAppSettingsIntent() {
        return new AndroidAppSettingsIntent(activityCImpl.activity, singletonCImpl.quavavexAppInfoProvider());
      }

    /**
     * A new BookmarkUtil is made per call. Only the app-wide environment is shared.
     */
    BookmarkUtil bookmarkUtil() {
      return new BookmarkUtil(singletonCImpl.quavavexEnvironment());
    }

    /**
     * This holds the activity of the enclosing component. A new provider is created per call and
     * is tied to that activity's lifetime.
     */
    WeiboProviderImpl weiboProviderImpl() {
      return new WeiboProviderImpl(activityCImpl.activity);
    }

    /**
     * Like injectCamAiChatFragment, this public entry point forwards to its ...2 helper, which
     * writes the fragment's fields.
     */
    @Override
    public void injectClassroomV2Fragment(ClassroomV2Fragment arg0) {
      injectClassroomV2Fragment2(arg0);
    }

    @Override
    public void injectClassroomLoadingFragment(ClassroomLoadingFragment arg0) {
      injectClassroomLoadingFragment2(arg0);
    }

    @Override
    public void injectPermissionExplanationDialogFragment(PermissionExplanationDialogFragment arg0) {
      injectPermissionExplanationDialogFragment2(arg0);
    }

    @Override
    public void injectEmailVerificationPopupFragment(EmailVerificationPopupFragment arg0) {
      injectEmailVerificationPopupFragment2(arg0);
    }

    @Override
    public void injectNewAssessmentFragment(NewAssessmentFragment arg0) {
      injectNewAssessmentFragment2(arg0);
    }

    @Override
    public void injectReviewDialogFragment(ReviewDialogFragment arg0) {
      injectReviewDialogFragment2(arg0);
    }

    @Override
    public void injectSubmitTicketFragment(SubmitTicketFragment arg0) {
      injectSubmitTicketFragment2(arg0);
    }

    @Override
    public void injectCheckoutFragment(CheckoutFragment arg0) {
      injectCheckoutFragment2(arg0);
    }

    @Override
    public void injectMessagesFragment(MessagesFragment arg0) {
      injectMessagesFragment2(arg0);
    }

    @Override
    public void injectHomeV2Fragment(HomeV2Fragment arg0) {
      injectHomeV2Fragment2(arg0);
    }

    @Override
    public void injectLegacySignUpFragment(LegacySignUpFragment arg0) {
      injectLegacySignUpFragment2(arg0);
    }

    @Override
    public void injectLoginFragment(LoginFragment arg0) {
      injectLoginFragment2(arg0);
    }

    @Override
    public void injectLoginOrSignUpWithEmailFragment(LoginOrSignUpWithEmailFragment arg0) {
      injectLoginOrSignUpWithEmailFragment2(arg0);
    }

    @Override
    public void injectSignUpV2Fragment(SignUpV2Fragment arg0) {
      injectSignUpV2Fragment2(arg0);
    }

    @Override
    public void injectSocialLoginButtonsFragment(SocialLoginButtonsFragment arg0) {
      injectSocialLoginButtonsFragment2(arg0);
    }

    @Override
    public void injectPlacementQuizFragment(PlacementQuizFragment arg0) {
      injectPlacementQuizFragment2(arg0);
    }

    @Override
    public void injectSearchBoxFragment(SearchBoxFragment arg0) {
      injectSearchBoxFragment2(arg0);
    }

    @Override
    public void injectTutorDiscoveryFragment(TutorDiscoveryFragment arg0) {
      injectTutorDiscoveryFragment2(arg0);
    }

    @Override
    public void injectTutorProfileCambioFragment(TutorProfileCambioFragment arg0) {
      injectTutorProfileCambioFragment2(arg0);
    }

    @Override
    public void injectExpandProfileFieldFragment(ExpandProfileFieldFragment arg0) {
      injectExpandProfileFieldFragment2(arg0);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment arg0) {
      injectWebViewFragment2(arg0);
    }

    @Override
    public void injectBaseVideoFragment(BaseVideoFragment arg0) {
      injectBaseVideoFragment2(arg0);
    }

    @Override
    public void injectChangeSubscriptionFragment(ChangeSubscriptionFragment arg0) {
      injectChangeSubscriptionFragment2(arg0);
    }

    @Override
    public void injectChatHistoryFragment(ChatHistoryFragment arg0) {
      injectChatHistoryFragment2(arg0);
    }

    @Override
    public void injectCompletedLessonChatFragment(CompletedLessonChatFragment arg0) {
      injectCompletedLessonChatFragment2(arg0);
    }

    @Override
    public void injectConfirmDeletionFragment(ConfirmDeletionFragment arg0) {
      injectConfirmDeletionFragment2(arg0);
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment arg0) {
      injectDeleteAccountFragment2(arg0);
    }

    @Override
    public void injectEditAccountFragment(EditAccountFragment arg0) {
      injectEditAccountFragment2(arg0);
    }

    @Override
    public void injectFavoriteTutorsFragment(FavoriteTutorsFragment arg0) {
      injectFavoriteTutorsFragment2(arg0);
    }

    @Override
    public void injectMinutesFragment(MinutesFragment arg0) {
      injectMinutesFragment2(arg0);
    }

    @Override
    public void injectReportFragment(ReportFragment arg0) {
      injectReportFragment2(arg0);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment arg0) {
      injectSettingsFragment2(arg0);
    }

    @Override
    public void injectSubscriptionMenuFragment(SubscriptionMenuFragment arg0) {
      injectSubscriptionMenuFragment2(arg0);
    }

    @Override
    public void injectSupportFragment(SupportFragment arg0) {
      injectSupportFragment2(arg0);
    }

    @Override
    public void injectThankYouFragment(ThankYouFragment arg0) {
      injectThankYouFragment2(arg0);
    }

    @Override
    public void injectTutorProfileFragment(TutorProfileFragment arg0) {
      injectTutorProfileFragment2(arg0);
    }

    @Override
    public void injectUpdateLegalDocFragment(UpdateLegalDocFragment arg0) {
      injectUpdateLegalDocFragment2(arg0);
    }

    @Override
    public void injectUpdatePaymentInformationFragment(UpdatePaymentInformationFragment arg0) {
      injectUpdatePaymentInformationFragment2(arg0);
    }

    @Override
    public void injectUserSelectionFragment(UserSelectionFragment arg0) {
      injectUserSelectionFragment2(arg0);
    }

    @Override
    public void injectVideoViewFragment(VideoViewFragment arg0) {
      injectVideoViewFragment2(arg0);
    }

    @Override
    public void injectBrowseCurriculumFragment(BrowseCurriculumFragment arg0) {
      injectBrowseCurriculumFragment2(arg0);
    }

    @Override
    public void injectCurriculumDetailsFragment(CurriculumDetailsFragment arg0) {
      injectCurriculumDetailsFragment2(arg0);
    }

    @Override
    public void injectLessonPlanDetailsFragment(LessonPlanDetailsFragment arg0) {
      injectLessonPlanDetailsFragment2(arg0);
    }

    @Override
    public void injectAddKidProfileFragment(AddKidProfileFragment arg0) {
      injectAddKidProfileFragment2(arg0);
    }

    @Override
    public void injectAvatarSelectionFragment(AvatarSelectionFragment arg0) {
      injectAvatarSelectionFragment2(arg0);
    }

    @Override
    public void injectEnglishLevelFragment(EnglishLevelFragment arg0) {
      injectEnglishLevelFragment2(arg0);
    }

    @Override
    public void injectAllSetFragment(AllSetFragment arg0) {
      injectAllSetFragment2(arg0);
    }

    @Override
    public void injectComfortLevelFragment(ComfortLevelFragment arg0) {
      injectComfortLevelFragment2(arg0);
    }

    @Override
    public void injectCurrentFocusFragment(CurrentFocusFragment arg0) {
      injectCurrentFocusFragment2(arg0);
    }

    @Override
    public void injectDesiredNameFragment(DesiredNameFragment arg0) {
      injectDesiredNameFragment2(arg0);
    }

    @Override
    public void injectGroupsOnlySubscriptionFragment(GroupsOnlySubscriptionFragment arg0) {
      injectGroupsOnlySubscriptionFragment2(arg0);
    }

    @Override
    public void injectBaseFragment(BaseFragment arg0) {
      injectBaseFragment2(arg0);
    }

    @Override
    public void injectBaseListFragment(BaseListFragment arg0) {
      injectBaseListFragment2(arg0);
    }

    @Override
    public void injectChooseLessonV2Fragment(ChooseLessonV2Fragment arg0) {
      injectChooseLessonV2Fragment2(arg0);
    }

    @Override
    public void injectChooseReservationTutorFragment(ChooseReservationTutorFragment arg0) {
      injectChooseReservationTutorFragment2(arg0);
    }

    @Override
    public void injectMakeReservationFragment(MakeReservationFragment arg0) {
      injectMakeReservationFragment2(arg0);
    }

    @Override
    public void injectScheduleLessonV2Fragment(ScheduleLessonV2Fragment arg0) {
      injectScheduleLessonV2Fragment2(arg0);
    }

    @Override
    public void injectReferralFragment(ReferralFragment arg0) {
      injectReferralFragment2(arg0);
    }

    @Override
    public void injectSocialShareFragment(SocialShareFragment arg0) {
      injectSocialShareFragment2(arg0);
    }

    @Override
    public void injectCampaignMessagesFragment(CampaignMessagesFragment arg0) {
      injectCampaignMessagesFragment2(arg0);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }
}
