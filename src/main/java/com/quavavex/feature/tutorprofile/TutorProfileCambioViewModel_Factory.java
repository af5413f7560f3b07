/*
 * Builds TutorProfileCambioViewModel objects for Dagger by holding one Provider for each of the 48
 * constructor dependencies and resolving them only when a view model is requested. The graph calls
 * create once with all 48 providers, and the private constructor stores them in matching final
 * fields. Each later get() call asks every provider for a value in a fixed order and hands the
 * results to newInstance, which invokes the view model constructor. newInstance is static, so
 * callers that already hold the dependency objects can build a view model without any providers.
 * Apart from the provider references the class holds no state, so one factory can serve any number
 * of view models.
 */
package com.quavavex.feature.tutorprofile;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.data.googletranslation.GoogleTranslationRepository;
import com.quavavex.data.lessonplan.LessonPlanRepository;
import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.data.tutorcertificate.TutorCertificateRepository;
import com.quavavex.data.tutorprofile.TutorProfileRepository;
import com.quavavex.data.tutorstatus.TutorStatusRepository;
import com.quavavex.data.user.UserRepository;
import com.quavavex.domain.learningteam.GetLearningTeamDataLoader;
import com.quavavex.domain.learningteam.UpdateLearningTeamTutorUseCase;
import com.quavavex.domain.lesson.GetJoinableFirstLessonDataLoader;
import com.quavavex.domain.lesson.HappeningNowTitleProvider;
import com.quavavex.domain.lesson.MakeReservationUseCase;
import com.quavavex.domain.lesson.PendingBookingDataLoader;
import com.quavavex.domain.ondemand.CheckForUserMinutesUseCase;
import com.quavavex.domain.ondemand.GetTutorBusySoonV2UseCase;
import com.quavavex.domain.paidtrial.NuxOnboardingStateCheckUseCase;
import com.quavavex.domain.rebooking.ShowTestimonialDataLoader;
import com.quavavex.domain.studentprofile.ProficiencyMapper;
import com.quavavex.domain.tutor.GetFavoriteTutorsUseCase;
import com.quavavex.domain.tutor.StudentTestimonialListableDataLoader;
import com.quavavex.domain.tutor.UpdateFavoriteTutorUseCase;
import com.quavavex.domain.tutorplatform.TutorPlatformProvider;
import com.quavavex.domain.user.CanReserveUseCase;
import com.quavavex.domain.user.StudentTierDataLoader;
import com.quavavex.environment.Environment;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.environment.ServerEnvironment;
import com.quavavex.featuredump.FeaturedBadgesUseCase;
import com.quavavex.legacycommon.AppInfoProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.experiment.ExperimentUseCase;
import com.quavavex.lib.coroutine.TickerHandler;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.subfeature.reservation.GetUpcomingLessonsUiStateUseCase;
import com.quavavex.utils.LocaleProvider;
import com.quavavex.utils.ResourceManager;
import com.quavavex.videoplayback.VideoPlaybackDurationListener;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implementing Factory lets the graph treat this class as the source of
 * TutorProfileCambioViewModel values. The class is final and its constructor is private, so code
 * outside the class can obtain a factory only through create. TutorProfileCambioViewModel,
 * TutorProfileCambioRouter, TranslatableSectionMapper and the three schedule use cases are used
 * without imports, so they resolve to this same package.
 */
public final class TutorProfileCambioViewModel_Factory implements Factory<TutorProfileCambioViewModel> {
  /**
   * The 48 provider fields are written once in the constructor and never reassigned. They follow
   * the same order as the parameters of create, the constructor and newInstance, and the same
   * order as the arguments passed to the view model. When a dependency is added, removed or moved,
   * all of these lists have to change together.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * The field name leaves out the V2 in its type. It holds a provider of
   * GetTutorBusySoonV2UseCase, and its value is the sixth argument handed to the view model.
   */
  private final Provider<GetTutorBusySoonV2UseCase> getTutorBusySoonUseCaseProvider;

  private final Provider<CanReserveUseCase> canReserveUseCaseProvider;

  private final Provider<StudentTestimonialListableDataLoader> studentTestimonialListableDataLoaderProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<TutorProfileRepository> tutorProfileRepositoryProvider;

  /**
   * This field, getFirstDayTutorScheduleUseCaseProvider, getTutorScheduleUseCaseProvider,
   * getTutorScheduleGroupByDayUseCaseProvider and translatableSectionMapperFactoryProvider hold
   * types from this package. Every other field holds a type from an import.
   */
  private final Provider<TutorProfileCambioRouter> tutorProfileCambioRouterProvider;

  private final Provider<GetFavoriteTutorsUseCase> getFavoriteTutorsUseCaseProvider;

  private final Provider<UpdateFavoriteTutorUseCase> updateFavoriteTutorUseCaseProvider;

  private final Provider<GetLearningTeamDataLoader> getLearningTeamDataLoaderProvider;

  private final Provider<UpdateLearningTeamTutorUseCase> updateLearningTeamTutorUseCaseProvider;

  private final Provider<GetFirstDayTutorScheduleUseCase> getFirstDayTutorScheduleUseCaseProvider;

  private final Provider<TutorCertificateRepository> tutorCertificateRepositoryProvider;

  private final Provider<TutorStatusRepository> tutorStatusRepositoryProvider;

  /**
   * The SavedStateHandle is read through its provider on every get() call. Whether two view models
   * receive the same handle or different ones depends on the binding behind this provider, not on
   * anything this class does.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Unlike most fields, this one drops the trailing Provider from its name because its type
   * already ends in Provider. It is a Provider<AppInfoProvider>, so calling get on it returns the
   * AppInfoProvider object itself, and that object is what the view model receives.
   */
  private final Provider<AppInfoProvider> appInfoProvider;

  /**
   * localeProvider, tutorPlatformProvider, imageUrlProvider and happeningNowTitleProvider follow
   * the same naming pattern as appInfoProvider. In each case get returns the named provider-like
   * object, which is passed on as is and not unwrapped again.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ShowTestimonialDataLoader> showTestimonialDataLoaderProvider;

  private final Provider<TutorPlatformProvider> tutorPlatformProvider;

  /**
   * The value supplied here is an ExperimentUseCase.Factory, not an ExperimentUseCase. The view
   * model receives the factory object and builds whatever it needs from it.
   */
  private final Provider<ExperimentUseCase.Factory> experimentFactoryProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<CheckForUserMinutesUseCase> checkForUserMinutesUseCaseProvider;

  /**
   * applicationScopeProvider and contextProvider supply general library and platform types, a
   * CoroutineScope and an Android Context. The view model gets exactly the instances these
   * providers return, with nothing wrapped or adapted here.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<Context> contextProvider;

  /**
   * Like the experiment dependency, this supplies a nested Factory type. The view model receives
   * the mapper factory rather than a TranslatableSectionMapper.
   */
  private final Provider<TranslatableSectionMapper.Factory> translatableSectionMapperFactoryProvider;

  private final Provider<NuxOnboardingStateCheckUseCase> nuxOnboardingStateCheckUseCaseProvider;

  private final Provider<VideoPlaybackDurationListener> videoPlaybackDurationListenerProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  private final Provider<StudentTierDataLoader> studentTierDataLoaderProvider;

  private final Provider<MakeReservationUseCase> makeReservationUseCaseProvider;

  private final Provider<PendingBookingDataLoader> pendingBookingDataLoaderProvider;

  private final Provider<TickerHandler> tickerHandlerProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  private final Provider<GetUpcomingLessonsUiStateUseCase> getUpcomingLessonsUiStateUseCaseProvider;

  private final Provider<GetJoinableFirstLessonDataLoader> getJoinableFirstLessonDataLoaderProvider;

  private final Provider<HappeningNowTitleProvider> happeningNowTitleProvider;

  /**
   * lessonPlanRepositoryProvider through googleTranslationRepositoryProvider are the last six
   * dependencies. Their order here matches the tail of the argument list in get and in
   * newInstance.
   */
  private final Provider<LessonPlanRepository> lessonPlanRepositoryProvider;

  private final Provider<FeaturedBadgesUseCase> featuredBadgesUseCaseProvider;

  private final Provider<GetTutorScheduleUseCase> getTutorScheduleUseCaseProvider;

  private final Provider<GetTutorScheduleGroupByDayUseCase> getTutorScheduleGroupByDayUseCaseProvider;

  private final Provider<ProficiencyMapper> proficiencyMapperProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private final Provider<GoogleTranslationRepository> googleTranslationRepositoryProvider;

  /**
   * The parameters are stored without any null check. A null provider is accepted here and only
   * fails with a NullPointerException later, when get() calls get on it. Because the constructor
   * is private, create is the only way in.
   */
  private TutorProfileCambioViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Environment> environmentProvider,
      Provider<GetTutorBusySoonV2UseCase> getTutorBusySoonUseCaseProvider,
      Provider<CanReserveUseCase> canReserveUseCaseProvider,
      Provider<StudentTestimonialListableDataLoader> studentTestimonialListableDataLoaderProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<TutorProfileRepository> tutorProfileRepositoryProvider,
      Provider<TutorProfileCambioRouter> tutorProfileCambioRouterProvider,
      Provider<GetFavoriteTutorsUseCase> getFavoriteTutorsUseCaseProvider,
      Provider<UpdateFavoriteTutorUseCase> updateFavoriteTutorUseCaseProvider,
      Provider<GetLearningTeamDataLoader> getLearningTeamDataLoaderProvider,
      Provider<UpdateLearningTeamTutorUseCase> updateLearningTeamTutorUseCaseProvider,
      Provider<GetFirstDayTutorScheduleUseCase> getFirstDayTutorScheduleUseCaseProvider,
      Provider<TutorCertificateRepository> tutorCertificateRepositoryProvider,
      Provider<TutorStatusRepository> tutorStatusRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Moshi> moshiProvider,
      Provider<AppInfoProvider> appInfoProvider, Provider<LocaleProvider> localeProvider,
      Provider<ShowTestimonialDataLoader> showTestimonialDataLoaderProvider,
      Provider<TutorPlatformProvider> tutorPlatformProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<CheckForUserMinutesUseCase> checkForUserMinutesUseCaseProvider,
      Provider<CoroutineScope> applicationScopeProvider, Provider<Context> contextProvider,
      Provider<TranslatableSectionMapper.Factory> translatableSectionMapperFactoryProvider,
      Provider<NuxOnboardingStateCheckUseCase> nuxOnboardingStateCheckUseCaseProvider,
      Provider<VideoPlaybackDurationListener> videoPlaybackDurationListenerProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<StudentTierDataLoader> studentTierDataLoaderProvider,
      Provider<MakeReservationUseCase> makeReservationUseCaseProvider,
      Provider<PendingBookingDataLoader> pendingBookingDataLoaderProvider,
      Provider<TickerHandler> tickerHandlerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<GetUpcomingLessonsUiStateUseCase> getUpcomingLessonsUiStateUseCaseProvider,
      Provider<GetJoinableFirstLessonDataLoader> getJoinableFirstLessonDataLoaderProvider,
      Provider<HappeningNowTitleProvider> happeningNowTitleProvider,
      Provider<LessonPlanRepository> lessonPlanRepositoryProvider,
      Provider<FeaturedBadgesUseCase> featuredBadgesUseCaseProvider,
      Provider<GetTutorScheduleUseCase> getTutorScheduleUseCaseProvider,
      Provider<GetTutorScheduleGroupByDayUseCase> getTutorScheduleGroupByDayUseCaseProvider,
      Provider<ProficiencyMapper> proficiencyMapperProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<GoogleTranslationRepository> googleTranslationRepositoryProvider) {
    // The assignment order has no effect on behaviour, because nothing is read until get(). Every
    // field is final, so leaving one out of this block stops the class from compiling; that makes
    // the block a check that each added dependency is really stored.
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.environmentProvider = environmentProvider;
    this.getTutorBusySoonUseCaseProvider = getTutorBusySoonUseCaseProvider;
    this.canReserveUseCaseProvider = canReserveUseCaseProvider;
    this.studentTestimonialListableDataLoaderProvider = studentTestimonialListableDataLoaderProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.tutorProfileRepositoryProvider = tutorProfileRepositoryProvider;
    this.tutorProfileCambioRouterProvider = tutorProfileCambioRouterProvider;
    this.getFavoriteTutorsUseCaseProvider = getFavoriteTutorsUseCaseProvider;
    this.updateFavoriteTutorUseCaseProvider = updateFavoriteTutorUseCaseProvider;
    this.getLearningTeamDataLoaderProvider = getLearningTeamDataLoaderProvider;
    this.updateLearningTeamTutorUseCaseProvider = updateLearningTeamTutorUseCaseProvider;
    this.getFirstDayTutorScheduleUseCaseProvider = getFirstDayTutorScheduleUseCaseProvider;
    this.tutorCertificateRepositoryProvider = tutorCertificateRepositoryProvider;
    this.tutorStatusRepositoryProvider = tutorStatusRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.moshiProvider = moshiProvider;
    this.appInfoProvider = appInfoProvider;
    this.localeProvider = localeProvider;
    this.showTestimonialDataLoaderProvider = showTestimonialDataLoaderProvider;
    this.tutorPlatformProvider = tutorPlatformProvider;
    this.experimentFactoryProvider = experimentFactoryProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.checkForUserMinutesUseCaseProvider = checkForUserMinutesUseCaseProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.contextProvider = contextProvider;
    this.translatableSectionMapperFactoryProvider = translatableSectionMapperFactoryProvider;
    this.nuxOnboardingStateCheckUseCaseProvider = nuxOnboardingStateCheckUseCaseProvider;
    this.videoPlaybackDurationListenerProvider = videoPlaybackDurationListenerProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.studentTierDataLoaderProvider = studentTierDataLoaderProvider;
    this.makeReservationUseCaseProvider = makeReservationUseCaseProvider;
    this.pendingBookingDataLoaderProvider = pendingBookingDataLoaderProvider;
    this.tickerHandlerProvider = tickerHandlerProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
    this.getUpcomingLessonsUiStateUseCaseProvider = getUpcomingLessonsUiStateUseCaseProvider;
    this.getJoinableFirstLessonDataLoaderProvider = getJoinableFirstLessonDataLoaderProvider;
    this.happeningNowTitleProvider = happeningNowTitleProvider;
    this.lessonPlanRepositoryProvider = lessonPlanRepositoryProvider;
    this.featuredBadgesUseCaseProvider = featuredBadgesUseCaseProvider;
    this.getTutorScheduleUseCaseProvider = getTutorScheduleUseCaseProvider;
    this.getTutorScheduleGroupByDayUseCaseProvider = getTutorScheduleGroupByDayUseCaseProvider;
    this.proficiencyMapperProvider = proficiencyMapperProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
    this.googleTranslationRepositoryProvider = googleTranslationRepositoryProvider;
  }

  /**
   * Produces a fresh view model on every call. It does not cache any earlier result, so two calls
   * never return the same object. Each provider's get is called exactly once per call, and whether
   * that returns a new or a shared dependency depends on how the provider is bound.
   */
  @Override
  public TutorProfileCambioViewModel get() {
    // Java evaluates method arguments from left to right, so the providers are asked in field
    // order, starting with dispatcherProvider and ending with googleTranslationRepositoryProvider.
    // If any provider throws, the providers after it are never called and no view model is built.
    // All 48 types in the list are different, so swapping two arguments breaks compilation instead
    // of silently wiring the wrong dependency.
    return newInstance(dispatcherProvider.get(), userSessionManagerProvider.get(), userRepositoryProvider.get(), resourceManagerProvider.get(), environmentProvider.get(), getTutorBusySoonUseCaseProvider.get(), canReserveUseCaseProvider.get(), studentTestimonialListableDataLoaderProvider.get(), tutorRepositoryProvider.get(), tutorProfileRepositoryProvider.get(), tutorProfileCambioRouterProvider.get(), getFavoriteTutorsUseCaseProvider.get(), updateFavoriteTutorUseCaseProvider.get(), getLearningTeamDataLoaderProvider.get(), updateLearningTeamTutorUseCaseProvider.get(), getFirstDayTutorScheduleUseCaseProvider.get(), tutorCertificateRepositoryProvider.get(), tutorStatusRepositoryProvider.get(), savedStateHandleProvider.get(), moshiProvider.get(), appInfoProvider.get(), localeProvider.get(), showTestimonialDataLoaderProvider.get(), tutorPlatformProvider.get(), experimentFactoryProvider.get(), imageUrlProvider.get(), checkForUserMinutesUseCaseProvider.get(), applicationScopeProvider.get(), contextProvider.get(), translatableSectionMapperFactoryProvider.get(), nuxOnboardingStateCheckUseCaseProvider.get(), videoPlaybackDurationListenerProvider.get(), loggingManagerProvider.get(), studentTierDataLoaderProvider.get(), makeReservationUseCaseProvider.get(), pendingBookingDataLoaderProvider.get(), tickerHandlerProvider.get(), studentBalanceManagerProvider.get(), getUpcomingLessonsUiStateUseCaseProvider.get(), getJoinableFirstLessonDataLoaderProvider.get(), happeningNowTitleProvider.get(), lessonPlanRepositoryProvider.get(), featuredBadgesUseCaseProvider.get(), getTutorScheduleUseCaseProvider.get(), getTutorScheduleGroupByDayUseCaseProvider.get(), proficiencyMapperProvider.get(), serverEnvironmentProvider.get(), googleTranslationRepositoryProvider.get());
  }

  /**
   * Static entry point through which the graph obtains this factory. It performs no resolution:
   * the 48 providers are only stored, and none of their get methods is called until get() on the
   * returned factory. Each call to create returns a separate factory instance.
   */
  public static TutorProfileCambioViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Environment> environmentProvider,
      Provider<GetTutorBusySoonV2UseCase> getTutorBusySoonUseCaseProvider,
      Provider<CanReserveUseCase> canReserveUseCaseProvider,
      Provider<StudentTestimonialListableDataLoader> studentTestimonialListableDataLoaderProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<TutorProfileRepository> tutorProfileRepositoryProvider,
      Provider<TutorProfileCambioRouter> tutorProfileCambioRouterProvider,
      Provider<GetFavoriteTutorsUseCase> getFavoriteTutorsUseCaseProvider,
      Provider<UpdateFavoriteTutorUseCase> updateFavoriteTutorUseCaseProvider,
      Provider<GetLearningTeamDataLoader> getLearningTeamDataLoaderProvider,
      Provider<UpdateLearningTeamTutorUseCase> updateLearningTeamTutorUseCaseProvider,
      Provider<GetFirstDayTutorScheduleUseCase> getFirstDayTutorScheduleUseCaseProvider,
      Provider<TutorCertificateRepository> tutorCertificateRepositoryProvider,
      Provider<TutorStatusRepository> tutorStatusRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Moshi> moshiProvider,
      Provider<AppInfoProvider> appInfoProvider, Provider<LocaleProvider> localeProvider,
      Provider<ShowTestimonialDataLoader> showTestimonialDataLoaderProvider,
      Provider<TutorPlatformProvider> tutorPlatformProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<CheckForUserMinutesUseCase> checkForUserMinutesUseCaseProvider,
      Provider<CoroutineScope> applicationScopeProvider, Provider<Context> contextProvider,
      Provider<TranslatableSectionMapper.Factory> translatableSectionMapperFactoryProvider,
      Provider<NuxOnboardingStateCheckUseCase> nuxOnboardingStateCheckUseCaseProvider,
      Provider<VideoPlaybackDurationListener> videoPlaybackDurationListenerProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<StudentTierDataLoader> studentTierDataLoaderProvider,
      Provider<MakeReservationUseCase> makeReservationUseCaseProvider,
      Provider<PendingBookingDataLoader> pendingBookingDataLoaderProvider,
      Provider<TickerHandler> tickerHandlerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<GetUpcomingLessonsUiStateUseCase> getUpcomingLessonsUiStateUseCaseProvider,
      Provider<GetJoinableFirstLessonDataLoader> getJoinableFirstLessonDataLoaderProvider,
      Provider<HappeningNowTitleProvider> happeningNowTitleProvider,
      Provider<LessonPlanRepository> lessonPlanRepositoryProvider,
      Provider<FeaturedBadgesUseCase> featuredBadgesUseCaseProvider,
      Provider<GetTutorScheduleUseCase> getTutorScheduleUseCaseProvider,
      Provider<GetTutorScheduleGroupByDayUseCase> getTutorScheduleGroupByDayUseCaseProvider,
      Provider<ProficiencyMapper> proficiencyMapperProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<GoogleTranslationRepository> googleTranslationRepositoryProvider) {
    // Passes the providers to the private constructor unchanged and in the same order. Any new
    // dependency has to be added in the same position here, in the constructor, among the fields
    // and in get.
    return new TutorProfileCambioViewModel_Factory(dispatcherProvider, userSessionManagerProvider, userRepositoryProvider, resourceManagerProvider, environmentProvider, getTutorBusySoonUseCaseProvider, canReserveUseCaseProvider, studentTestimonialListableDataLoaderProvider, tutorRepositoryProvider, tutorProfileRepositoryProvider, tutorProfileCambioRouterProvider, getFavoriteTutorsUseCaseProvider, updateFavoriteTutorUseCaseProvider, getLearningTeamDataLoaderProvider, updateLearningTeamTutorUseCaseProvider, getFirstDayTutorScheduleUseCaseProvider, tutorCertificateRepositoryProvider, tutorStatusRepositoryProvider, savedStateHandleProvider, moshiProvider, appInfoProvider, localeProvider, showTestimonialDataLoaderProvider, tutorPlatformProvider, experimentFactoryProvider, imageUrlProvider, checkForUserMinutesUseCaseProvider, applicationScopeProvider, contextProvider, translatableSectionMapperFactoryProvider, nuxOnboardingStateCheckUseCaseProvider, videoPlaybackDurationListenerProvider, loggingManagerProvider, studentTierDataLoaderProvider, makeReservationUseCaseProvider, pendingBookingDataLoaderProvider, tickerHandlerProvider, studentBalanceManagerProvider, getUpcomingLessonsUiStateUseCaseProvider, getJoinableFirstLessonDataLoaderProvider, happeningNowTitleProvider, lessonPlanRepositoryProvider, featuredBadgesUseCaseProvider, getTutorScheduleUseCaseProvider, getTutorScheduleGroupByDayUseCaseProvider, proficiencyMapperProvider, serverEnvironmentProvider, googleTranslationRepositoryProvider);
  }

  /**
   * Builds the view model from already-resolved objects instead of providers, so get() and any
   * direct caller share the same construction step. The parameter order has to match the order
   * used by get() and the order the view model constructor expects. Nothing is checked or
   * converted here, so null arguments pass straight to the view model.
   */
  public static TutorProfileCambioViewModel newInstance(DispatcherProvider dispatcherProvider,
      UserSessionManager userSessionManager, UserRepository userRepository,
      ResourceManager resourceManager, Environment environment,
      GetTutorBusySoonV2UseCase getTutorBusySoonUseCase, CanReserveUseCase canReserveUseCase,
      StudentTestimonialListableDataLoader studentTestimonialListableDataLoader,
      TutorRepository tutorRepository, TutorProfileRepository tutorProfileRepository,
      TutorProfileCambioRouter tutorProfileCambioRouter,
      GetFavoriteTutorsUseCase getFavoriteTutorsUseCase,
      UpdateFavoriteTutorUseCase updateFavoriteTutorUseCase,
      GetLearningTeamDataLoader getLearningTeamDataLoader,
      UpdateLearningTeamTutorUseCase updateLearningTeamTutorUseCase,
      GetFirstDayTutorScheduleUseCase getFirstDayTutorScheduleUseCase,
      TutorCertificateRepository tutorCertificateRepository,
      TutorStatusRepository tutorStatusRepository, SavedStateHandle savedStateHandle, Moshi moshi,
      AppInfoProvider appInfoProvider, LocaleProvider localeProvider,
      ShowTestimonialDataLoader showTestimonialDataLoader,
      TutorPlatformProvider tutorPlatformProvider,
      ExperimentUseCase.Factory experimentFactory, ImageUrlProvider imageUrlProvider,
      CheckForUserMinutesUseCase checkForUserMinutesUseCase, CoroutineScope applicationScope,
      Context context, TranslatableSectionMapper.Factory translatableSectionMapperFactory,
      NuxOnboardingStateCheckUseCase nuxOnboardingStateCheckUseCase,
      VideoPlaybackDurationListener videoPlaybackDurationListener, LoggingManager loggingManager,
      StudentTierDataLoader studentTierDataLoader, MakeReservationUseCase makeReservationUseCase,
      PendingBookingDataLoader pendingBookingDataLoader, TickerHandler tickerHandler,
      StudentBalanceManager studentBalanceManager,
      GetUpcomingLessonsUiStateUseCase getUpcomingLessonsUiStateUseCase,
      GetJoinableFirstLessonDataLoader getJoinableFirstLessonDataLoader,
      HappeningNowTitleProvider happeningNowTitleProvider,
      LessonPlanRepository lessonPlanRepository, FeaturedBadgesUseCase featuredBadgesUseCase,
      GetTutorScheduleUseCase getTutorScheduleUseCase,
      GetTutorScheduleGroupByDayUseCase getTutorScheduleGroupByDayUseCase,
      ProficiencyMapper proficiencyMapper, ServerEnvironment serverEnvironment,
      GoogleTranslationRepository googleTranslationRepository) {
    // Calls the view model constructor directly, so every call creates a new
    // TutorProfileCambioViewModel and stores no reference to it. The 48 arguments are forwarded in
    // parameter order, and any exception thrown by the view model constructor reaches the caller
    // of newInstance or get() unchanged.
    return new TutorProfileCambioViewModel(dispatcherProvider, userSessionManager, userRepository, resourceManager, environment, getTutorBusySoonUseCase, canReserveUseCase, studentTestimonialListableDataLoader, tutorRepository, tutorProfileRepository, tutorProfileCambioRouter, getFavoriteTutorsUseCase, updateFavoriteTutorUseCase, getLearningTeamDataLoader, updateLearningTeamTutorUseCase, getFirstDayTutorScheduleUseCase, tutorCertificateRepository, tutorStatusRepository, savedStateHandle, moshi, appInfoProvider, localeProvider, showTestimonialDataLoader, tutorPlatformProvider, experimentFactory, imageUrlProvider, checkForUserMinutesUseCase, applicationScope, context, translatableSectionMapperFactory, nuxOnboardingStateCheckUseCase, videoPlaybackDurationListener, loggingManager, studentTierDataLoader, makeReservationUseCase, pendingBookingDataLoader, tickerHandler, studentBalanceManager, getUpcomingLessonsUiStateUseCase, getJoinableFirstLessonDataLoader, happeningNowTitleProvider, lessonPlanRepository, featuredBadgesUseCase, getTutorScheduleUseCase, getTutorScheduleGroupByDayUseCase, proficiencyMapper, serverEnvironment, googleTranslationRepository);
  }
}
