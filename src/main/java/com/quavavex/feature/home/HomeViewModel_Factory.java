/*
 * Constructs HomeViewModel with seventeen dependencies. They cover ticker handling, routing, user
 * session, environment and student balance; lesson use cases for upcoming, cancel, confirm, lookup
 * by id and legacy reservations; subscription, home and reservation resources; client app config;
 * the groups beta experiment; feature flags; and the onboarding modal launcher. The constructor
 * and create only store the providers. get() resolves each provider in turn and passes the results
 * by position to newInstance, which calls the HomeViewModel constructor, so every get() yields a
 * new view model.
 */
package com.quavavex.feature.home;

import com.quavavex.common.UserSessionManager;
import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.domain.lesson.CancelLessonV2UseCase;
import com.quavavex.domain.lesson.ConfirmLessonV2UseCase;
import com.quavavex.domain.lesson.GetLegacyReservationUseCase;
import com.quavavex.domain.lesson.GetUpcomingLessonsUseCase;
import com.quavavex.environment.Environment;
import com.quavavex.feature.home.onboardingmodal.OnboardingModalLauncher;
import com.quavavex.feature.reservation.ReservationResource;
import com.quavavex.lib.coroutine.TickerHandler;
import com.quavavex.provider.featureflag.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<TickerHandler> tickerHandlerProvider;

  private final Provider<HomeRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * StudentBalanceManager is also a dependency of SubscriptionResource, which this view model
   * receives as well. Both come from their own providers, so whether they share one manager
   * depends on that binding's scope.
   */
  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  /**
   * This field holds a GetUpcomingLessonsUseCase provider even though its name differs from the
   * type. The type, not the name, decides what is injected here.
   */
  private final Provider<GetUpcomingLessonsUseCase> upcomingLessonV2sUseCaseProvider;

  private final Provider<CancelLessonV2UseCase> cancelLessonV2UseCaseProvider;

  /**
   * SubscriptionResource and GroupsBetaStudentExperiment have factories in this package. Because a
   * dagger Factory is a Provider, such a factory can fill these slots, but which provider is
   * actually passed is decided by the caller of create or the constructor.
   */
  private final Provider<SubscriptionResource> subscriptionResourceProvider;

  private final Provider<GetLessonByIdUseCase> getLessonByIdUseCaseProvider;

  private final Provider<HomeResource> homeResourceProvider;

  private final Provider<GetClientAppConfigUseCase> getClientAppConfigUseCaseProvider;

  private final Provider<GroupsBetaStudentExperiment> groupsBetaStudentExperimentProvider;

  private final Provider<ConfirmLessonV2UseCase> confirmLessonV2UseCaseProvider;

  private final Provider<GetLegacyReservationUseCase> getLegacyReservationUseCaseProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ReservationResource> reservationResourceProvider;

  private final Provider<OnboardingModalLauncher> onboardingModalLauncherProvider;

  /**
   * The constructor stores the providers without touching them, so building this factory does no
   * dependency work. Failures in resolving a dependency surface only when get() runs.
   */
  public HomeViewModel_Factory(Provider<TickerHandler> tickerHandlerProvider,
      Provider<HomeRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<GetUpcomingLessonsUseCase> upcomingLessonV2sUseCaseProvider,
      Provider<CancelLessonV2UseCase> cancelLessonV2UseCaseProvider,
      Provider<SubscriptionResource> subscriptionResourceProvider,
      Provider<GetLessonByIdUseCase> getLessonByIdUseCaseProvider,
      Provider<HomeResource> homeResourceProvider,
      Provider<GetClientAppConfigUseCase> getClientAppConfigUseCaseProvider,
      Provider<GroupsBetaStudentExperiment> groupsBetaStudentExperimentProvider,
      Provider<ConfirmLessonV2UseCase> confirmLessonV2UseCaseProvider,
      Provider<GetLegacyReservationUseCase> getLegacyReservationUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ReservationResource> reservationResourceProvider,
      Provider<OnboardingModalLauncher> onboardingModalLauncherProvider) {
    this.tickerHandlerProvider = tickerHandlerProvider;
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.environmentProvider = environmentProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
    this.upcomingLessonV2sUseCaseProvider = upcomingLessonV2sUseCaseProvider;
    this.cancelLessonV2UseCaseProvider = cancelLessonV2UseCaseProvider;
    this.subscriptionResourceProvider = subscriptionResourceProvider;
    this.getLessonByIdUseCaseProvider = getLessonByIdUseCaseProvider;
    this.homeResourceProvider = homeResourceProvider;
    this.getClientAppConfigUseCaseProvider = getClientAppConfigUseCaseProvider;
    this.groupsBetaStudentExperimentProvider = groupsBetaStudentExperimentProvider;
    this.confirmLessonV2UseCaseProvider = confirmLessonV2UseCaseProvider;
    this.getLegacyReservationUseCaseProvider = getLegacyReservationUseCaseProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.reservationResourceProvider = reservationResourceProvider;
    this.onboardingModalLauncherProvider = onboardingModalLauncherProvider;
  }

  @Override
  public HomeViewModel get() {
    // The seventeen get() calls run left to right. If one throws, the later providers are not
    // queried and no view model is built. Because all seventeen types differ, a misplaced argument
    // breaks compilation rather than wiring the wrong object, as long as none of these types
    // extends another.
    return newInstance(tickerHandlerProvider.get(), routerProvider.get(), userSessionManagerProvider.get(), environmentProvider.get(), studentBalanceManagerProvider.get(), upcomingLessonV2sUseCaseProvider.get(), cancelLessonV2UseCaseProvider.get(), subscriptionResourceProvider.get(), getLessonByIdUseCaseProvider.get(), homeResourceProvider.get(), getClientAppConfigUseCaseProvider.get(), groupsBetaStudentExperimentProvider.get(), confirmLessonV2UseCaseProvider.get(), getLegacyReservationUseCaseProvider.get(), featureFlagManagerProvider.get(), reservationResourceProvider.get(), onboardingModalLauncherProvider.get());
  }

  /**
   * create mirrors the constructor exactly. The parameter order here, in the constructor and in
   * newInstance is the same, and all three must change together when HomeViewModel's constructor
   * changes.
   */
  public static HomeViewModel_Factory create(Provider<TickerHandler> tickerHandlerProvider,
      Provider<HomeRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<GetUpcomingLessonsUseCase> upcomingLessonV2sUseCaseProvider,
      Provider<CancelLessonV2UseCase> cancelLessonV2UseCaseProvider,
      Provider<SubscriptionResource> subscriptionResourceProvider,
      Provider<GetLessonByIdUseCase> getLessonByIdUseCaseProvider,
      Provider<HomeResource> homeResourceProvider,
      Provider<GetClientAppConfigUseCase> getClientAppConfigUseCaseProvider,
      Provider<GroupsBetaStudentExperiment> groupsBetaStudentExperimentProvider,
      Provider<ConfirmLessonV2UseCase> confirmLessonV2UseCaseProvider,
      Provider<GetLegacyReservationUseCase> getLegacyReservationUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ReservationResource> reservationResourceProvider,
      Provider<OnboardingModalLauncher> onboardingModalLauncherProvider) {
    return new HomeViewModel_Factory(tickerHandlerProvider, routerProvider, userSessionManagerProvider, environmentProvider, studentBalanceManagerProvider, upcomingLessonV2sUseCaseProvider, cancelLessonV2UseCaseProvider, subscriptionResourceProvider, getLessonByIdUseCaseProvider, homeResourceProvider, getClientAppConfigUseCaseProvider, groupsBetaStudentExperimentProvider, confirmLessonV2UseCaseProvider, getLegacyReservationUseCaseProvider, featureFlagManagerProvider, reservationResourceProvider, onboardingModalLauncherProvider);
  }

  /**
   * newInstance is the only call of the HomeViewModel constructor in this class. Callers that
   * already hold all seventeen objects can use it directly and skip the providers.
   */
  public static HomeViewModel newInstance(TickerHandler tickerHandler, HomeRouter router,
      UserSessionManager userSessionManager, Environment environment,
      StudentBalanceManager studentBalanceManager,
      GetUpcomingLessonsUseCase upcomingLessonV2sUseCase,
      CancelLessonV2UseCase cancelLessonV2UseCase, SubscriptionResource subscriptionResource,
      GetLessonByIdUseCase getLessonByIdUseCase, HomeResource homeResource,
      GetClientAppConfigUseCase getClientAppConfigUseCase,
      GroupsBetaStudentExperiment groupsBetaStudentExperiment,
      ConfirmLessonV2UseCase confirmLessonV2UseCase,
      GetLegacyReservationUseCase getLegacyReservationUseCase,
      FeatureFlagManager featureFlagManager, ReservationResource reservationResource,
      OnboardingModalLauncher onboardingModalLauncher) {
    return new HomeViewModel(tickerHandler, router, userSessionManager, environment, studentBalanceManager, upcomingLessonV2sUseCase, cancelLessonV2UseCase, subscriptionResource, getLessonByIdUseCase, homeResource, getClientAppConfigUseCase, groupsBetaStudentExperiment, confirmLessonV2UseCase, getLegacyReservationUseCase, featureFlagManager, reservationResource, onboardingModalLauncher);
  }
}
