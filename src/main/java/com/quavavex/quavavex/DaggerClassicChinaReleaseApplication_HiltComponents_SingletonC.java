package com.quavavex.quavavex;
import androidx.lifecycle.SavedStateHandle;
import com.quavavex.data.curriculum.CurriculumRepository;
import com.quavavex.data.lessonplan.LessonPlanRepository;
import com.quavavex.data.product.ProductRepository;
import com.quavavex.data.studentgrouplessoninvitation.StudentGroupLessonInvitationRepository;
import com.quavavex.data.studentgrouplessoninvitation.di.StudentGroupLessonInvitationModule_Companion_ProvideStudentGroupLessonInvitationLocalDataSourceFactory;
import com.quavavex.data.studentonboarding.StudentOnboardingRepository;
import com.quavavex.data.subscription.SubscriptionRepository;
import com.quavavex.data.tutor.FavoriteTutorRepository;
import com.quavavex.data.tutorstudentfeedback.AiTutorStudentFeedbackForStudentDataLoader;
import com.quavavex.data.tutorstudentfeedback.AiTutorStudentFeedbackRepository;
import com.quavavex.data.tutorstudentfeedback.TutorStudentFeedbackRepository;
import com.quavavex.domain.anytimeminutes.AnytimeMinutesBottomSheetDataLoader;
import com.quavavex.domain.captcha.CaptchaLanguageProviderImpl;
import com.quavavex.domain.captcha.CaptchaUseCase;
import com.quavavex.domain.lesson.BookGroupLessonV2UseCase;
import com.quavavex.domain.lesson.GetLastPastLessonsV2UseCase;
import com.quavavex.domain.lesson.LessonPlanInfoByLessonIdDataLoader;
import com.quavavex.domain.lesson.MakeReservationUseCase;
import com.quavavex.domain.lesson.PendingBookingDataLoader;
import com.quavavex.domain.lesson.TutorStudentFeedbackForStudentDataLoader;
import com.quavavex.domain.studybuddies.actions.InviteToGroupLessonAction;
import com.quavavex.domain.studybuddies.dataloaders.RecentlyMetStudentDomainModelDataLoader;
import com.quavavex.domain.studybuddies.dataloaders.RecentlyMetStudentsForUserDataLoader;
import com.quavavex.feature.aiassessments.domain.AssessmentsDataLoader;
import com.quavavex.feature.aiassessments.domain.NewAssessmentCardClickedAction;
import com.quavavex.feature.apprating.ReviewDialogViewModel;
import com.quavavex.feature.apprating.SubmitTicketViewModel;
import com.quavavex.feature.camai.snacks.StudentSkillPracticeSettingViewModel;
import com.quavavex.feature.devsettings.WebViewTestViewModel;
import com.quavavex.feature.onboarding.viewmodel.SignUpV2ViewModel;
import com.quavavex.feature.onboarding.viewmodel.SignUpViewModel;
import com.quavavex.feature.onboarding.viewmodel.SocialLoginButtonsViewModel;
import com.quavavex.feature.onboarding.viewmodel.VerifyPhoneNumberViewModel;
import com.quavavex.feature.personalization.viewmodel.SetupEmailViewModel;
import com.quavavex.feature.personalization.viewmodel.SubGoalsViewModel;
import com.quavavex.feature.progress.StatDetailsViewModel;
import com.quavavex.feature.resetpassword.ResetPasswordViewModel;
import com.quavavex.feature.studybuddies.StudyBuddiesViewModel;
import com.quavavex.feature.timeBasedScheduling.TimeBasedSchedulingViewModel;
import com.quavavex.feature.tutordiscovery.ui.TutorDiscoveryViewModel;
import com.quavavex.feature.tutorprofile.TutorProfileCambioViewModel;
import com.quavavex.feature.tutorrating.TutorRatingViewModel;
import com.quavavex.feature.tutorrating.TutorReportBottomSheetViewModel;
import com.quavavex.feature.tutorsubstitute.TutorSubstitutesViewModel;
import com.quavavex.feature.vocab.ReviewLessonsViewModel;
import com.quavavex.feature.webview.WebViewPaymentViewModel;
import com.quavavex.feature.webview.WebViewViewModel;
import com.quavavex.featuredump.GetAfterLessonPromptsUseCase;
import com.quavavex.featuredump.UpdateEmailViewModel;
import com.quavavex.featuredump.viewmodel.ReviewTutorViewModel;
import com.quavavex.featuredump.viewmodel.SettingsViewModel;
import com.quavavex.featuredump.viewmodel.StudentSetupViewModel;
import com.quavavex.featuredump.viewmodel.SubscriptionMenuViewModel;
import com.quavavex.featuredump.viewmodel.ThankYouViewModel;
import com.quavavex.featuredump.viewmodel.TutorProfileViewModel;
import com.quavavex.featuredump.viewmodel.UpSellViewModel;
import com.quavavex.featuredump.viewmodel.UpdateLegalDocViewModel;
import com.quavavex.featuredump.viewmodel.UserSelectionViewModel;
import com.quavavex.featuredump.viewmodel.VideoViewViewModel;
import com.quavavex.lessonv2.schedule.GetAllowableLessonLengthsForTimeUseCase;
import com.quavavex.lessonv2.schedule.ScheduleLessonV2ViewModel;
import com.quavavex.lessonv2.schedule.UpdateGroupsSelfVerificationUseCase;
import com.quavavex.lessonv2.schedule.domain.GetTutorScheduleUseCase;
import com.quavavex.lessonv2.schedule.domain.GroupLessonInvitationDataModelDataLoader;
import com.quavavex.lessonv2.schedule.reservation.BookLessonV2Resource;
import com.quavavex.lessonv2.schedule.reservation.GetBookGroupLessonDataModelUseCase;
import com.quavavex.lessonv2.schedule.reservation.GetBookPrivateLessonDataModelUseCase;
import com.quavavex.onboardingpaidtrial.SelectGroupLessonTimeSlotViewModel;
import com.quavavex.onboardingpaidtrial.SelectTrialTypeViewModel;
import com.quavavex.settings.list.viewmodel.UserAgreementViewModel;
import com.quavavex.share.viewmodel.SocialShareViewModel;
import com.quavavex.social.wechat.WeChatAuthViewModel;
import com.quavavex.social.wechat.WechatShareViewModel;
import com.quavavex.social.wechat.domain.RequestWechatAccessTokenUseCase;
import com.quavavex.subfeature.lessondetails.LessonRefundEligibility;
import com.quavavex.subfeature.searchfilter.SearchFilterViewModel;
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeQuizCompletionViewModel;
import com.quavavex.subfeature.skillpracticequiz.feedback.SkillFeedbackViewModel;
import com.quavavex.subfeature.tutoringtier.TierDownViewModel;
import com.quavavex.subfeature.tutoringtier.UpgradeTierViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Hilt singleton component for ClassicChinaReleaseApplication; ViewModelCImpl below draws its
 * shared dependencies from the SingletonCImpl instance it is handed.
 */
public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {
  /**
   * View model component: builds view models and their dependencies from the singleton component.
   */
  private static final class ViewModelCImpl extends ClassicChinaReleaseApplication_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Assigned by a field initializer, so it already holds this before any constructor statement
     * or initialize call runs.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Provider fields are package-private and not final, and the constructor body never assigns
     * them directly, so each stays null until the initialize calls in the constructor have run.
     * Only read them after construction has finished.
     */
    Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    Provider<ReviewDialogViewModel> reviewDialogViewModelProvider;

    Provider<ReviewLessonsViewModel> reviewLessonsViewModelProvider;

    Provider<ReviewTutorViewModel> reviewTutorViewModelProvider;

    Provider<ScheduleLessonV2ViewModel> scheduleLessonV2ViewModelProvider;

    Provider<SearchFilterViewModel> searchFilterViewModelProvider;

    Provider<SelectGroupLessonTimeSlotViewModel> selectGroupLessonTimeSlotViewModelProvider;

    Provider<SelectTrialTypeViewModel> selectTrialTypeViewModelProvider;

    Provider<SettingsViewModel> settingsViewModelProvider;

    Provider<SetupEmailViewModel> setupEmailViewModelProvider;

    Provider<SignUpV2ViewModel> signUpV2ViewModelProvider;

    Provider<SignUpViewModel> signUpViewModelProvider;

    Provider<SkillFeedbackViewModel> skillFeedbackViewModelProvider;

    Provider<SkillPracticeQuizCompletionViewModel> skillPracticeQuizCompletionViewModelProvider;

    Provider<SocialLoginButtonsViewModel> socialLoginButtonsViewModelProvider;

    Provider<SocialShareViewModel> socialShareViewModelProvider;

    Provider<StatDetailsViewModel> statDetailsViewModelProvider;

    Provider<StudentSetupViewModel> studentSetupViewModelProvider;

    Provider<StudentSkillPracticeSettingViewModel> studentSkillPracticeSettingViewModelProvider;

    Provider<StudyBuddiesViewModel> studyBuddiesViewModelProvider;

    Provider<SubGoalsViewModel> subGoalsViewModelProvider;

    Provider<SubmitTicketViewModel> submitTicketViewModelProvider;

    Provider<SubscriptionMenuViewModel> subscriptionMenuViewModelProvider;

    Provider<ThankYouViewModel> thankYouViewModelProvider;

    Provider<TierDownViewModel> tierDownViewModelProvider;

    Provider<TimeBasedSchedulingViewModel> timeBasedSchedulingViewModelProvider;

    Provider<TutorDiscoveryViewModel> tutorDiscoveryViewModelProvider;

    Provider<TutorProfileCambioViewModel> tutorProfileCambioViewModelProvider;

    Provider<TutorProfileViewModel> tutorProfileViewModelProvider;

    Provider<TutorRatingViewModel> tutorRatingViewModelProvider;

    Provider<TutorReportBottomSheetViewModel> tutorReportBottomSheetViewModelProvider;

    Provider<TutorSubstitutesViewModel> tutorSubstitutesViewModelProvider;

    Provider<UpSellViewModel> upSellViewModelProvider;

    Provider<UpdateEmailViewModel> updateEmailViewModelProvider;

    Provider<UpdateLegalDocViewModel> updateLegalDocViewModelProvider;

    Provider<UpgradeTierViewModel> upgradeTierViewModelProvider;

    Provider<UserAgreementViewModel> userAgreementViewModelProvider;

    Provider<UserSelectionViewModel> userSelectionViewModelProvider;

    Provider<VerifyPhoneNumberViewModel> verifyPhoneNumberViewModelProvider;

    Provider<VideoViewViewModel> videoViewViewModelProvider;

    Provider<WeChatAuthViewModel> weChatAuthViewModelProvider;

    Provider<WebViewPaymentViewModel> webViewPaymentViewModelProvider;

    Provider<WebViewTestViewModel> webViewTestViewModelProvider;

    Provider<WebViewViewModel> webViewViewModelProvider;

    Provider<WechatShareViewModel> wechatShareViewModelProvider;

    /**
     * One instance is built per view model component, with the SavedStateHandle and
     * ViewModelLifecycle of that view model.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // The three fields are assigned before any initialize call, so anything built during
      // initialization can already reach singletonCImpl, activityRetainedCImpl and
      // savedStateHandle.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The initialize methods run once, in this fixed order, with the same handle and lifecycle.
      // Anything added to a later step should not be read by an earlier one.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);
      initialize4(savedStateHandleParam, viewModelLifecycleParam);
      initialize5(savedStateHandleParam, viewModelLifecycleParam);
      initialize6(savedStateHandleParam, viewModelLifecycleParam);
      initialize7(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Every factory method below builds a new object with new on each call and caches nothing. Two
     * callers never share these instances. Provider.get() is called on every call, so whatever
     * scoping those bindings have still applies.
     */
    CaptchaUseCase captchaUseCase() {
      // CaptchaLanguageProviderImpl is constructed here with no arguments, so each CaptchaUseCase
      // gets its own.
      return new CaptchaUseCase(singletonCImpl.captchaRepository(),
          singletonCImpl.provideEnvironmentVars$environment_varsProvider.get(),
          new CaptchaLanguageProviderImpl(), singletonCImpl.apiRequestBuilderProvider.get(),
          singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    RequestWechatAccessTokenUseCase requestWechatAccessTokenUseCase() {
      return new RequestWechatAccessTokenUseCase(singletonCImpl.provideEnvironmentVars$environment_varsProvider.get(),
          singletonCImpl.quavavexEnvironment());
    }

    FavoriteTutorRepository favoriteTutorRepository() {
      return new FavoriteTutorRepository(singletonCImpl.favoriteTutorRemoteDataSourceImpl(),
          singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get());
    }

    RecentlyMetStudentsForUserDataLoader recentlyMetStudentsForUserDataLoader() {
      return new RecentlyMetStudentsForUserDataLoader(singletonCImpl.bindUserSessionManagerProvider.get(),
          singletonCImpl.provideRecentlyMetStudentRepository$recently_met_studentProvider.get());
    }

    RecentlyMetStudentDomainModelDataLoader recentlyMetStudentDomainModelDataLoader() {
      // Calls recentlyMetStudentsForUserDataLoader() again, so each domain-model loader wraps its
      // own new instance of that loader.
      return new RecentlyMetStudentDomainModelDataLoader(recentlyMetStudentsForUserDataLoader(),
          singletonCImpl.userRepository(), singletonCImpl.imageUrlProvider());
    }

    GetAfterLessonPromptsUseCase getAfterLessonPromptsUseCase() {
      // This takes both provideLessonsV2Repository$lesson_v2Provider and
      // provideLessonsV2Repository$lesson_participantProvider. They differ only by suffix and are
      // separate bindings, so their positions here must not be swapped. favoriteTutorRepository()
      // and recentlyMetStudentDomainModelDataLoader() each build fresh objects on every call. One
      // call therefore creates a FavoriteTutorRepository, a domain-model loader and the user
      // loader inside it.
      return new GetAfterLessonPromptsUseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(),
          singletonCImpl.provideTutorRepository$tutorProvider.get(), favoriteTutorRepository(),
          singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(),
          singletonCImpl.provideLessonsV2Repository$lesson_participantProvider.get(),
          singletonCImpl.bindUserSessionManagerProvider.get(), recentlyMetStudentDomainModelDataLoader(),
          singletonCImpl.factoryProvider2.get(), singletonCImpl.imageUrlProvider());
    }

    StudentOnboardingRepository studentOnboardingRepository() {
      return new StudentOnboardingRepository(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(),
          singletonCImpl.bindRemoteDataSource$student_onboardingProvider.get());
    }

    TutorStudentFeedbackRepository tutorStudentFeedbackRepository() {
      return new TutorStudentFeedbackRepository(singletonCImpl.tutorStudentFeedbackRemoteDataSourceImpl(),
          singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get());
    }

    TutorStudentFeedbackForStudentDataLoader tutorStudentFeedbackForStudentDataLoader() {
      return new TutorStudentFeedbackForStudentDataLoader(singletonCImpl.bindUserSessionManagerProvider.get(),
          tutorStudentFeedbackRepository());
    }

    AiTutorStudentFeedbackRepository aiTutorStudentFeedbackRepository() {
      return new AiTutorStudentFeedbackRepository(singletonCImpl.aiTutorStudentFeedbackRemoteDataSourceImpl(),
          singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get());
    }

    AiTutorStudentFeedbackForStudentDataLoader aiTutorStudentFeedbackForStudentDataLoader() {
      return new AiTutorStudentFeedbackForStudentDataLoader(aiTutorStudentFeedbackRepository());
    }

    GetLastPastLessonsV2UseCase getLastPastLessonsV2UseCase() {
      // Each call builds a new StudentOnboardingRepository and two feedback loaders, each loader
      // with its own new repository.
      return new GetLastPastLessonsV2UseCase(singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(),
          singletonCImpl.provideTutorRepository$tutorProvider.get(), studentOnboardingRepository(),
          tutorStudentFeedbackForStudentDataLoader(), aiTutorStudentFeedbackForStudentDataLoader(),
          singletonCImpl.imageUrlProvider());
    }

    UpdateGroupsSelfVerificationUseCase updateGroupsSelfVerificationUseCase() {
      return new UpdateGroupsSelfVerificationUseCase(singletonCImpl.userRepository(),
          singletonCImpl.bindUserSessionManagerProvider.get(),
          singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    AnytimeMinutesBottomSheetDataLoader anytimeMinutesBottomSheetDataLoader() {
      return new AnytimeMinutesBottomSheetDataLoader(singletonCImpl.bindUserSessionManagerProvider.get(),
          singletonCImpl.bindStudentBalanceManager$student_balanceProvider.get(),
          singletonCImpl.provideAnytimeMinutesCreditRepository$anytime_minutes_creditProvider.get());
    }

    AssessmentsDataLoader assessmentsDataLoader() {
      return new AssessmentsDataLoader(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(),
          singletonCImpl.bindUserSessionManagerProvider.get(),
          singletonCImpl.aiUserAssessmentRepositoryProvider.get());
    }

    NewAssessmentCardClickedAction newAssessmentCardClickedAction() {
      return new NewAssessmentCardClickedAction(singletonCImpl.provideMoshi$serializationProvider.get(),
          singletonCImpl.bindDispatcher$lib_coroutineProvider.get(),
          singletonCImpl.aiUserAssessmentRepositoryProvider.get());
    }

    LessonRefundEligibility lessonRefundEligibility() {
      return new LessonRefundEligibility(singletonCImpl.quavavexEnvironment(),
          singletonCImpl.bindUserSessionManagerProvider.get());
    }

    LessonPlanRepository lessonPlanRepository() {
      return new LessonPlanRepository(singletonCImpl.bindRemoteDataSource$lesson_planProvider.get());
    }

    CurriculumRepository curriculumRepository() {
      return new CurriculumRepository(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(),
          singletonCImpl.bindRemoteDataSource$curriculumProvider.get());
    }

    GetBookGroupLessonDataModelUseCase getBookGroupLessonDataModelUseCase() {
      // Gets its own new LessonPlanRepository and CurriculumRepository. These are not the ones
      // used by lessonPlanInfoByLessonIdDataLoader().
      return new GetBookGroupLessonDataModelUseCase(singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(),
          singletonCImpl.provideTutorRepository$tutorProvider.get(), lessonPlanRepository(),
          curriculumRepository(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(),
          singletonCImpl.imageUrlProvider());
    }

    GetAllowableLessonLengthsForTimeUseCase getAllowableLessonLengthsForTimeUseCase() {
      return new GetAllowableLessonLengthsForTimeUseCase(singletonCImpl.bindUserSessionManagerProvider.get(),
          singletonCImpl.studentBalanceRepository(),
          singletonCImpl.bindStudentBalanceManager$student_balanceProvider.get(),
          singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    GetTutorScheduleUseCase getTutorScheduleUseCase() {
      return new GetTutorScheduleUseCase(singletonCImpl.bindDispatcher$lib_coroutineProvider.get(),
          singletonCImpl.resourceManager(), singletonCImpl.tutorPlatformProviderImplProvider.get());
    }

    GetBookPrivateLessonDataModelUseCase getBookPrivateLessonDataModelUseCase() {
      // Builds a new GetAllowableLessonLengthsForTimeUseCase and GetTutorScheduleUseCase on every
      // call. Their balance manager and dispatcher come from the same provider bindings this use
      // case also receives directly.
      return new GetBookPrivateLessonDataModelUseCase(singletonCImpl.provideTutorRepository$tutorProvider.get(),
          singletonCImpl.bindUserSessionManagerProvider.get(),
          singletonCImpl.bindStudentBalanceManager$student_balanceProvider.get(),
          getAllowableLessonLengthsForTimeUseCase(), getTutorScheduleUseCase(),
          singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.quavavexEnvironment());
    }

    BookGroupLessonV2UseCase bookGroupLessonV2UseCase() {
      return new BookGroupLessonV2UseCase(singletonCImpl.bindUserSessionManagerProvider.get(),
          singletonCImpl.provideLessonsV2Repository$lesson_participantProvider.get(),
          singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
    }

    BookLessonV2Resource bookLessonV2Resource() {
      // The context comes from ApplicationContextModule, so it is the application context and not
      // tied to any one activity. This is the only factory here that takes a Context.
      return new BookLessonV2Resource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    MakeReservationUseCase makeReservationUseCase() {
      return new MakeReservationUseCase(singletonCImpl.bindUserSessionManagerProvider.get(),
          singletonCImpl.bindDispatcher$lib_coroutineProvider.get(),
          singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get());
    }

    StudentGroupLessonInvitationRepository studentGroupLessonInvitationRepository() {
      // The local data source comes straight from the module's static factory method and not from
      // singletonCImpl. It is requested again on every call to this method.
      return new StudentGroupLessonInvitationRepository(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(),
          singletonCImpl.studentGroupLessonInvitationRemoteDataSourceImpl(),
          StudentGroupLessonInvitationModule_Companion_ProvideStudentGroupLessonInvitationLocalDataSourceFactory.provideStudentGroupLessonInvitationLocalDataSource());
    }

    InviteToGroupLessonAction inviteToGroupLessonAction() {
      // Each action gets a new StudentGroupLessonInvitationRepository, built by the method above.
      return new InviteToGroupLessonAction(studentGroupLessonInvitationRepository(),
          singletonCImpl.bindUserSessionManagerProvider.get());
    }

    LessonPlanInfoByLessonIdDataLoader lessonPlanInfoByLessonIdDataLoader() {
      return new LessonPlanInfoByLessonIdDataLoader(singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(),
          lessonPlanRepository(), curriculumRepository());
    }

    GroupLessonInvitationDataModelDataLoader groupLessonInvitationDataModelDataLoader() {
      // lessonPlanInfoByLessonIdDataLoader() builds its own LessonPlanRepository and
      // CurriculumRepository, so each call creates three new objects before this loader is
      // constructed.
      return new GroupLessonInvitationDataModelDataLoader(lessonPlanInfoByLessonIdDataLoader(),
          singletonCImpl.provideTutorRepository$tutorProvider.get(),
          singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(), singletonCImpl.userRepository(),
          singletonCImpl.imageUrlProvider());
    }

    PendingBookingDataLoader pendingBookingDataLoader() {
      return new PendingBookingDataLoader(singletonCImpl.bindUserSessionManagerProvider.get(),
          singletonCImpl.pendingBookingRepositoryProvider.get());
    }

    ProductRepository productRepository() {
      // The remote data sources for ProductRepository and SubscriptionRepository come from methods
      // on singletonCImpl, not from providers. Each repository gets whatever those methods return
      // at the moment of the call.
      return new ProductRepository(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(),
          singletonCImpl.productRemoteDataSourceImpl());
    }

    SubscriptionRepository subscriptionRepository() {
      return new SubscriptionRepository(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(),
          singletonCImpl.subscriptionRemoteDataSourceImpl());
    }
  }
}
