/*
 * Builds TutorProfileViewModel objects from twenty-five dependency providers. These span tutor
 * profile, status, favorites, translation, learning team and testimonial data, along with booking
 * checks, student balance, logging, locale and environment values, a SavedStateHandle and a
 * CoroutineScope. create only stores the providers. Each get call fetches one value from every
 * provider in constructor order and passes all twenty-five to newInstance, which constructs a new
 * view model per call. The field order, the get arguments and the newInstance parameters all have
 * to stay aligned with the TutorProfileViewModel constructor.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.data.googletranslation.GoogleTranslationRepository;
import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.data.tutor.FavoriteTutorRepository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.data.tutorprofile.TutorProfileRepository;
import com.quavavex.data.tutorstatus.TutorStatusRepository;
import com.quavavex.data.user.UserRepository;
import com.quavavex.domain.learningteam.GetLearningTeamDataLoader;
import com.quavavex.domain.learningteam.UpdateLearningTeamTutorUseCase;
import com.quavavex.domain.ondemand.GetTutorBusySoonUseCase;
import com.quavavex.domain.rebooking.ShowTestimonialDataLoader;
import com.quavavex.domain.tutor.GetFavoriteTutorsUseCase;
import com.quavavex.domain.tutorplatform.TutorPlatformProvider;
import com.quavavex.domain.user.CanReserveUseCase;
import com.quavavex.environment.Environment;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.environment.ServerEnvironment;
import com.quavavex.featuredump.FeaturedBadgesUseCase;
import com.quavavex.featuredump.navigation.routers.TutorProfileRouter;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.LocaleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TutorProfileViewModel_Factory implements Factory<TutorProfileViewModel> {
  /**
   * Each of the twenty-five final fields is the provider for one constructor argument. The fields
   * are declared in the same order as the TutorProfileViewModel constructor parameters, beginning
   * with the dispatcher provider and the router.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<TutorProfileRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Environment here and ServerEnvironment further down are separate dependencies with separate
   * providers, filling the fourth and twenty-first constructor positions.
   */
  private final Provider<Environment> environmentProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  /**
   * The tutor busy-soon use case and the can-reserve use case are the sixth and seventh
   * constructor arguments, each resolved from its own provider on every get call.
   */
  private final Provider<GetTutorBusySoonUseCase> getTutorBusySoonUseCaseProvider;

  private final Provider<CanReserveUseCase> canReserveUseCaseProvider;

  private final Provider<TutorProfileRepository> tutorProfileRepositoryProvider;

  private final Provider<FeaturedBadgesUseCase> featuredBadgesUseCaseProvider;

  /**
   * The SavedStateHandle is the tenth constructor argument. Because it comes from a provider, each
   * get call passes in whatever handle that provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  /**
   * The favorite tutors use case sits in the twelfth position. The separately provided
   * FavoriteTutorRepository is passed much later, as the twenty-third argument.
   */
  private final Provider<GetFavoriteTutorsUseCase> getFavoriteTutorsUseCaseProvider;

  /**
   * The learning team data loader and the learning team update use case are adjacent, in the
   * thirteenth and fourteenth positions, and come from independent providers.
   */
  private final Provider<GetLearningTeamDataLoader> getLearningTeamDataLoaderProvider;

  private final Provider<UpdateLearningTeamTutorUseCase> updateLearningTeamTutorUseCaseProvider;

  private final Provider<ShowTestimonialDataLoader> showTestimonialDataLoaderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * localeProvider, tutorPlatformProvider and imageUrlProvider are Providers of LocaleProvider,
   * TutorPlatformProvider and ImageUrlProvider. Calling get on each yields the dependency object
   * itself, which newInstance receives under the same name.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<TutorPlatformProvider> tutorPlatformProvider;

  /**
   * This Provider of CoroutineScope supplies the argument that newInstance calls applicationScope,
   * the nineteenth constructor parameter.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  /**
   * The modern-prefixed status, favorite and tutor repositories fill the twenty-second,
   * twenty-third and twenty-fifth positions, with the translation repository placed between the
   * last two.
   */
  private final Provider<TutorStatusRepository> modernTutorStatusRepositoryProvider;

  private final Provider<FavoriteTutorRepository> modernFavoriteTutorRepositoryProvider;

  private final Provider<GoogleTranslationRepository> googleTranslationRepositoryProvider;

  /**
   * TutorRepository is separate from the TutorProfileRepository in the eighth position, and the
   * two must not be swapped in get or newInstance.
   */
  private final Provider<TutorRepository> modernTutorRepositoryProvider;

  /**
   * The constructor is private and used only by create. It copies all twenty-five providers into
   * fields without checking them, so a null provider is noticed only when get calls it.
   */
  private TutorProfileViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<TutorProfileRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<GetTutorBusySoonUseCase> getTutorBusySoonUseCaseProvider,
      Provider<CanReserveUseCase> canReserveUseCaseProvider,
      Provider<TutorProfileRepository> tutorProfileRepositoryProvider,
      Provider<FeaturedBadgesUseCase> featuredBadgesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<GetFavoriteTutorsUseCase> getFavoriteTutorsUseCaseProvider,
      Provider<GetLearningTeamDataLoader> getLearningTeamDataLoaderProvider,
      Provider<UpdateLearningTeamTutorUseCase> updateLearningTeamTutorUseCaseProvider,
      Provider<ShowTestimonialDataLoader> showTestimonialDataLoaderProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<LocaleProvider> localeProvider,
      Provider<TutorPlatformProvider> tutorPlatformProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<TutorStatusRepository> modernTutorStatusRepositoryProvider,
      Provider<FavoriteTutorRepository> modernFavoriteTutorRepositoryProvider,
      Provider<GoogleTranslationRepository> googleTranslationRepositoryProvider,
      Provider<TutorRepository> modernTutorRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.environmentProvider = environmentProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
    this.getTutorBusySoonUseCaseProvider = getTutorBusySoonUseCaseProvider;
    this.canReserveUseCaseProvider = canReserveUseCaseProvider;
    this.tutorProfileRepositoryProvider = tutorProfileRepositoryProvider;
    this.featuredBadgesUseCaseProvider = featuredBadgesUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.getFavoriteTutorsUseCaseProvider = getFavoriteTutorsUseCaseProvider;
    this.getLearningTeamDataLoaderProvider = getLearningTeamDataLoaderProvider;
    this.updateLearningTeamTutorUseCaseProvider = updateLearningTeamTutorUseCaseProvider;
    this.showTestimonialDataLoaderProvider = showTestimonialDataLoaderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localeProvider = localeProvider;
    this.tutorPlatformProvider = tutorPlatformProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
    this.modernTutorStatusRepositoryProvider = modernTutorStatusRepositoryProvider;
    this.modernFavoriteTutorRepositoryProvider = modernFavoriteTutorRepositoryProvider;
    this.googleTranslationRepositoryProvider = googleTranslationRepositoryProvider;
    this.modernTutorRepositoryProvider = modernTutorRepositoryProvider;
  }

  @Override
  public TutorProfileViewModel get() {
    // Java evaluates the twenty-five provider calls left to right, from the dispatcher to the
    // modern tutor repository, before newInstance runs. If any provider throws partway, the
    // exception propagates, no view model is constructed, and the values already fetched are
    // discarded.
    return newInstance(dispatcherProvider.get(), routerProvider.get(), userSessionManagerProvider.get(), environmentProvider.get(), studentBalanceManagerProvider.get(), getTutorBusySoonUseCaseProvider.get(), canReserveUseCaseProvider.get(), tutorProfileRepositoryProvider.get(), featuredBadgesUseCaseProvider.get(), savedStateHandleProvider.get(), loggingManagerProvider.get(), getFavoriteTutorsUseCaseProvider.get(), getLearningTeamDataLoaderProvider.get(), updateLearningTeamTutorUseCaseProvider.get(), showTestimonialDataLoaderProvider.get(), userRepositoryProvider.get(), localeProvider.get(), tutorPlatformProvider.get(), applicationScopeProvider.get(), imageUrlProvider.get(), serverEnvironmentProvider.get(), modernTutorStatusRepositoryProvider.get(), modernFavoriteTutorRepositoryProvider.get(), googleTranslationRepositoryProvider.get(), modernTutorRepositoryProvider.get());
  }

  /**
   * create is the static entry point. It wraps the providers in a new factory without resolving
   * any of them, so no dependency object is created until get runs.
   */
  public static TutorProfileViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider, Provider<TutorProfileRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<GetTutorBusySoonUseCase> getTutorBusySoonUseCaseProvider,
      Provider<CanReserveUseCase> canReserveUseCaseProvider,
      Provider<TutorProfileRepository> tutorProfileRepositoryProvider,
      Provider<FeaturedBadgesUseCase> featuredBadgesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<GetFavoriteTutorsUseCase> getFavoriteTutorsUseCaseProvider,
      Provider<GetLearningTeamDataLoader> getLearningTeamDataLoaderProvider,
      Provider<UpdateLearningTeamTutorUseCase> updateLearningTeamTutorUseCaseProvider,
      Provider<ShowTestimonialDataLoader> showTestimonialDataLoaderProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<LocaleProvider> localeProvider,
      Provider<TutorPlatformProvider> tutorPlatformProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<TutorStatusRepository> modernTutorStatusRepositoryProvider,
      Provider<FavoriteTutorRepository> modernFavoriteTutorRepositoryProvider,
      Provider<GoogleTranslationRepository> googleTranslationRepositoryProvider,
      Provider<TutorRepository> modernTutorRepositoryProvider) {
    return new TutorProfileViewModel_Factory(dispatcherProvider, routerProvider, userSessionManagerProvider, environmentProvider, studentBalanceManagerProvider, getTutorBusySoonUseCaseProvider, canReserveUseCaseProvider, tutorProfileRepositoryProvider, featuredBadgesUseCaseProvider, savedStateHandleProvider, loggingManagerProvider, getFavoriteTutorsUseCaseProvider, getLearningTeamDataLoaderProvider, updateLearningTeamTutorUseCaseProvider, showTestimonialDataLoaderProvider, userRepositoryProvider, localeProvider, tutorPlatformProvider, applicationScopeProvider, imageUrlProvider, serverEnvironmentProvider, modernTutorStatusRepositoryProvider, modernFavoriteTutorRepositoryProvider, googleTranslationRepositoryProvider, modernTutorRepositoryProvider);
  }

  /**
   * The parameters mirror the TutorProfileViewModel constructor one for one. Callers that already
   * hold all twenty-five objects can build the view model here directly, bypassing the providers.
   */
  public static TutorProfileViewModel newInstance(DispatcherProvider dispatcherProvider,
      TutorProfileRouter router, UserSessionManager userSessionManager, Environment environment,
      StudentBalanceManager studentBalanceManager,
      GetTutorBusySoonUseCase getTutorBusySoonUseCase, CanReserveUseCase canReserveUseCase,
      TutorProfileRepository tutorProfileRepository,
      FeaturedBadgesUseCase featuredBadgesUseCase, SavedStateHandle savedStateHandle,
      LoggingManager loggingManager, GetFavoriteTutorsUseCase getFavoriteTutorsUseCase,
      GetLearningTeamDataLoader getLearningTeamDataLoader,
      UpdateLearningTeamTutorUseCase updateLearningTeamTutorUseCase,
      ShowTestimonialDataLoader showTestimonialDataLoader, UserRepository userRepository,
      LocaleProvider localeProvider, TutorPlatformProvider tutorPlatformProvider,
      CoroutineScope applicationScope, ImageUrlProvider imageUrlProvider,
      ServerEnvironment serverEnvironment, TutorStatusRepository modernTutorStatusRepository,
      FavoriteTutorRepository modernFavoriteTutorRepository,
      GoogleTranslationRepository googleTranslationRepository,
      TutorRepository modernTutorRepository) {
    // The constructor receives the arguments in exactly the order they were listed. Reordering any
    // of them here or in get would assign values to the wrong parameters.
    return new TutorProfileViewModel(dispatcherProvider, router, userSessionManager, environment, studentBalanceManager, getTutorBusySoonUseCase, canReserveUseCase, tutorProfileRepository, featuredBadgesUseCase, savedStateHandle, loggingManager, getFavoriteTutorsUseCase, getLearningTeamDataLoader, updateLearningTeamTutorUseCase, showTestimonialDataLoader, userRepository, localeProvider, tutorPlatformProvider, applicationScope, imageUrlProvider, serverEnvironment, modernTutorStatusRepository, modernFavoriteTutorRepository, googleTranslationRepository, modernTutorRepository);
  }
}
