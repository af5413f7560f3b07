/*
 * Creates GetFirstDayTutorScheduleUseCase objects from three providers: a dispatcher source, a
 * resource manager and a tutor platform source. create only stores the providers. get resolves
 * them on each call and delegates to newInstance, which runs the constructor.
 */
package com.quavavex.feature.tutorprofile;

import com.quavavex.domain.tutorplatform.TutorPlatformProvider;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFirstDayTutorScheduleUseCase_Factory implements Factory<GetFirstDayTutorScheduleUseCase> {
  /**
   * This field holds a Provider of DispatcherProvider, not a dispatcher. Its value is only fetched
   * inside get.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<TutorPlatformProvider> tutorPlatformProvider;

  private GetFirstDayTutorScheduleUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TutorPlatformProvider> tutorPlatformProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.tutorPlatformProvider = tutorPlatformProvider;
  }

  @Override
  public GetFirstDayTutorScheduleUseCase get() {
    // Arguments are resolved in declaration order, dispatcher first. If one provider throws, the
    // later ones are skipped, and each call returns a fresh use case.
    return newInstance(dispatcherProvider.get(), resourceManagerProvider.get(), tutorPlatformProvider.get());
  }

  public static GetFirstDayTutorScheduleUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TutorPlatformProvider> tutorPlatformProvider) {
    return new GetFirstDayTutorScheduleUseCase_Factory(dispatcherProvider, resourceManagerProvider, tutorPlatformProvider);
  }

  /**
   * The parameter named dispatcher takes the DispatcherProvider itself. Callers that already hold
   * all three values can construct the use case here without providers.
   */
  public static GetFirstDayTutorScheduleUseCase newInstance(DispatcherProvider dispatcher,
      ResourceManager resourceManager, TutorPlatformProvider tutorPlatformProvider) {
    return new GetFirstDayTutorScheduleUseCase(dispatcher, resourceManager, tutorPlatformProvider);
  }
}
