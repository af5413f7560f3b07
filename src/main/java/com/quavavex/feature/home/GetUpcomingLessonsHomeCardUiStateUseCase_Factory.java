/*
 * Builds GetUpcomingLessonsHomeCardUiStateUseCase objects from six dependencies: refund
 * eligibility, the user session manager, the reservation subfeature's upcoming-lessons UI-state
 * use case, a bonus-lessons data loader, a card router and the Environment. Providers are stored
 * at create() time and only resolved inside get(). get() passes the six results, in a fixed order,
 * to newInstance and so to the constructor. Each get() constructs a new use case; whether its
 * dependencies are shared instances depends on the providers supplied.
 */
package com.quavavex.feature.home;

import com.quavavex.environment.Environment;
import com.quavavex.feature.home.domain.BonusLessonsDataLoader;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.subfeature.lessondetails.LessonRefundEligibility;
import com.quavavex.subfeature.reservation.GetUpcomingLessonsUiStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUpcomingLessonsHomeCardUiStateUseCase_Factory implements Factory<GetUpcomingLessonsHomeCardUiStateUseCase> {
  private final Provider<LessonRefundEligibility> lessonRefundEligibilityProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Supplies the GetUpcomingLessonsUiStateUseCase from the reservation subfeature. This home-card
   * use case receives it as one of its dependencies.
   */
  private final Provider<GetUpcomingLessonsUiStateUseCase> upcomingLessonsUiStateUseCaseProvider;

  private final Provider<BonusLessonsDataLoader> bonusLessonsDataLoaderProvider;

  private final Provider<UpcomingLessonsCardRouter> routerProvider;

  private final Provider<Environment> environmentProvider;

  private GetUpcomingLessonsHomeCardUiStateUseCase_Factory(
      Provider<LessonRefundEligibility> lessonRefundEligibilityProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GetUpcomingLessonsUiStateUseCase> upcomingLessonsUiStateUseCaseProvider,
      Provider<BonusLessonsDataLoader> bonusLessonsDataLoaderProvider,
      Provider<UpcomingLessonsCardRouter> routerProvider,
      Provider<Environment> environmentProvider) {
    this.lessonRefundEligibilityProvider = lessonRefundEligibilityProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.upcomingLessonsUiStateUseCaseProvider = upcomingLessonsUiStateUseCaseProvider;
    this.bonusLessonsDataLoaderProvider = bonusLessonsDataLoaderProvider;
    this.routerProvider = routerProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public GetUpcomingLessonsHomeCardUiStateUseCase get() {
    // The six provider calls run left to right. If one throws, the providers after it are not
    // queried and nothing is constructed.
    return newInstance(lessonRefundEligibilityProvider.get(), userSessionManagerProvider.get(), upcomingLessonsUiStateUseCaseProvider.get(), bonusLessonsDataLoaderProvider.get(), routerProvider.get(), environmentProvider.get());
  }

  /**
   * This is the static entry point, needed because the constructor is private. It only stores the
   * providers and resolves none of them, so a bad binding shows up at get() rather than here.
   */
  public static GetUpcomingLessonsHomeCardUiStateUseCase_Factory create(
      Provider<LessonRefundEligibility> lessonRefundEligibilityProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GetUpcomingLessonsUiStateUseCase> upcomingLessonsUiStateUseCaseProvider,
      Provider<BonusLessonsDataLoader> bonusLessonsDataLoaderProvider,
      Provider<UpcomingLessonsCardRouter> routerProvider,
      Provider<Environment> environmentProvider) {
    return new GetUpcomingLessonsHomeCardUiStateUseCase_Factory(lessonRefundEligibilityProvider, userSessionManagerProvider, upcomingLessonsUiStateUseCaseProvider, bonusLessonsDataLoaderProvider, routerProvider, environmentProvider);
  }

  /**
   * This is the direct construction path that get() uses. The parameter order mirrors the field
   * order above.
   */
  public static GetUpcomingLessonsHomeCardUiStateUseCase newInstance(
      LessonRefundEligibility lessonRefundEligibility, UserSessionManager userSessionManager,
      GetUpcomingLessonsUiStateUseCase upcomingLessonsUiStateUseCase,
      BonusLessonsDataLoader bonusLessonsDataLoader, UpcomingLessonsCardRouter router,
      Environment environment) {
    return new GetUpcomingLessonsHomeCardUiStateUseCase(lessonRefundEligibility, userSessionManager, upcomingLessonsUiStateUseCase, bonusLessonsDataLoader, router, environment);
  }
}
