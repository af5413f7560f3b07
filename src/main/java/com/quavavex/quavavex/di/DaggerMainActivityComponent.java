/*
 * Builds and holds the object graph for one main activity, from five instances handed to the
 * nested factory. The constructor wraps those instances as providers and then lays out chains of
 * navigator, coordinator and router. Most links in those chains are memoized with DoubleCheck, so
 * each is built once per component. Screen view models sit on top of the chains as unscoped
 * providers, so each get() builds a new view model over the shared routers and session manager.
 * Callers reach the graph either through getters that wrap a view model provider in a fresh
 * AppViewModelFactory, or through inject methods that set the session manager and a memoized
 * router on three view model factory classes. Because providers capture other providers when they
 * are created, initialize must assign each provider after every provider it is built from.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.FacebookManager;
import com.quavavex.featuredump.MainActivity;
import com.quavavex.quavavex.classroom.ClassroomViewModelFactory;
import com.quavavex.quavavex.classroom.ClassroomViewModelFactory_MembersInjector;
import com.quavavex.quavavex.data.TutorRepository;
import com.quavavex.quavavex.kids.navigation.coordinators.AddKidCoordinator;
import com.quavavex.quavavex.kids.navigation.coordinators.AddKidCoordinator_Factory;
import com.quavavex.quavavex.kids.navigation.navigators.AddKidNavigator;
import com.quavavex.quavavex.kids.navigation.navigators.AddKidNavigator_Factory;
import com.quavavex.quavavex.kids.navigation.routers.AddKidRouter;
import com.quavavex.quavavex.kids.viewmodel.AddKidViewModel;
import com.quavavex.quavavex.kids.viewmodel.AddKidViewModel_Factory;
import com.quavavex.quavavex.managers.UserSessionManager;
import com.quavavex.quavavex.navigation.BottomNavManager;
import com.quavavex.quavavex.navigation.coordinators.ClassroomCoordinator;
import com.quavavex.quavavex.navigation.coordinators.ClassroomCoordinator_Factory;
import com.quavavex.quavavex.navigation.coordinators.CoursesTabCoordinator;
import com.quavavex.quavavex.navigation.coordinators.CoursesTabCoordinator_Factory;
import com.quavavex.quavavex.navigation.coordinators.DeleteAccountCoordinator;
import com.quavavex.quavavex.navigation.coordinators.DeleteAccountCoordinator_Factory;
import com.quavavex.quavavex.navigation.coordinators.HomeTabCoordinator;
import com.quavavex.quavavex.navigation.coordinators.HomeTabCoordinator_Factory;
import com.quavavex.quavavex.navigation.coordinators.OnboardingCoordinator;
import com.quavavex.quavavex.navigation.coordinators.OnboardingCoordinator_Factory;
import com.quavavex.quavavex.navigation.coordinators.ReservationCoordinator;
import com.quavavex.quavavex.navigation.coordinators.ReservationCoordinator_Factory;
import com.quavavex.quavavex.navigation.coordinators.RootCoordinator;
import com.quavavex.quavavex.navigation.coordinators.RootCoordinator_Factory;
import com.quavavex.quavavex.navigation.coordinators.SettingsTabCoordinator;
import com.quavavex.quavavex.navigation.coordinators.SettingsTabCoordinator_Factory;
import com.quavavex.quavavex.navigation.coordinators.StudentSetupCoordinator;
import com.quavavex.quavavex.navigation.coordinators.StudentSetupCoordinator_Factory;
import com.quavavex.quavavex.navigation.coordinators.SubscriptionMenuCoordinator;
import com.quavavex.quavavex.navigation.coordinators.SubscriptionMenuCoordinator_Factory;
import com.quavavex.quavavex.navigation.coordinators.TutorProfileCoordinator;
import com.quavavex.quavavex.navigation.coordinators.TutorProfileCoordinator_Factory;
import com.quavavex.quavavex.navigation.coordinators.TutorsTabCoordinator;
import com.quavavex.quavavex.navigation.coordinators.TutorsTabCoordinator_Factory;
import com.quavavex.quavavex.navigation.navigators.ClassroomNavigator;
import com.quavavex.quavavex.navigation.navigators.ClassroomNavigator_Factory;
import com.quavavex.quavavex.navigation.navigators.CoursesTabNavigator;
import com.quavavex.quavavex.navigation.navigators.CoursesTabNavigator_Factory;
import com.quavavex.quavavex.navigation.navigators.DeleteAccountNavigator;
import com.quavavex.quavavex.navigation.navigators.DeleteAccountNavigator_Factory;
import com.quavavex.quavavex.navigation.navigators.HomeTabNavigator;
import com.quavavex.quavavex.navigation.navigators.HomeTabNavigator_Factory;
import com.quavavex.quavavex.navigation.navigators.OnboardingNavigator;
import com.quavavex.quavavex.navigation.navigators.OnboardingNavigator_Factory;
import com.quavavex.quavavex.navigation.navigators.ReservationNavigator;
import com.quavavex.quavavex.navigation.navigators.ReservationNavigator_Factory;
import com.quavavex.quavavex.navigation.navigators.RootNavigator;
import com.quavavex.quavavex.navigation.navigators.RootNavigator_Factory;
import com.quavavex.quavavex.navigation.navigators.SettingsTabNavigator;
import com.quavavex.quavavex.navigation.navigators.SettingsTabNavigator_Factory;
import com.quavavex.quavavex.navigation.navigators.StudentSetupNavigator;
import com.quavavex.quavavex.navigation.navigators.StudentSetupNavigator_Factory;
import com.quavavex.quavavex.navigation.navigators.SubscriptionMenuNavigator;
import com.quavavex.quavavex.navigation.navigators.SubscriptionMenuNavigator_Factory;
import com.quavavex.quavavex.navigation.navigators.TutorProfileNavigator;
import com.quavavex.quavavex.navigation.navigators.TutorProfileNavigator_Factory;
import com.quavavex.quavavex.navigation.navigators.TutorsTabNavigator;
import com.quavavex.quavavex.navigation.navigators.TutorsTabNavigator_Factory;
import com.quavavex.quavavex.navigation.routers.AfterChatPromptRouter;
import com.quavavex.quavavex.navigation.routers.BrowseCurriculumRouter;
import com.quavavex.quavavex.navigation.routers.ChatHistoryRouter;
import com.quavavex.quavavex.navigation.routers.ClassroomRouter;
import com.quavavex.quavavex.navigation.routers.CompletedLessonChatRouter;
import com.quavavex.quavavex.navigation.routers.ConversationItemRouter;
import com.quavavex.quavavex.navigation.routers.ConversationListRouter;
import com.quavavex.quavavex.navigation.routers.CurriculumDetailsRouter;
import com.quavavex.quavavex.navigation.routers.DeleteAccountRouter;
import com.quavavex.quavavex.navigation.routers.HomeRouter;
import com.quavavex.quavavex.navigation.routers.IterableMessageListRouter;
import com.quavavex.quavavex.navigation.routers.LessonPlanDetailsRouter;
import com.quavavex.quavavex.navigation.routers.MinutesRouter;
import com.quavavex.quavavex.navigation.routers.OnboardingRouter;
import com.quavavex.quavavex.navigation.routers.ReservationRouter;
import com.quavavex.quavavex.navigation.routers.SettingsRouter;
import com.quavavex.quavavex.navigation.routers.StudentSetupRouter;
import com.quavavex.quavavex.navigation.routers.SubscriptionMenuRouter;
import com.quavavex.quavavex.navigation.routers.TutorProfileRouter;
import com.quavavex.quavavex.navigation.routers.TutorVideosRouter;
import com.quavavex.quavavex.navigation.routers.TutorsRouter;
import com.quavavex.quavavex.navigation.routers.UpSellRouter;
import com.quavavex.quavavex.navigation.routers.UpdateLegalDocRouter;
import com.quavavex.quavavex.navigation.routers.UserSelectionRouter;
import com.quavavex.quavavex.navigation.routers.VideoViewRouter;
import com.quavavex.quavavex.viewmodel.AppViewModelFactory;
import com.quavavex.quavavex.viewmodel.AppViewModelFactory_Factory;
import com.quavavex.quavavex.viewmodel.BrowseCurriculumViewModel;
import com.quavavex.quavavex.viewmodel.BrowseCurriculumViewModel_Factory;
import com.quavavex.quavavex.viewmodel.ChatHistoryViewModel;
import com.quavavex.quavavex.viewmodel.ChatHistoryViewModel_Factory;
import com.quavavex.quavavex.viewmodel.ChooseReservationTutorViewModel;
import com.quavavex.quavavex.viewmodel.ChooseReservationTutorViewModel_Factory;
import com.quavavex.quavavex.viewmodel.CompletedLessonChatViewModel;
import com.quavavex.quavavex.viewmodel.CompletedLessonChatViewModel_Factory;
import com.quavavex.quavavex.viewmodel.ConfirmDeleteAccountViewModel;
import com.quavavex.quavavex.viewmodel.ConfirmDeleteAccountViewModel_Factory;
import com.quavavex.quavavex.viewmodel.ConversationItemViewModel;
import com.quavavex.quavavex.viewmodel.ConversationItemViewModel_Factory;
import com.quavavex.quavavex.viewmodel.ConversationListViewModel;
import com.quavavex.quavavex.viewmodel.ConversationListViewModel_Factory;
import com.quavavex.quavavex.viewmodel.CurriculumDetailsViewModel;
import com.quavavex.quavavex.viewmodel.CurriculumDetailsViewModel_Factory;
import com.quavavex.quavavex.viewmodel.DeleteAccountViewModel;
import com.quavavex.quavavex.viewmodel.DeleteAccountViewModel_Factory;
import com.quavavex.quavavex.viewmodel.EditAccountViewModel;
import com.quavavex.quavavex.viewmodel.EditAccountViewModel_Factory;
import com.quavavex.quavavex.viewmodel.ForgotPasswordViewModel;
import com.quavavex.quavavex.viewmodel.ForgotPasswordViewModel_Factory;
import com.quavavex.quavavex.viewmodel.HomeFragmentViewModel;
import com.quavavex.quavavex.viewmodel.HomeFragmentViewModel_Factory;
import com.quavavex.quavavex.viewmodel.IterableMessageListViewModel;
import com.quavavex.quavavex.viewmodel.IterableMessageListViewModel_Factory;
import com.quavavex.quavavex.viewmodel.IterableMessageViewModel;
import com.quavavex.quavavex.viewmodel.IterableMessageViewModel_Factory;
import com.quavavex.quavavex.viewmodel.LandingPageViewModel;
import com.quavavex.quavavex.viewmodel.LandingPageViewModel_Factory;
import com.quavavex.quavavex.viewmodel.LessonCompletionViewModel;
import com.quavavex.quavavex.viewmodel.LessonCompletionViewModel_Factory;
import com.quavavex.quavavex.viewmodel.LessonPlanDetailsViewModel;
import com.quavavex.quavavex.viewmodel.LessonPlanDetailsViewModel_Factory;
import com.quavavex.quavavex.viewmodel.LessonSlidesViewModel;
import com.quavavex.quavavex.viewmodel.LessonSlidesViewModel_Factory;
import com.quavavex.quavavex.viewmodel.LoginOrSignUpWithEmailViewModel;
import com.quavavex.quavavex.viewmodel.LoginOrSignUpWithEmailViewModel_Factory;
import com.quavavex.quavavex.viewmodel.MainViewModel;
import com.quavavex.quavavex.viewmodel.MainViewModel_Factory;
import com.quavavex.quavavex.viewmodel.MakeReservationViewModel;
import com.quavavex.quavavex.viewmodel.MakeReservationViewModel_Factory;
import com.quavavex.quavavex.viewmodel.MessagesViewModel;
import com.quavavex.quavavex.viewmodel.MessagesViewModel_Factory;
import com.quavavex.quavavex.viewmodel.MinutesViewModel;
import com.quavavex.quavavex.viewmodel.MinutesViewModel_Factory;
import com.quavavex.quavavex.viewmodel.RateTutorViewModel;
import com.quavavex.quavavex.viewmodel.RateTutorViewModel_Factory;
import com.quavavex.quavavex.viewmodel.ReferralViewModel;
import com.quavavex.quavavex.viewmodel.ReferralViewModel_Factory;
import com.quavavex.quavavex.viewmodel.ReportViewModel;
import com.quavavex.quavavex.viewmodel.ReportViewModel_Factory;
import com.quavavex.quavavex.viewmodel.ReservationsViewModel;
import com.quavavex.quavavex.viewmodel.ReservationsViewModel_Factory;
import com.quavavex.quavavex.viewmodel.ReviewTutorViewModel;
import com.quavavex.quavavex.viewmodel.ReviewTutorViewModel_Factory;
import com.quavavex.quavavex.viewmodel.SettingsViewModel;
import com.quavavex.quavavex.viewmodel.SettingsViewModel_Factory;
import com.quavavex.quavavex.viewmodel.SignUpViewModel;
import com.quavavex.quavavex.viewmodel.SignUpViewModel_Factory;
import com.quavavex.quavavex.viewmodel.SocialLoginButtonsViewModel;
import com.quavavex.quavavex.viewmodel.SocialLoginButtonsViewModel_Factory;
import com.quavavex.quavavex.viewmodel.StudentSetupViewModel;
import com.quavavex.quavavex.viewmodel.StudentSetupViewModel_Factory;
import com.quavavex.quavavex.viewmodel.SubscriptionMenuViewModel;
import com.quavavex.quavavex.viewmodel.SubscriptionMenuViewModel_Factory;
import com.quavavex.quavavex.viewmodel.ThankYouViewModel;
import com.quavavex.quavavex.viewmodel.ThankYouViewModel_Factory;
import com.quavavex.quavavex.viewmodel.TutorListViewModelFactory;
import com.quavavex.quavavex.viewmodel.TutorListViewModelFactory_MembersInjector;
import com.quavavex.quavavex.viewmodel.TutorProfileViewModelFactory;
import com.quavavex.quavavex.viewmodel.TutorProfileViewModelFactory_MembersInjector;
import com.quavavex.quavavex.viewmodel.TutorScheduleViewModel;
import com.quavavex.quavavex.viewmodel.TutorScheduleViewModel_Factory;
import com.quavavex.quavavex.viewmodel.TutorVideosViewModel;
import com.quavavex.quavavex.viewmodel.TutorVideosViewModel_Factory;
import com.quavavex.quavavex.viewmodel.UpSellViewModel;
import com.quavavex.quavavex.viewmodel.UpSellViewModel_Factory;
import com.quavavex.quavavex.viewmodel.UpdateLegalDocViewModel;
import com.quavavex.quavavex.viewmodel.UpdateLegalDocViewModel_Factory;
import com.quavavex.quavavex.viewmodel.UserSelectionViewModel;
import com.quavavex.quavavex.viewmodel.UserSelectionViewModel_Factory;
import com.quavavex.quavavex.viewmodel.VideoViewViewModel;
import com.quavavex.quavavex.viewmodel.VideoViewViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for one main activity instance, built only through factory(), since the constructor is
 * private. State is written once during construction and never reassigned afterwards, so every
 * memoized provider below yields one object per component, shared by every caller of this
 * component.
 */
public final class DaggerMainActivityComponent implements MainActivityComponent {
  /**
   * Kept as a plain reference, not only as a provider, because the three member injection methods
   * hand it straight to the injected factories without going through userSessionManagerProvider.
   */
  private final UserSessionManager userSessionManager;

  /**
   * Wraps the activity passed to the factory; every navigator provider below is built from it, so
   * all navigators of this component work against the same activity.
   */
  private Provider<MainActivity> mainActivityProvider;

  /**
   * Read only by the social login buttons view model provider.
   */
  private Provider<FacebookManager> fbManagerProvider;

  /**
   * Passed to almost every coordinator and view model provider, so they all receive the one
   * session manager given to the factory.
   */
  private Provider<UserSessionManager> userSessionManagerProvider;

  private Provider<ClassroomNavigator> classroomNavigatorProvider;

  /**
   * Memoized and shared: the courses tab, tutor profile, home tab and root coordinators and the
   * after-chat-prompt router are all built from this provider, so they all see the same classroom
   * coordinator instance.
   */
  private Provider<ClassroomCoordinator> classroomCoordinatorProvider;

  /**
   * Read by injectClassroomViewModelFactory; since it is memoized, every classroom view model
   * factory injected by this component gets the same router.
   */
  private Provider<ClassroomRouter> provideClassroomRouterProvider;

  private Provider<TutorsTabNavigator> tutorsTabNavigatorProvider;

  private Provider<TutorsTabCoordinator> tutorsTabCoordinatorProvider;

  private Provider<TutorsRouter> provideTutorsRouterProvider;

  private Provider<TutorProfileNavigator> tutorProfileNavigatorProvider;

  private Provider<ReservationNavigator> reservationNavigatorProvider;

  /**
   * Shared by the tutor profile and home tab coordinators and by the reservation router, all
   * receiving one memoized instance.
   */
  private Provider<ReservationCoordinator> reservationCoordinatorProvider;

  private Provider<CoursesTabNavigator> coursesTabNavigatorProvider;

  private Provider<CoursesTabCoordinator> coursesTabCoordinatorProvider;

  /**
   * Depends on four other coordinators (classroom, reservation, courses tab and its own
   * navigator), so it can only be assigned after all of them in initialize.
   */
  private Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider;

  private Provider<TutorProfileRouter> provideTutorProfileRouterProvider;

  private Provider<OnboardingNavigator> onboardingNavigatorProvider;

  private Provider<OnboardingCoordinator> onboardingCoordinatorProvider;

  private Provider<OnboardingRouter> provideOnboardingRouterProvider;

  /**
   * View model providers like this one are not memoized: each get() constructs a new view model,
   * while the router and session manager it receives are the shared ones.
   */
  private Provider<LandingPageViewModel> landingPageViewModelProvider;

  private Provider<SignUpViewModel> signUpViewModelProvider;

  private Provider<LoginOrSignUpWithEmailViewModel> loginOrSignUpWithEmailViewModelProvider;

  private Provider<StudentSetupNavigator> studentSetupNavigatorProvider;

  private Provider<StudentSetupCoordinator> studentSetupCoordinatorProvider;

  /**
   * Memoized even though the student setup coordinator and navigator beneath it are not, so the
   * router is the point that fixes one student setup chain per component.
   */
  private Provider<StudentSetupRouter> provideStudentSetupRouterProvider;

  private Provider<StudentSetupViewModel> studentSetupViewModelProvider;

  private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  private Provider<SocialLoginButtonsViewModel> socialLoginButtonsViewModelProvider;

  private Provider<HomeTabNavigator> homeTabNavigatorProvider;

  private Provider<HomeTabCoordinator> homeTabCoordinatorProvider;

  private Provider<HomeRouter> provideHomeRouterProvider;

  private Provider<HomeFragmentViewModel> homeFragmentViewModelProvider;

  private Provider<SettingsTabNavigator> settingsTabNavigatorProvider;

  private Provider<DeleteAccountNavigator> deleteAccountNavigatorProvider;

  private Provider<DeleteAccountCoordinator> deleteAccountCoordinatorProvider;

  private Provider<SettingsTabCoordinator> settingsTabCoordinatorProvider;

  private Provider<RootNavigator> rootNavigatorProvider;

  private Provider<AddKidNavigator> addKidNavigatorProvider;

  private Provider<AddKidCoordinator> addKidCoordinatorProvider;

  /**
   * Built from the classroom, onboarding, home tab and add kid coordinators; it is the coordinator
   * most routers near the end of initialize are derived from.
   */
  private Provider<RootCoordinator> rootCoordinatorProvider;

  private Provider<SettingsRouter> provideSettingsRouterProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<SubscriptionMenuNavigator> subscriptionMenuNavigatorProvider;

  private Provider<SubscriptionMenuCoordinator> subscriptionMenuCoordinatorProvider;

  private Provider<SubscriptionMenuRouter> provideSubscriptionMenuRouterProvider;

  private Provider<SubscriptionMenuViewModel> subscriptionMenuViewModelProvider;

  private Provider<VideoViewRouter> provideVideoViewRouterProvider;

  private Provider<VideoViewViewModel> videoViewViewModelProvider;

  private Provider<ChatHistoryRouter> provideChatHistoryRouterProvider;

  private Provider<ChatHistoryViewModel> chatHistoryViewModelProvider;

  private Provider<BrowseCurriculumRouter> provideBrowseCurriculumRouterProvider;

  private Provider<BrowseCurriculumViewModel> browseCurriculumViewModelProvider;

  private Provider<CurriculumDetailsRouter> provideCurriculumDetailsRouterProvider;

  private Provider<CurriculumDetailsViewModel> curriculumDetailsViewModelProvider;

  private Provider<ConversationListRouter> provideConversationListRouterProvider;

  private Provider<ConversationListViewModel> conversationListViewModelProvider;

  private Provider<ConversationItemRouter> provideConversationItemRouterProvider;

  private Provider<ConversationItemViewModel> conversationItemViewModelProvider;

  private Provider<ReportViewModel> reportViewModelProvider;

  private Provider<IterableMessageListRouter> provideIterableMessageListRouterProvider;

  private Provider<IterableMessageListViewModel> iterableMessageListViewModelProvider;

  private Provider<IterableMessageViewModel> iterableMessageViewModelProvider;

  private Provider<CompletedLessonChatRouter> provideCompletedLessonChatRouterProvider;

  private Provider<CompletedLessonChatViewModel> completedLessonChatViewModelProvider;

  private Provider<LessonPlanDetailsRouter> provideLessonPlanDetailsRouterProvider;

  private Provider<LessonPlanDetailsViewModel> lessonPlanDetailsViewModelProvider;

  private Provider<ReservationRouter> provideReservationRouterProvider;

  private Provider<MakeReservationViewModel> makeReservationViewModelProvider;

  /**
   * Assigned late in initialize, immediately before the reservations view model, which is its only
   * consumer in this component.
   */
  private Provider<TutorRepository> tutorRepositoryProvider;

  private Provider<ReservationsViewModel> reservationsViewModelProvider;

  private Provider<ChooseReservationTutorViewModel> chooseReservationTutorViewModelProvider;

  /**
   * Takes coordinator providers directly rather than a router, unlike the other view model
   * providers.
   */
  private Provider<MainViewModel> mainViewModelProvider;

  /**
   * One router shared by the lesson completion, rate tutor, review tutor and thank you view
   * models.
   */
  private Provider<AfterChatPromptRouter> provideAfterChatPromptRouterProvider;

  private Provider<LessonCompletionViewModel> lessonCompletionViewModelProvider;

  private Provider<RateTutorViewModel> rateTutorViewModelProvider;

  private Provider<ReferralViewModel> referralViewModelProvider;

  private Provider<ReviewTutorViewModel> reviewTutorViewModelProvider;

  private Provider<ThankYouViewModel> thankYouViewModelProvider;

  private Provider<TutorScheduleViewModel> tutorScheduleViewModelProvider;

  private Provider<MessagesViewModel> messagesViewModelProvider;

  private Provider<TutorVideosRouter> provideTutorVideosRouterProvider;

  private Provider<TutorVideosViewModel> tutorVideosViewModelProvider;

  private Provider<AddKidRouter> provideAddKidRouterProvider;

  private Provider<AddKidViewModel> addKidViewModelProvider;

  private Provider<MinutesRouter> provideMinutesRouterProvider;

  private Provider<MinutesViewModel> minutesViewModelProvider;

  private Provider<UserSelectionRouter> provideUserSelectionRouterProvider;

  private Provider<UserSelectionViewModel> userSelectionViewModelProvider;

  private Provider<LessonSlidesViewModel> lessonSlidesViewModelProvider;

  private Provider<EditAccountViewModel> editAccountViewModelProvider;

  /**
   * One router shared by the delete account and confirm delete account view models.
   */
  private Provider<DeleteAccountRouter> provideDeleteAccountRouterProvider;

  private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

  private Provider<ConfirmDeleteAccountViewModel> confirmDeleteAccountViewModelProvider;

  private Provider<UpdateLegalDocRouter> provideUpdateLegalDocRouterProvider;

  private Provider<UpdateLegalDocViewModel> updateLegalDocViewModelProvider;

  private Provider<UpSellRouter> provideUpSellRouterProvider;

  private Provider<UpSellViewModel> upSellViewModelProvider;

  /**
   * Reached only from Factory.create, which has already rejected nulls for every argument.
   */
  private DaggerMainActivityComponent(
      MainActivity mainActivityParam,
      ApplicationComponent appComponent,
      UserSessionManager userSessionManagerParam,
      TutorRepository tutorRepositoryParam,
      FacebookManager fbManagerParam) {
    // Set before initialize so the field is ready for the inject methods; initialize wraps the
    // same instance again as userSessionManagerProvider, so both paths hand out one object.
    this.userSessionManager = userSessionManagerParam;
    initialize(mainActivityParam, appComponent, userSessionManagerParam, tutorRepositoryParam, fbManagerParam);
  }

  /**
   * Returns a new stateless Factory on each call; each create on it yields a separate component
   * with its own memoized objects.
   */
  public static MainActivityComponent.Factory factory() {
    return new DaggerMainActivityComponent.Factory();
  }

  /**
   * Assigns every provider field in dependency order. Each factory's create call captures the
   * providers passed to it at that moment, so a provider used before it is assigned here would be
   * captured as null and fail later on get(). Nothing is instantiated here beyond the provider
   * wrappers; objects are built lazily on the first get().
   */
  private void initialize(
      final MainActivity mainActivityParam,
      final ApplicationComponent appComponent,
      final UserSessionManager userSessionManagerParam,
      final TutorRepository tutorRepositoryParam,
      final FacebookManager fbManagerParam) {
    // InstanceFactory just returns the wrapped instance from get(), so the activity, Facebook
    // manager and session manager are never rebuilt.
    this.mainActivityProvider = InstanceFactory.create(mainActivityParam);
    this.fbManagerProvider = InstanceFactory.create(fbManagerParam);
    this.userSessionManagerProvider = InstanceFactory.create(userSessionManagerParam);
    // DoubleCheck.provider memoizes: the first get() calls the inner factory and every later get()
    // returns that same navigator, with double-checked locking guarding concurrent first calls.
    this.classroomNavigatorProvider = DoubleCheck.provider(ClassroomNavigator_Factory.create(mainActivityProvider));
    // Captures the session manager provider and the memoized navigator provider; the coordinator
    // asks for them only when it is first built.
    this.classroomCoordinatorProvider = DoubleCheck.provider(ClassroomCoordinator_Factory.create(userSessionManagerProvider, classroomNavigatorProvider));
    // The classroom router is obtained from the classroom coordinator through the RouterModule
    // factory, so routing for the classroom goes through the one memoized coordinator.
    this.provideClassroomRouterProvider = DoubleCheck.provider(RouterModule_ProvideClassroomRouterFactory.create(classroomCoordinatorProvider));
    this.tutorsTabNavigatorProvider = DoubleCheck.provider(TutorsTabNavigator_Factory.create(mainActivityProvider));
    this.tutorsTabCoordinatorProvider = DoubleCheck.provider(TutorsTabCoordinator_Factory.create(userSessionManagerProvider, tutorsTabNavigatorProvider));
    this.provideTutorsRouterProvider = DoubleCheck.provider(RouterModule_ProvideTutorsRouterFactory.create(tutorsTabCoordinatorProvider));
    this.tutorProfileNavigatorProvider = DoubleCheck.provider(TutorProfileNavigator_Factory.create(mainActivityProvider));
    this.reservationNavigatorProvider = DoubleCheck.provider(ReservationNavigator_Factory.create(mainActivityProvider));
    this.reservationCoordinatorProvider = DoubleCheck.provider(ReservationCoordinator_Factory.create(userSessionManagerProvider, reservationNavigatorProvider));
    this.coursesTabNavigatorProvider = DoubleCheck.provider(CoursesTabNavigator_Factory.create(mainActivityProvider));
    // First coordinator built from another coordinator: classroomCoordinatorProvider must already
    // be assigned above, or a null provider would be captured.
    this.coursesTabCoordinatorProvider = DoubleCheck.provider(CoursesTabCoordinator_Factory.create(userSessionManagerProvider, coursesTabNavigatorProvider, classroomCoordinatorProvider));
    // Requires the classroom, reservation and courses tab coordinators, all assigned earlier;
    // moving this line above any of them would break it.
    this.tutorProfileCoordinatorProvider = DoubleCheck.provider(TutorProfileCoordinator_Factory.create(userSessionManagerProvider, tutorProfileNavigatorProvider, classroomCoordinatorProvider, reservationCoordinatorProvider, coursesTabCoordinatorProvider));
    this.provideTutorProfileRouterProvider = DoubleCheck.provider(RouterModule_ProvideTutorProfileRouterFactory.create(tutorProfileCoordinatorProvider));
    this.onboardingNavigatorProvider = DoubleCheck.provider(OnboardingNavigator_Factory.create(mainActivityProvider));
    this.onboardingCoordinatorProvider = DoubleCheck.provider(OnboardingCoordinator_Factory.create(userSessionManagerProvider, onboardingNavigatorProvider));
    this.provideOnboardingRouterProvider = DoubleCheck.provider(RouterModule_ProvideOnboardingRouterFactory.create(onboardingCoordinatorProvider));
    // These three onboarding view models all read the same memoized onboarding router, so
    // navigation from landing, sign-up and email login runs through one onboarding coordinator.
    this.landingPageViewModelProvider = LandingPageViewModel_Factory.create(provideOnboardingRouterProvider, userSessionManagerProvider);
    this.signUpViewModelProvider = SignUpViewModel_Factory.create(provideOnboardingRouterProvider, userSessionManagerProvider);
    this.loginOrSignUpWithEmailViewModelProvider = LoginOrSignUpWithEmailViewModel_Factory.create(provideOnboardingRouterProvider, userSessionManagerProvider);
    // The student setup navigator and coordinator are left unmemoized, so each get() on them
    // builds a new object; only the memoized router on the next line keeps one per component.
    this.studentSetupNavigatorProvider = StudentSetupNavigator_Factory.create(mainActivityProvider);
    this.studentSetupCoordinatorProvider = StudentSetupCoordinator_Factory.create(userSessionManagerProvider, studentSetupNavigatorProvider);
    this.provideStudentSetupRouterProvider = DoubleCheck.provider(RouterModule_ProvideStudentSetupRouterFactory.create(studentSetupCoordinatorProvider));
    this.studentSetupViewModelProvider = StudentSetupViewModel_Factory.create(provideStudentSetupRouterProvider, userSessionManagerProvider);
    // Needs nothing but the session manager; no router is wired to this view model.
    this.forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(userSessionManagerProvider);
    // The only view model that receives the Facebook manager provider.
    this.socialLoginButtonsViewModelProvider = SocialLoginButtonsViewModel_Factory.create(userSessionManagerProvider, fbManagerProvider);
    this.homeTabNavigatorProvider = DoubleCheck.provider(HomeTabNavigator_Factory.create(mainActivityProvider));
    // The home tab coordinator draws on the classroom, reservation and tutors tab coordinators,
    // all memoized above, so it shares their instances with the other tabs.
    this.homeTabCoordinatorProvider = DoubleCheck.provider(HomeTabCoordinator_Factory.create(userSessionManagerProvider, homeTabNavigatorProvider, classroomCoordinatorProvider, reservationCoordinatorProvider, tutorsTabCoordinatorProvider));
    this.provideHomeRouterProvider = DoubleCheck.provider(RouterModule_ProvideHomeRouterFactory.create(homeTabCoordinatorProvider));
    this.homeFragmentViewModelProvider = HomeFragmentViewModel_Factory.create(provideHomeRouterProvider, userSessionManagerProvider);
    this.settingsTabNavigatorProvider = DoubleCheck.provider(SettingsTabNavigator_Factory.create(mainActivityProvider));
    this.deleteAccountNavigatorProvider = DoubleCheck.provider(DeleteAccountNavigator_Factory.create(mainActivityProvider));
    // Assigned before the settings tab coordinator on the next line, which captures it.
    this.deleteAccountCoordinatorProvider = DoubleCheck.provider(DeleteAccountCoordinator_Factory.create(userSessionManagerProvider, deleteAccountNavigatorProvider));
    this.settingsTabCoordinatorProvider = DoubleCheck.provider(SettingsTabCoordinator_Factory.create(userSessionManagerProvider, settingsTabNavigatorProvider, deleteAccountCoordinatorProvider));
    this.rootNavigatorProvider = DoubleCheck.provider(RootNavigator_Factory.create(mainActivityProvider));
    this.addKidNavigatorProvider = DoubleCheck.provider(AddKidNavigator_Factory.create(mainActivityProvider));
    this.addKidCoordinatorProvider = DoubleCheck.provider(AddKidCoordinator_Factory.create(userSessionManagerProvider, addKidNavigatorProvider, homeTabCoordinatorProvider));
    // Built last among the coordinators because it captures the classroom, onboarding, home tab
    // and add kid coordinators.
    this.rootCoordinatorProvider = DoubleCheck.provider(RootCoordinator_Factory.create(userSessionManagerProvider, rootNavigatorProvider, classroomCoordinatorProvider, onboardingCoordinatorProvider, homeTabCoordinatorProvider, addKidCoordinatorProvider));
    // The settings router draws on three coordinators (settings tab, root and add kid) rather than
    // one, so it needs the root coordinator assigned first.
    this.provideSettingsRouterProvider = DoubleCheck.provider(RouterModule_ProvideSettingsRouterFactory.create(settingsTabCoordinatorProvider, rootCoordinatorProvider, addKidCoordinatorProvider));
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideSettingsRouterProvider, userSessionManagerProvider);
    this.subscriptionMenuNavigatorProvider = DoubleCheck.provider(SubscriptionMenuNavigator_Factory.create(mainActivityProvider));
    this.subscriptionMenuCoordinatorProvider = DoubleCheck.provider(SubscriptionMenuCoordinator_Factory.create(userSessionManagerProvider, subscriptionMenuNavigatorProvider));
    this.provideSubscriptionMenuRouterProvider = DoubleCheck.provider(RouterModule_ProvideSubscriptionMenuRouterFactory.create(subscriptionMenuCoordinatorProvider));
    this.subscriptionMenuViewModelProvider = SubscriptionMenuViewModel_Factory.create(provideSubscriptionMenuRouterProvider, userSessionManagerProvider);
    // Video view, chat history, conversation list, iterable message list and completed lesson chat
    // routers are all derived from the same memoized settings tab coordinator.
    this.provideVideoViewRouterProvider = DoubleCheck.provider(RouterModule_ProvideVideoViewRouterFactory.create(settingsTabCoordinatorProvider));
    this.videoViewViewModelProvider = VideoViewViewModel_Factory.create(provideVideoViewRouterProvider, userSessionManagerProvider);
    this.provideChatHistoryRouterProvider = DoubleCheck.provider(RouterModule_ProvideChatHistoryRouterFactory.create(settingsTabCoordinatorProvider));
    this.chatHistoryViewModelProvider = ChatHistoryViewModel_Factory.create(provideChatHistoryRouterProvider, userSessionManagerProvider);
    this.provideBrowseCurriculumRouterProvider = DoubleCheck.provider(RouterModule_ProvideBrowseCurriculumRouterFactory.create(coursesTabCoordinatorProvider));
    this.browseCurriculumViewModelProvider = BrowseCurriculumViewModel_Factory.create(provideBrowseCurriculumRouterProvider, userSessionManagerProvider);
    this.provideCurriculumDetailsRouterProvider = DoubleCheck.provider(RouterModule_ProvideCurriculumDetailsRouterFactory.create(coursesTabCoordinatorProvider));
    this.curriculumDetailsViewModelProvider = CurriculumDetailsViewModel_Factory.create(provideCurriculumDetailsRouterProvider, userSessionManagerProvider);
    this.provideConversationListRouterProvider = DoubleCheck.provider(RouterModule_ProvideConversationListRouterFactory.create(settingsTabCoordinatorProvider));
    this.conversationListViewModelProvider = ConversationListViewModel_Factory.create(provideConversationListRouterProvider, userSessionManagerProvider);
    // Derived from the root coordinator; the conversation item and report view models below both
    // use this one router.
    this.provideConversationItemRouterProvider = DoubleCheck.provider(RouterModule_ProvideConversationItemRouterFactory.create(rootCoordinatorProvider));
    this.conversationItemViewModelProvider = ConversationItemViewModel_Factory.create(provideConversationItemRouterProvider, userSessionManagerProvider);
    this.reportViewModelProvider = ReportViewModel_Factory.create(provideConversationItemRouterProvider, userSessionManagerProvider);
    this.provideIterableMessageListRouterProvider = DoubleCheck.provider(RouterModule_ProvideIterableMessageListRouterFactory.create(settingsTabCoordinatorProvider));
    this.iterableMessageListViewModelProvider = IterableMessageListViewModel_Factory.create(provideIterableMessageListRouterProvider, userSessionManagerProvider);
    this.iterableMessageViewModelProvider = IterableMessageViewModel_Factory.create(userSessionManagerProvider);
    this.provideCompletedLessonChatRouterProvider = DoubleCheck.provider(RouterModule_ProvideCompletedLessonChatRouterFactory.create(settingsTabCoordinatorProvider));
    this.completedLessonChatViewModelProvider = CompletedLessonChatViewModel_Factory.create(provideCompletedLessonChatRouterProvider, userSessionManagerProvider);
    // Draws on both the courses tab and the settings tab coordinators.
    this.provideLessonPlanDetailsRouterProvider = DoubleCheck.provider(RouterModule_ProvideLessonPlanDetailsRouterFactory.create(coursesTabCoordinatorProvider, settingsTabCoordinatorProvider));
    this.lessonPlanDetailsViewModelProvider = LessonPlanDetailsViewModel_Factory.create(provideLessonPlanDetailsRouterProvider, userSessionManagerProvider);
    this.provideReservationRouterProvider = DoubleCheck.provider(RouterModule_ProvideReservationRouterFactory.create(reservationCoordinatorProvider));
    this.makeReservationViewModelProvider = MakeReservationViewModel_Factory.create(provideReservationRouterProvider, userSessionManagerProvider);
    // Wrapping the repository here is early enough, since only the reservations view model on the
    // next line captures it.
    this.tutorRepositoryProvider = InstanceFactory.create(tutorRepositoryParam);
    this.reservationsViewModelProvider = ReservationsViewModel_Factory.create(provideReservationRouterProvider, userSessionManagerProvider, tutorRepositoryProvider);
    // Shares the reservation router with the make reservation and reservations view models.
    this.chooseReservationTutorViewModelProvider = ChooseReservationTutorViewModel_Factory.create(provideReservationRouterProvider, userSessionManagerProvider);
    // Gets the root, settings tab, courses tab and tutors tab coordinators directly, plus the
    // session manager, with no router in between.
    this.mainViewModelProvider = MainViewModel_Factory.create(rootCoordinatorProvider, settingsTabCoordinatorProvider, coursesTabCoordinatorProvider, tutorsTabCoordinatorProvider, userSessionManagerProvider);
    // The after-chat-prompt router comes from the classroom coordinator and is shared by four view
    // models below.
    this.provideAfterChatPromptRouterProvider = DoubleCheck.provider(RouterModule_ProvideAfterChatPromptRouterFactory.create(classroomCoordinatorProvider));
    this.lessonCompletionViewModelProvider = LessonCompletionViewModel_Factory.create(provideAfterChatPromptRouterProvider, userSessionManagerProvider);
    this.rateTutorViewModelProvider = RateTutorViewModel_Factory.create(provideAfterChatPromptRouterProvider, userSessionManagerProvider);
    // The referral, messages, iterable message, lesson slides and edit account view models are
    // built from the session manager alone.
    this.referralViewModelProvider = ReferralViewModel_Factory.create(userSessionManagerProvider);
    this.reviewTutorViewModelProvider = ReviewTutorViewModel_Factory.create(provideAfterChatPromptRouterProvider, userSessionManagerProvider);
    this.thankYouViewModelProvider = ThankYouViewModel_Factory.create(provideAfterChatPromptRouterProvider, userSessionManagerProvider);
    // Reuses the tutor profile router, the same memoized one injected into tutor profile view
    // model factories.
    this.tutorScheduleViewModelProvider = TutorScheduleViewModel_Factory.create(provideTutorProfileRouterProvider, userSessionManagerProvider);
    this.messagesViewModelProvider = MessagesViewModel_Factory.create(userSessionManagerProvider);
    this.provideTutorVideosRouterProvider = DoubleCheck.provider(RouterModule_ProvideTutorVideosRouterFactory.create(tutorsTabCoordinatorProvider));
    // Here the session manager comes first and the router second, as for the add kid and both
    // delete account view models; arguments are positional, so the order must match each factory's
    // create parameters.
    this.tutorVideosViewModelProvider = TutorVideosViewModel_Factory.create(userSessionManagerProvider, provideTutorVideosRouterProvider);
    this.provideAddKidRouterProvider = DoubleCheck.provider(RouterModule_ProvideAddKidRouterFactory.create(addKidCoordinatorProvider));
    this.addKidViewModelProvider = AddKidViewModel_Factory.create(userSessionManagerProvider, provideAddKidRouterProvider);
    // Minutes, user selection, update legal doc and up-sell routers are each derived from the root
    // coordinator.
    this.provideMinutesRouterProvider = DoubleCheck.provider(RouterModule_ProvideMinutesRouterFactory.create(rootCoordinatorProvider));
    this.minutesViewModelProvider = MinutesViewModel_Factory.create(provideMinutesRouterProvider, userSessionManagerProvider);
    this.provideUserSelectionRouterProvider = DoubleCheck.provider(RouterModule_ProvideUserSelectionRouterFactory.create(rootCoordinatorProvider));
    this.userSelectionViewModelProvider = UserSelectionViewModel_Factory.create(provideUserSelectionRouterProvider, userSessionManagerProvider);
    this.lessonSlidesViewModelProvider = LessonSlidesViewModel_Factory.create(userSessionManagerProvider);
    this.editAccountViewModelProvider = EditAccountViewModel_Factory.create(userSessionManagerProvider);
    this.provideDeleteAccountRouterProvider = DoubleCheck.provider(RouterModule_ProvideDeleteAccountRouterFactory.create(deleteAccountCoordinatorProvider));
    // The delete account and confirm delete account view models share one memoized router over the
    // delete account coordinator.
    this.deleteAccountViewModelProvider = DeleteAccountViewModel_Factory.create(userSessionManagerProvider, provideDeleteAccountRouterProvider);
    this.confirmDeleteAccountViewModelProvider = ConfirmDeleteAccountViewModel_Factory.create(userSessionManagerProvider, provideDeleteAccountRouterProvider);
    this.provideUpdateLegalDocRouterProvider = DoubleCheck.provider(RouterModule_ProvideUpdateLegalDocRouterFactory.create(rootCoordinatorProvider));
    this.updateLegalDocViewModelProvider = UpdateLegalDocViewModel_Factory.create(provideUpdateLegalDocRouterProvider, userSessionManagerProvider);
    this.provideUpSellRouterProvider = DoubleCheck.provider(RouterModule_ProvideUpSellRouterFactory.create(rootCoordinatorProvider));
    this.upSellViewModelProvider = UpSellViewModel_Factory.create(provideUpSellRouterProvider, userSessionManagerProvider);
  }

  /**
   * Delegates to the private injector and discards its return value; the passed instance is
   * changed in place.
   */
  @Override
  public void inject(ClassroomViewModelFactory viewModelFactory) {
    injectClassroomViewModelFactory(viewModelFactory);
  }

  @Override
  public void inject(BottomNavManager bottomNavManager) {
  }

  /**
   * Sets the session manager and the memoized tutors router on the given factory.
   */
  @Override
  public void inject(TutorListViewModelFactory viewModelFactory) {
    injectTutorListViewModelFactory(viewModelFactory);
  }

  /**
   * Sets the session manager and the memoized tutor profile router on the given factory.
   */
  @Override
  public void inject(TutorProfileViewModelFactory viewModelFactory) {
    injectTutorProfileViewModelFactory(viewModelFactory);
  }

  /**
   * Each call builds a new AppViewModelFactory around the unscoped provider, so every landing page
   * view model drawn through it is a new object over the shared onboarding router.
   */
  @Override
  public AppViewModelFactory<LandingPageViewModel> getLandingPageViewModelFactory() {
    return AppViewModelFactory_Factory.newInstance(landingPageViewModelProvider);
  }

  @Override
  public AppViewModelFactory<SignUpViewModel> getSignUpViewModelFactory() {
    return AppViewModelFactory_Factory.newInstance(signUpViewModelProvider);
  }

  @Override
  public AppViewModelFactory<LoginOrSignUpWithEmailViewModel> getLoginOrSignUpWithEmailViewModelFactory(
      ) {
    return AppViewModelFactory_Factory.newInstance(loginOrSignUpWithEmailViewModelProvider);
  }

  @Override
  public AppViewModelFactory<StudentSetupViewModel> getStudentSetupViewModelFactory() {
    // The wrapped provider sits on the memoized student setup router, so all student setup view
    // models share one router even though its coordinator chain is unmemoized.
    return AppViewModelFactory_Factory.newInstance(studentSetupViewModelProvider);
  }

  @Override
  public AppViewModelFactory<ForgotPasswordViewModel> getForgotPasswordViewModelFactory() {
    return AppViewModelFactory_Factory.newInstance(forgotPasswordViewModelProvider);
  }

  @Override
  public AppViewModelFactory<SocialLoginButtonsViewModel> getSocialLoginButtonsViewModelFactory(
      ) {
    // The view model from this factory is the only one given the Facebook manager.
    return AppViewModelFactory_Factory.newInstance(socialLoginButtonsViewModelProvider);
  }

  /**
   * Serves HomeFragmentViewModel; each view model it yields gets the memoized home router.
   */
  @Override
  public AppViewModelFactory<HomeFragmentViewModel> getHomeViewModelFactory() {
    return AppViewModelFactory_Factory.newInstance(homeFragmentViewModelProvider);
  }

  @Override
  public AppViewModelFactory<SettingsViewModel> getSettingsViewModelFactory() {
    // Settings view models reach the settings tab, root and add kid coordinators through the one
    // settings router.
    return AppViewModelFactory_Factory.newInstance(settingsViewModelProvider);
  }

  @Override
  public AppViewModelFactory<SubscriptionMenuViewModel> getSubscriptionMenuViewModelFactory() {
    return AppViewModelFactory_Factory.newInstance(subscriptionMenuViewModelProvider);
  }

  @Override
  public AppViewModelFactory<VideoViewViewModel> getVideoViewViewModelFactory() {
    // Video view, chat history, conversation list, iterable message list and completed lesson chat
    // factories all yield view models whose routers rest on the same settings tab coordinator.
    return AppViewModelFactory_Factory.newInstance(videoViewViewModelProvider);
  }

  @Override
  public AppViewModelFactory<ChatHistoryViewModel> getChatHistoryViewModelFactory() {
    return AppViewModelFactory_Factory.newInstance(chatHistoryViewModelProvider);
  }

  @Override
  public AppViewModelFactory<BrowseCurriculumViewModel> getBrowseCurriculumViewModelFactory() {
    return AppViewModelFactory_Factory.newInstance(browseCurriculumViewModelProvider);
  }

  @Override
  public AppViewModelFactory<CurriculumDetailsViewModel> getCurriculumDetailsViewModelFactory() {
    return AppViewModelFactory_Factory.newInstance(curriculumDetailsViewModelProvider);
  }

  @Override
  public AppViewModelFactory<ConversationListViewModel> getConversationListViewModelFactory() {
    return AppViewModelFactory_Factory.newInstance(conversationListViewModelProvider);
  }

  @Override
  public AppViewModelFactory<ConversationItemViewModel> getConversationItemViewModelFactory() {
    // Conversation item view models and report view models share one router built on the root
    // coordinator.
    return AppViewModelFactory_Factory.newInstance(conversationItemViewModelProvider);
  }

  @Override
  public AppViewModelFactory<ReportViewModel> getReportViewModelFactory() {
    // Yields report view models that use the conversation item router, not a router of their own.
    return AppViewModelFactory_Factory.newInstance(reportViewModelProvider);
  }

  @Override
  public AppViewModelFactory<IterableMessageListViewModel> getIterableMessageListViewModelFactory(
      ) {
    return AppViewModelFactory_Factory.newInstance(iterableMessageListViewModelProvider);
  }

  @Override
  public AppViewModelFactory<IterableMessageViewModel> getIterableMessageViewModelFactory() {
    // Yields view models built from the session manager alone.
    return AppViewModelFactory_Factory.newInstance(iterableMessageViewModelProvider);
  }

  @Override
  public AppViewModelFactory<CompletedLessonChatViewModel> getCompletedLessonChatViewModelFactory(
      ) {
    return AppViewModelFactory_Factory.newInstance(completedLessonChatViewModelProvider);
  }

  @Override
  public AppViewModelFactory<LessonPlanDetailsViewModel> getLessonPlanDetailsViewModelFactory() {
    // Lesson plan detail view models route through both the courses tab and settings tab
    // coordinators.
    return AppViewModelFactory_Factory.newInstance(lessonPlanDetailsViewModelProvider);
  }

  @Override
  public AppViewModelFactory<MakeReservationViewModel> getMakeReservationViewModelFactory() {
    return AppViewModelFactory_Factory.newInstance(makeReservationViewModelProvider);
  }

  @Override
  public AppViewModelFactory<ReservationsViewModel> getReservationsViewModelFactory() {
    // The only factory whose view models receive the tutor repository given to the component
    // factory.
    return AppViewModelFactory_Factory.newInstance(reservationsViewModelProvider);
  }

  @Override
  public AppViewModelFactory<ChooseReservationTutorViewModel> getChooseReservationTutorViewModelFactory(
      ) {
    return AppViewModelFactory_Factory.newInstance(chooseReservationTutorViewModelProvider);
  }

  @Override
  public AppViewModelFactory<MainViewModel> getMainViewModelFactory() {
    // Main view models get four coordinators and the session manager directly instead of a router.
    return AppViewModelFactory_Factory.newInstance(mainViewModelProvider);
  }

  @Override
  public AppViewModelFactory<LessonCompletionViewModel> getLessonCompletionViewModelFactory() {
    // Lesson completion, rate tutor, review tutor and thank you factories all yield view models
    // over the same after-chat-prompt router.
    return AppViewModelFactory_Factory.newInstance(lessonCompletionViewModelProvider);
  }

  @Override
  public AppViewModelFactory<RateTutorViewModel> getRateTutorViewModelFactory() {
    return AppViewModelFactory_Factory.newInstance(rateTutorViewModelProvider);
  }

  @Override
  public AppViewModelFactory<ReferralViewModel> getReferralViewModelFactory() {
    return AppViewModelFactory_Factory.newInstance(referralViewModelProvider);
  }

  @Override
  public AppViewModelFactory<ReviewTutorViewModel> getReviewTutorViewModelFactory() {
    return AppViewModelFactory_Factory.newInstance(reviewTutorViewModelProvider);
  }

  @Override
  public AppViewModelFactory<ThankYouViewModel> getThankYouViewModelFactory() {
    return AppViewModelFactory_Factory.newInstance(thankYouViewModelProvider);
  }

  @Override
  public AppViewModelFactory<TutorScheduleViewModel> getTutorScheduleViewModelFactory() {
    // Tutor schedule view models share the tutor profile router with injected tutor profile view
    // model factories.
    return AppViewModelFactory_Factory.newInstance(tutorScheduleViewModelProvider);
  }

  @Override
  public AppViewModelFactory<MessagesViewModel> getMessagesViewModelFactory() {
    return AppViewModelFactory_Factory.newInstance(messagesViewModelProvider);
  }

  @Override
  public AppViewModelFactory<TutorVideosViewModel> getTutorsVideoViewModelFactory() {
    // Serves TutorVideosViewModel, whose router is derived from the tutors tab coordinator.
    return AppViewModelFactory_Factory.newInstance(tutorVideosViewModelProvider);
  }

  @Override
  public AppViewModelFactory<AddKidViewModel> getAddKidViewModelFactory() {
    // Add kid view models share one memoized add kid router.
    return AppViewModelFactory_Factory.newInstance(addKidViewModelProvider);
  }

  @Override
  public AppViewModelFactory<MinutesViewModel> getMinutesViewModelFactory() {
    return AppViewModelFactory_Factory.newInstance(minutesViewModelProvider);
  }

  @Override
  public AppViewModelFactory<UserSelectionViewModel> getUserSelectionViewModelFactory() {
    // Minutes and user selection view models both use routers derived from the root coordinator.
    return AppViewModelFactory_Factory.newInstance(userSelectionViewModelProvider);
  }

  @Override
  public AppViewModelFactory<LessonSlidesViewModel> getLessonSlidesViewModelFactory() {
    return AppViewModelFactory_Factory.newInstance(lessonSlidesViewModelProvider);
  }

  @Override
  public AppViewModelFactory<EditAccountViewModel> getEditAccountViewModelFactory() {
    return AppViewModelFactory_Factory.newInstance(editAccountViewModelProvider);
  }

  @Override
  public AppViewModelFactory<DeleteAccountViewModel> getDeleteAccountViewModelFactory() {
    // Delete account and confirm delete account view models drawn from these two factories share
    // one router.
    return AppViewModelFactory_Factory.newInstance(deleteAccountViewModelProvider);
  }

  @Override
  public AppViewModelFactory<ConfirmDeleteAccountViewModel> getConfirmDeleteAccountViewModelFactory(
      ) {
    return AppViewModelFactory_Factory.newInstance(confirmDeleteAccountViewModelProvider);
  }

  @Override
  public AppViewModelFactory<UpdateLegalDocViewModel> getUpdateLegalDocViewModelFactory() {
    return AppViewModelFactory_Factory.newInstance(updateLegalDocViewModelProvider);
  }

  @Override
  public AppViewModelFactory<UpSellViewModel> getUpSellViewModelFactory() {
    // Up-sell view models, like update legal doc ones, get a router derived from the root
    // coordinator.
    return AppViewModelFactory_Factory.newInstance(upSellViewModelProvider);
  }

  /**
   * Sets both members in place and returns the same instance. The first get() on the router may
   * build the whole classroom chain (router, coordinator, navigator over the activity); later
   * calls return the memoized router.
   */
  private ClassroomViewModelFactory injectClassroomViewModelFactory(
      ClassroomViewModelFactory instance) {
    ClassroomViewModelFactory_MembersInjector.injectUserSessionManager(instance, userSessionManager);
    ClassroomViewModelFactory_MembersInjector.injectRouter(instance, provideClassroomRouterProvider.get());
    return instance;
  }

  private TutorListViewModelFactory injectTutorListViewModelFactory(
      TutorListViewModelFactory instance) {
    // The session manager comes from the field, while the router comes from its memoized provider,
    // so every tutor list factory injected here gets the same pair.
    TutorListViewModelFactory_MembersInjector.injectUserSessionManager(instance, userSessionManager);
    TutorListViewModelFactory_MembersInjector.injectRouter(instance, provideTutorsRouterProvider.get());
    return instance;
  }

  private TutorProfileViewModelFactory injectTutorProfileViewModelFactory(
      TutorProfileViewModelFactory instance) {
    // The first call may build the tutor profile coordinator and the classroom, reservation and
    // courses tab coordinators it depends on; later calls reuse them.
    TutorProfileViewModelFactory_MembersInjector.injectUserSessionManager(instance, userSessionManager);
    TutorProfileViewModelFactory_MembersInjector.injectRouter(instance, provideTutorProfileRouterProvider.get());
    return instance;
  }

  /**
   * Sole way to create the component; it validates its arguments and then calls the private
   * constructor.
   */
  private static final class Factory implements MainActivityComponent.Factory {
    @Override
    public MainActivityComponent create(MainActivity mainActivity, ApplicationComponent appComponent,
        UserSessionManager userSessionManager, TutorRepository tutorRepository,
        FacebookManager fbManager) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a component is never
      // built with a missing argument; the app component is checked too, though nothing in
      // initialize reads it.
      Preconditions.checkNotNull(mainActivity);
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(userSessionManager);
      Preconditions.checkNotNull(tutorRepository);
      Preconditions.checkNotNull(fbManager);
      // Every call constructs a new component with its own memoized navigators, coordinators and
      // routers; nothing is shared between components made by separate calls.
      return new DaggerMainActivityComponent(mainActivity, appComponent, userSessionManager, tutorRepository, fbManager);
    }
  }
}
