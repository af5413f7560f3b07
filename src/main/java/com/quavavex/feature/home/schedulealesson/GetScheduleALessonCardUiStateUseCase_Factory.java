/*
 * Builds GetScheduleALessonCardUiStateUseCase objects for Dagger from three providers: a
 * UserSessionManager, a ScheduleALessonCardRouter and a Context. The factory only stores the
 * providers when it is constructed and reads them when get is called, so each get call constructs
 * a new use case from whatever the providers return at that moment.
 */
package com.quavavex.feature.home.schedulealesson;

import android.content.Context;

import com.quavavex.common.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetScheduleALessonCardUiStateUseCase_Factory implements Factory<GetScheduleALessonCardUiStateUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ScheduleALessonCardRouter> routerProvider;

  private final Provider<Context> contextProvider;

  public GetScheduleALessonCardUiStateUseCase_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ScheduleALessonCardRouter> routerProvider, Provider<Context> contextProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetScheduleALessonCardUiStateUseCase get() {
    // The dependencies are fetched in constructor order (session manager, router, context) and
    // passed to newInstance, so get and a direct newInstance call build the use case the same way.
    return newInstance(userSessionManagerProvider.get(), routerProvider.get(), contextProvider.get());
  }

  public static GetScheduleALessonCardUiStateUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ScheduleALessonCardRouter> routerProvider, Provider<Context> contextProvider) {
    return new GetScheduleALessonCardUiStateUseCase_Factory(userSessionManagerProvider, routerProvider, contextProvider);
  }

  public static GetScheduleALessonCardUiStateUseCase newInstance(
      UserSessionManager userSessionManager, ScheduleALessonCardRouter router, Context context) {
    return new GetScheduleALessonCardUiStateUseCase(userSessionManager, router, context);
  }
}
