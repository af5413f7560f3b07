package com.quavavex.quavavex;

import com.quavavex.data.sharing.SharingUseCase;
import com.quavavex.data.tutorcertificate.TutorCertificateRepository;
import com.quavavex.domain.algolia.v2.AlgoliaConfigDataLoader;
import com.quavavex.domain.algolia.v2.AlgoliaSearchManager;
import com.quavavex.domain.logevent.LogEventUseCase;
import com.quavavex.domain.ondemand.GetTutorBusySoonUseCase;
import com.quavavex.domain.ondemand.GetTutorBusySoonV2UseCase;
import com.quavavex.domain.skillpracticequiz.CreateStudentSkillPracticeSettingAction;
import com.quavavex.domain.studentprofile.UpdateProfileFieldAction;
import com.quavavex.domain.studybuddies.actions.ConfirmInvitationAction;
import com.quavavex.domain.subscription.SnoozePlanAction;
import com.quavavex.domain.subscription.SubscriptionAutoRenewForAdultsAction;
import com.quavavex.domain.subscription.SubscriptionAutoRenewForKidsAction;
import com.quavavex.domain.subscription.UndoSnoozePlanAction;
import com.quavavex.domain.tutor.StudentTestimonialListableDataLoader;
import com.quavavex.feature.apprating.SubmitTicketUrlProvider;
import com.quavavex.feature.onboarding.domain.CreateSessionWithPhoneUseCase;
import com.quavavex.feature.onboarding.viewmodel.OAuthErrorCodeMapper;
import com.quavavex.feature.tutordiscovery.domain.DiscoverTutorsUseCaseV2;
import com.quavavex.feature.tutordiscovery.domain.FixedFilterProvider;
import com.quavavex.feature.tutordiscovery.domain.LessonDurationsProvider;
import com.quavavex.feature.tutordiscovery.domain.SearchTokenProvider;
import com.quavavex.feature.tutorprofile.GetFirstDayTutorScheduleUseCase;
import com.quavavex.feature.tutorprofile.GetTutorScheduleGroupByDayUseCase;
import com.quavavex.feature.tutorrating.TutorRatingResources;
import com.quavavex.feature.tutorsubstitute.GetTutorSubstituteNoShowUseCase;
import com.quavavex.feature.tutorsubstitute.domain.TutorSubstituteAction;
import com.quavavex.featuredump.FeaturedBadgesSupportUseCase;
import com.quavavex.featuredump.FeaturedBadgesUseCase;
import com.quavavex.payment.WechatPaymentProcessor;
import com.quavavex.social.wechat.domain.WechatConnectionUseCase;
import com.quavavex.uicomponent.BookmarkUtil;
import com.quavavex.videoplayback.VideoPlaybackDurationListener;

/**
 * Part of the Hilt application component. Each ViewModel-level factory method here builds a new
 * object on every call. Only dependencies fetched through singletonCImpl can be shared across
 * calls, at whatever scope that component gives them.
 */
public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {
  private static final class ViewModelCImpl extends ClassicChinaReleaseApplication_HiltComponents.ViewModelC {
    /**
     * Every app-wide dependency used below is reached through this reference. It is final, so one
     * ViewModelCImpl always resolves against the same singleton component.
     */
    private final SingletonCImpl singletonCImpl;

    OAuthErrorCodeMapper oAuthErrorCodeMapper() {
      return new OAuthErrorCodeMapper(singletonCImpl.resourceManager());
    }

    SharingUseCase sharingUseCase() {
      return new SharingUseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.sharingRepository(), singletonCImpl.apiRequestBuilderProvider.get());
    }

    LogEventUseCase logEventUseCase() {
      return new LogEventUseCase(singletonCImpl.eventTrackerChinaImpl(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    UpdateProfileFieldAction updateProfileFieldAction() {
      return new UpdateProfileFieldAction(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.bindUserSessionManagerProvider.get(), studentProfileFieldRepository());
    }

    CreateStudentSkillPracticeSettingAction createStudentSkillPracticeSettingAction() {
      return new CreateStudentSkillPracticeSettingAction(singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.studentSkillPracticeSettingRepositoryProvider.get());
    }

    ConfirmInvitationAction confirmInvitationAction() {
      return new ConfirmInvitationAction(studyBuddyInvitationRepository());
    }

    SubmitTicketUrlProvider submitTicketUrlProvider() {
      return new SubmitTicketUrlProvider(singletonCImpl.quavavexEnvironment());
    }

    SubscriptionAutoRenewForAdultsAction subscriptionAutoRenewForAdultsAction() {
      return new SubscriptionAutoRenewForAdultsAction(subscriptionRepository(), singletonCImpl.quavavexEnvironment());
    }

    SubscriptionAutoRenewForKidsAction subscriptionAutoRenewForKidsAction() {
      return new SubscriptionAutoRenewForKidsAction(subscriptionRepository(), singletonCImpl.quavavexEnvironment());
    }

    SnoozePlanAction snoozePlanAction() {
      return new SnoozePlanAction(subscriptionRepository());
    }

    UndoSnoozePlanAction undoSnoozePlanAction() {
      return new UndoSnoozePlanAction(subscriptionRepository());
    }

    AlgoliaConfigDataLoader algoliaConfigDataLoader() {
      return new AlgoliaConfigDataLoader(singletonCImpl.provideAlgoliaSearchRepository$algoliaProvider.get(), singletonCImpl.quavavexEnvironment());
    }

    /**
     * This calls algoliaConfigDataLoader() rather than reusing a stored loader, so each manager
     * gets its own config loader. The search repository comes from the shared provider. The
     * application coroutine scope is passed in, so work the manager starts on it is tied to the
     * application, not to a ViewModel.
     */
    AlgoliaSearchManager algoliaSearchManager() {
      return new AlgoliaSearchManager(algoliaConfigDataLoader(), singletonCImpl.provideAlgoliaSearchRepository$algoliaProvider.get(), singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.quavavexEnvironment(), singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get());
    }

    /**
     * This calls algoliaSearchManager(), so every DiscoverTutorsUseCaseV2 builds a fresh manager,
     * and through it a fresh config loader. Nothing Algolia-specific is shared between two use
     * cases except what singletonCImpl provides.
     */
    DiscoverTutorsUseCaseV2 discoverTutorsUseCaseV2() {
      return new DiscoverTutorsUseCaseV2(algoliaSearchManager(), singletonCImpl.provideLoggingManager$legacy_commonProvider.get(), singletonCImpl.provideTutorStatusRepository$tutor_statusProvider.get(), getFavoriteTutorIdsDataLoader(), singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get());
    }

    BookmarkUtil bookmarkUtil() {
      return new BookmarkUtil(singletonCImpl.quavavexEnvironment());
    }

    SearchTokenProvider searchTokenProvider() {
      return new SearchTokenProvider(singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.quavavexEnvironment());
    }

    FixedFilterProvider fixedFilterProvider() {
      return new FixedFilterProvider(singletonCImpl.quavavexEnvironment(), singletonCImpl.resourceManager());
    }

    LessonDurationsProvider lessonDurationsProvider() {
      return new LessonDurationsProvider(singletonCImpl.quavavexEnvironment(), singletonCImpl.resourceManager());
    }

    /**
     * This takes the same two dependencies as GetTutorBusySoonUseCase below. Both versions can be
     * built side by side, and neither depends on the other.
     */
    GetTutorBusySoonV2UseCase getTutorBusySoonV2UseCase() {
      return new GetTutorBusySoonV2UseCase(singletonCImpl.bindStudentBalanceManager$student_balanceProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    StudentTestimonialListableDataLoader studentTestimonialListableDataLoader() {
      return new StudentTestimonialListableDataLoader(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), studentTestimonialRepository(), singletonCImpl.userRepository(), singletonCImpl.imageUrlProvider());
    }

    /**
     * The schedule use cases here (first day, full schedule, grouped by day) all take the same
     * dispatcher, resource manager and tutor platform provider, in the same argument order. A
     * change to one constructor does not carry over to the others.
     */
    GetFirstDayTutorScheduleUseCase getFirstDayTutorScheduleUseCase() {
      return new GetFirstDayTutorScheduleUseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.resourceManager(), singletonCImpl.tutorPlatformProviderImplProvider.get());
    }

    /**
     * This repository is created per call, not held by the singleton component. Two callers each
     * get their own instance, backed by the application scope.
     */
    TutorCertificateRepository tutorCertificateRepository() {
      return new TutorCertificateRepository(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.tutorCertificateRemoteDataSourceImpl());
    }

    VideoPlaybackDurationListener videoPlaybackDurationListener() {
      return new VideoPlaybackDurationListener(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    FeaturedBadgesSupportUseCase featuredBadgesSupportUseCase() {
      return new FeaturedBadgesSupportUseCase(singletonCImpl.quavavexEnvironment());
    }

    /**
     * The support use case is built inline through featuredBadgesSupportUseCase(), so it is never
     * the same instance as one obtained by calling that method directly.
     */
    FeaturedBadgesUseCase featuredBadgesUseCase() {
      return new FeaturedBadgesUseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.provideTutorFeedbackStatRepository$tutor_feedback_statProvider.get(), tutorFeedbackOptionsRepository(), singletonCImpl.bindUserSessionManagerProvider.get(), featuredBadgesSupportUseCase());
    }

    /**
     * The fully qualified type name is written out here because GetTutorScheduleUseCase is not in
     * the import list.
     */
    com.quavavex.feature.tutorprofile.GetTutorScheduleUseCase getTutorScheduleUseCase2() {
      return new com.quavavex.feature.tutorprofile.GetTutorScheduleUseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.resourceManager(), singletonCImpl.tutorPlatformProviderImplProvider.get());
    }

    GetTutorScheduleGroupByDayUseCase getTutorScheduleGroupByDayUseCase() {
      return new GetTutorScheduleGroupByDayUseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.resourceManager(), singletonCImpl.tutorPlatformProviderImplProvider.get());
    }

    GetTutorBusySoonUseCase getTutorBusySoonUseCase() {
      return new GetTutorBusySoonUseCase(singletonCImpl.bindStudentBalanceManager$student_balanceProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    TutorRatingResources tutorRatingResources() {
      return new TutorRatingResources(singletonCImpl.resourceManager());
    }

    /**
     * This builds a new tutors-and-profiles use case for each instance. The lessons repository
     * comes from the shared provider.
     */
    GetTutorSubstituteNoShowUseCase getTutorSubstituteNoShowUseCase() {
      return new GetTutorSubstituteNoShowUseCase(singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(), getTutorsAndProfilesUseCase());
    }

    TutorSubstituteAction tutorSubstituteAction() {
      // The lessons repository instance is the one the provider returns. Whether it matches the
      // instance in GetTutorSubstituteNoShowUseCase depends on that provider's scope.
      return new TutorSubstituteAction(singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(), updateLessonMinutesRequestedUseCase());
    }

    CreateSessionWithPhoneUseCase createSessionWithPhoneUseCase() {
      return new CreateSessionWithPhoneUseCase(singletonCImpl.quavavexEnvironment());
    }

    WechatConnectionUseCase wechatConnectionUseCase() {
      return new WechatConnectionUseCase(singletonCImpl.userRepository(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    WechatPaymentProcessor wechatPaymentProcessor() {
      // The WeChat dependency is read from the provider at construction time. A processor keeps
      // whatever instance it received then.
      return new WechatPaymentProcessor(singletonCImpl.bindWXProvider$wechatProvider.get());
    }
  }
}
