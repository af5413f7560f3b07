/*
 * Builds OnboardingPaidTrialViewModel instances on demand from seventeen Dagger providers covering
 * session, lesson, reservation, paid-trial, tutor-card, logging, routing, checkout and saved-state
 * dependencies. create wraps the providers in a factory without resolving any of them. Each later
 * get call resolves every provider once and hands the results to newInstance, which calls the view
 * model constructor. The factory holds no state besides the providers, so one factory can be asked
 * for many view models. newInstance can also be called directly when the dependencies are already
 * resolved.
 */
package com.quavavex.onboardingpaidtrial;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.data.lessonintent.LessonIntentRepository;
import com.quavavex.data.studentonboarding.StudentOnboardingRepository;
import com.quavavex.domain.lesson.CancelLessonUseCase;
import com.quavavex.domain.lesson.MakeReservationUseCase;
import com.quavavex.domain.ondemand.CreateOnDemandLessonV2PaidTrialUseCase;
import com.quavavex.domain.paidtrial.GetPaidTrialInfoUseCase;
import com.quavavex.domain.paidtrial.SnoozeAuthorizedStudentOnboardingUseCase;
import com.quavavex.domain.subscription.CheckoutInterceptor;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.onboardingpaidtrial.domain.BuildTutorCardsForCurrentlyAvailableTutorsUseCase;
import com.quavavex.onboardingpaidtrial.domain.BuildTutorCardsForSpecificTimeUseCase;
import com.quavavex.onboardingpaidtrial.domain.ReservationTimesUseCase;
import com.quavavex.onboardingpaidtrial.navigation.OnboardingPaidTrialRouter;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory contract, so injection code can treat it like any other provider of
 * the view model; the class is final and its constructor private, which leaves create as the only
 * way to obtain one.
 */
public final class OnboardingPaidTrialViewModel_Factory implements Factory<OnboardingPaidTrialViewModel> {
  /**
   * Each field keeps a provider rather than a resolved value, so lookup is put off until get runs
   * and is repeated on every get; whether two view models share an instance is decided by the
   * provider, not here.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<CancelLessonUseCase> cancelLessonUseCaseProvider;

  /**
   * SelectGroupLessonTimeSlotViewModel_Factory takes a provider of this same use case type.
   */
  private final Provider<ReservationTimesUseCase> reservationTimesUseCaseProvider;

  private final Provider<LessonIntentRepository> lessonIntentRepositoryProvider;

  private final Provider<MakeReservationUseCase> makeReservationUseCaseProvider;

  private final Provider<CreateOnDemandLessonV2PaidTrialUseCase> createOnDemandLessonV2PaidTrialUseCaseProvider;

  private final Provider<SnoozeAuthorizedStudentOnboardingUseCase> snoozeAuthorizedStudentOnboardingUseCaseProvider;

  private final Provider<BuildTutorCardsForCurrentlyAvailableTutorsUseCase> buildTutorCardsForCurrentlyAvailableTutorsUseCaseProvider;

  private final Provider<BuildTutorCardsForSpecificTimeUseCase> buildTutorCardsForSpecificTimeUseCaseProvider;

  private final Provider<GetPaidTrialInfoUseCase> getPaidTrialInfoUseCaseProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  private final Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider;

  /**
   * SelectGroupLessonTimeSlotViewModel_Factory and SelectTrialTypeViewModel_Factory also take a
   * router provider of this type.
   */
  private final Provider<OnboardingPaidTrialRouter> routerProvider;

  private final Provider<CheckoutInterceptor> checkoutInterceptorProvider;

  /**
   * The saved-state handle comes through a provider like the other dependencies, so each view
   * model receives whatever handle that provider yields at the moment get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the seventeen providers as given, with no null checks and no calls to them; a null
   * provider only shows up as a NullPointerException when get first dereferences it.
   */
  private OnboardingPaidTrialViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CancelLessonUseCase> cancelLessonUseCaseProvider,
      Provider<ReservationTimesUseCase> reservationTimesUseCaseProvider,
      Provider<LessonIntentRepository> lessonIntentRepositoryProvider,
      Provider<MakeReservationUseCase> makeReservationUseCaseProvider,
      Provider<CreateOnDemandLessonV2PaidTrialUseCase> createOnDemandLessonV2PaidTrialUseCaseProvider,
      Provider<SnoozeAuthorizedStudentOnboardingUseCase> snoozeAuthorizedStudentOnboardingUseCaseProvider,
      Provider<BuildTutorCardsForCurrentlyAvailableTutorsUseCase> buildTutorCardsForCurrentlyAvailableTutorsUseCaseProvider,
      Provider<BuildTutorCardsForSpecificTimeUseCase> buildTutorCardsForSpecificTimeUseCaseProvider,
      Provider<GetPaidTrialInfoUseCase> getPaidTrialInfoUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider,
      Provider<OnboardingPaidTrialRouter> routerProvider,
      Provider<CheckoutInterceptor> checkoutInterceptorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Every field has a distinct provider type, so assigning a parameter to the wrong field fails
    // to compile rather than silently mixing dependencies.
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.cancelLessonUseCaseProvider = cancelLessonUseCaseProvider;
    this.reservationTimesUseCaseProvider = reservationTimesUseCaseProvider;
    this.lessonIntentRepositoryProvider = lessonIntentRepositoryProvider;
    this.makeReservationUseCaseProvider = makeReservationUseCaseProvider;
    this.createOnDemandLessonV2PaidTrialUseCaseProvider = createOnDemandLessonV2PaidTrialUseCaseProvider;
    this.snoozeAuthorizedStudentOnboardingUseCaseProvider = snoozeAuthorizedStudentOnboardingUseCaseProvider;
    this.buildTutorCardsForCurrentlyAvailableTutorsUseCaseProvider = buildTutorCardsForCurrentlyAvailableTutorsUseCaseProvider;
    this.buildTutorCardsForSpecificTimeUseCaseProvider = buildTutorCardsForSpecificTimeUseCaseProvider;
    this.getPaidTrialInfoUseCaseProvider = getPaidTrialInfoUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.studentOnboardingRepositoryProvider = studentOnboardingRepositoryProvider;
    this.routerProvider = routerProvider;
    this.checkoutInterceptorProvider = checkoutInterceptorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Runs once per requested view model and returns a new instance each time; if any provider
   * throws, the exception propagates and no view model is built.
   */
  @Override
  public OnboardingPaidTrialViewModel get() {
    // Java evaluates arguments left to right, so dispatcherProvider.get() runs first and
    // savedStateHandleProvider.get() runs last, and a provider with side effects sees that order.
    return newInstance(dispatcherProvider.get(), userSessionManagerProvider.get(), cancelLessonUseCaseProvider.get(), reservationTimesUseCaseProvider.get(), lessonIntentRepositoryProvider.get(), makeReservationUseCaseProvider.get(), createOnDemandLessonV2PaidTrialUseCaseProvider.get(), snoozeAuthorizedStudentOnboardingUseCaseProvider.get(), buildTutorCardsForCurrentlyAvailableTutorsUseCaseProvider.get(), buildTutorCardsForSpecificTimeUseCaseProvider.get(), getPaidTrialInfoUseCaseProvider.get(), resourceManagerProvider.get(), loggingManagerProvider.get(), studentOnboardingRepositoryProvider.get(), routerProvider.get(), checkoutInterceptorProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point for wiring the factory; it resolves nothing, so building the factory cannot
   * fail because of a dependency.
   */
  public static OnboardingPaidTrialViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CancelLessonUseCase> cancelLessonUseCaseProvider,
      Provider<ReservationTimesUseCase> reservationTimesUseCaseProvider,
      Provider<LessonIntentRepository> lessonIntentRepositoryProvider,
      Provider<MakeReservationUseCase> makeReservationUseCaseProvider,
      Provider<CreateOnDemandLessonV2PaidTrialUseCase> createOnDemandLessonV2PaidTrialUseCaseProvider,
      Provider<SnoozeAuthorizedStudentOnboardingUseCase> snoozeAuthorizedStudentOnboardingUseCaseProvider,
      Provider<BuildTutorCardsForCurrentlyAvailableTutorsUseCase> buildTutorCardsForCurrentlyAvailableTutorsUseCaseProvider,
      Provider<BuildTutorCardsForSpecificTimeUseCase> buildTutorCardsForSpecificTimeUseCaseProvider,
      Provider<GetPaidTrialInfoUseCase> getPaidTrialInfoUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider,
      Provider<OnboardingPaidTrialRouter> routerProvider,
      Provider<CheckoutInterceptor> checkoutInterceptorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Forwards the providers in the same order as the constructor parameters.
    return new OnboardingPaidTrialViewModel_Factory(dispatcherProvider, userSessionManagerProvider, cancelLessonUseCaseProvider, reservationTimesUseCaseProvider, lessonIntentRepositoryProvider, makeReservationUseCaseProvider, createOnDemandLessonV2PaidTrialUseCaseProvider, snoozeAuthorizedStudentOnboardingUseCaseProvider, buildTutorCardsForCurrentlyAvailableTutorsUseCaseProvider, buildTutorCardsForSpecificTimeUseCaseProvider, getPaidTrialInfoUseCaseProvider, resourceManagerProvider, loggingManagerProvider, studentOnboardingRepositoryProvider, routerProvider, checkoutInterceptorProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from resolved instances, bypassing the providers; get goes
   * through here, so a change to the view model constructor's parameters has to be mirrored in
   * this signature, in get, in create and in the fields.
   */
  public static OnboardingPaidTrialViewModel newInstance(DispatcherProvider dispatcherProvider,
      UserSessionManager userSessionManager, CancelLessonUseCase cancelLessonUseCase,
      ReservationTimesUseCase reservationTimesUseCase,
      LessonIntentRepository lessonIntentRepository, MakeReservationUseCase makeReservationUseCase,
      CreateOnDemandLessonV2PaidTrialUseCase createOnDemandLessonV2PaidTrialUseCase,
      SnoozeAuthorizedStudentOnboardingUseCase snoozeAuthorizedStudentOnboardingUseCase,
      BuildTutorCardsForCurrentlyAvailableTutorsUseCase buildTutorCardsForCurrentlyAvailableTutorsUseCase,
      BuildTutorCardsForSpecificTimeUseCase buildTutorCardsForSpecificTimeUseCase,
      GetPaidTrialInfoUseCase getPaidTrialInfoUseCase, ResourceManager resourceManager,
      LoggingManager loggingManager, StudentOnboardingRepository studentOnboardingRepository,
      OnboardingPaidTrialRouter router, CheckoutInterceptor checkoutInterceptor,
      SavedStateHandle savedStateHandle) {
    // Arguments are passed by position, so their order must match the view model constructor's
    // parameter list exactly.
    return new OnboardingPaidTrialViewModel(dispatcherProvider, userSessionManager, cancelLessonUseCase, reservationTimesUseCase, lessonIntentRepository, makeReservationUseCase, createOnDemandLessonV2PaidTrialUseCase, snoozeAuthorizedStudentOnboardingUseCase, buildTutorCardsForCurrentlyAvailableTutorsUseCase, buildTutorCardsForSpecificTimeUseCase, getPaidTrialInfoUseCase, resourceManager, loggingManager, studentOnboardingRepository, router, checkoutInterceptor, savedStateHandle);
  }
}
