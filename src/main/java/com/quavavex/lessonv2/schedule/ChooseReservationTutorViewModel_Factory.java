/*
 * Creates ChooseReservationTutorViewModel objects for Dagger from providers of
 * MakeReservationRouter, Environment and TutorPlatformProvider. create stores the three providers,
 * get() resolves them in that order, and newInstance passes the values to the constructor, so
 * every get() produces a separate view model.
 */
package com.quavavex.lessonv2.schedule;

import com.quavavex.domain.tutorplatform.TutorPlatformProvider;
import com.quavavex.environment.Environment;
import com.quavavex.lessonv2.schedule.navigation.MakeReservationRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChooseReservationTutorViewModel_Factory implements Factory<ChooseReservationTutorViewModel> {
  private final Provider<MakeReservationRouter> routerProvider;

  private final Provider<Environment> environmentProvider;

  // Although named like the type, this field is a Provider wrapping TutorPlatformProvider, and
  // get() calls it once per view model.
  private final Provider<TutorPlatformProvider> tutorPlatformProvider;

  private ChooseReservationTutorViewModel_Factory(Provider<MakeReservationRouter> routerProvider,
      Provider<Environment> environmentProvider,
      Provider<TutorPlatformProvider> tutorPlatformProvider) {
    this.routerProvider = routerProvider;
    this.environmentProvider = environmentProvider;
    this.tutorPlatformProvider = tutorPlatformProvider;
  }

  @Override
  public ChooseReservationTutorViewModel get() {
    // The order must match newInstance: router, environment, then the tutor platform.
    return newInstance(routerProvider.get(), environmentProvider.get(), tutorPlatformProvider.get());
  }

  public static ChooseReservationTutorViewModel_Factory create(
      Provider<MakeReservationRouter> routerProvider, Provider<Environment> environmentProvider,
      Provider<TutorPlatformProvider> tutorPlatformProvider) {
    return new ChooseReservationTutorViewModel_Factory(routerProvider, environmentProvider, tutorPlatformProvider);
  }

  // Constructs the view model directly from ready values, without any provider.
  public static ChooseReservationTutorViewModel newInstance(MakeReservationRouter router,
      Environment environment, TutorPlatformProvider tutorPlatformProvider) {
    return new ChooseReservationTutorViewModel(router, environment, tutorPlatformProvider);
  }
}
