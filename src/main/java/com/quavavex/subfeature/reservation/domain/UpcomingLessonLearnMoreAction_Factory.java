/*
 * Builds UpcomingLessonLearnMoreAction objects for Dagger. create wraps an Environment provider
 * and an UpcomingLessonsRouter provider. get pulls one value from each and hands them to
 * newInstance, which calls the constructor, so each get call constructs a new action.
 */
package com.quavavex.subfeature.reservation.domain;

import com.quavavex.environment.Environment;
import com.quavavex.subfeature.reservation.UpcomingLessonsRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpcomingLessonLearnMoreAction_Factory implements Factory<UpcomingLessonLearnMoreAction> {
  private final Provider<Environment> environmentProvider;

  private final Provider<UpcomingLessonsRouter> routerProvider;

  private UpcomingLessonLearnMoreAction_Factory(Provider<Environment> environmentProvider,
      Provider<UpcomingLessonsRouter> routerProvider) {
    this.environmentProvider = environmentProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public UpcomingLessonLearnMoreAction get() {
    // Java evaluates arguments left to right, so the Environment is fetched before the router. If
    // the environment provider throws, the router provider is never asked.
    return newInstance(environmentProvider.get(), routerProvider.get());
  }

  public static UpcomingLessonLearnMoreAction_Factory create(
      Provider<Environment> environmentProvider, Provider<UpcomingLessonsRouter> routerProvider) {
    return new UpcomingLessonLearnMoreAction_Factory(environmentProvider, routerProvider);
  }

  public static UpcomingLessonLearnMoreAction newInstance(Environment environment,
      UpcomingLessonsRouter router) {
    return new UpcomingLessonLearnMoreAction(environment, router);
  }
}
