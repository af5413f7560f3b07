/*
 * Builds GetWelcomeCardUiStateUseCase objects from seven dependencies: an Android Context, the
 * user session manager, the dispatcher provider, the upcoming lessons use case, the student
 * balance manager, feature flags and the welcome card router. The constructor and create store the
 * providers untouched. get() queries each provider once, in declared order, and newInstance calls
 * the constructor with the results. Every call therefore produces a new use case whose
 * dependencies are whatever the providers return at that moment.
 */
package com.quavavex.feature.home;

import android.content.Context;

import com.quavavex.common.UserSessionManager;
import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.domain.lesson.GetUpcomingLessonsUseCase;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.provider.featureflag.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWelcomeCardUiStateUseCase_Factory implements Factory<GetWelcomeCardUiStateUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The upcoming lessons use case is itself supplied by a provider. get() receives whatever
   * GetUpcomingLessonsUseCase instance that binding yields, already built with its own
   * dependencies.
   */
  private final Provider<GetUpcomingLessonsUseCase> getUpcomingLessonsUseCaseProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<WelcomeCardRouter> routerProvider;

  public GetWelcomeCardUiStateUseCase_Factory(Provider<Context> contextProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetUpcomingLessonsUseCase> getUpcomingLessonsUseCaseProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<WelcomeCardRouter> routerProvider) {
    this.contextProvider = contextProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getUpcomingLessonsUseCaseProvider = getUpcomingLessonsUseCaseProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public GetWelcomeCardUiStateUseCase get() {
    // The seven arguments map to newInstance by position. Since their types all differ, passing
    // them in the wrong order fails to compile instead of wiring a wrong dependency, as long as
    // none of these types extends another.
    return newInstance(contextProvider.get(), userSessionManagerProvider.get(), dispatcherProvider.get(), getUpcomingLessonsUseCaseProvider.get(), studentBalanceManagerProvider.get(), featureFlagManagerProvider.get(), routerProvider.get());
  }

  public static GetWelcomeCardUiStateUseCase_Factory create(Provider<Context> contextProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetUpcomingLessonsUseCase> getUpcomingLessonsUseCaseProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<WelcomeCardRouter> routerProvider) {
    return new GetWelcomeCardUiStateUseCase_Factory(contextProvider, userSessionManagerProvider, dispatcherProvider, getUpcomingLessonsUseCaseProvider, studentBalanceManagerProvider, featureFlagManagerProvider, routerProvider);
  }

  /**
   * newInstance is the one place here that calls the constructor. A change to the constructor's
   * parameters needs matching changes here, in get(), in create, in the public constructor and in
   * the fields.
   */
  public static GetWelcomeCardUiStateUseCase newInstance(Context context,
      UserSessionManager userSessionManager, DispatcherProvider dispatcherProvider,
      GetUpcomingLessonsUseCase getUpcomingLessonsUseCase,
      StudentBalanceManager studentBalanceManager, FeatureFlagManager featureFlagManager,
      WelcomeCardRouter router) {
    return new GetWelcomeCardUiStateUseCase(context, userSessionManager, dispatcherProvider, getUpcomingLessonsUseCase, studentBalanceManager, featureFlagManager, router);
  }
}
