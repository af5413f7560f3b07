/*
 * Makes GetTutorScheduleUseCase objects from a DispatcherProvider, a ResourceManager and a
 * TutorPlatformProvider, each drawn from a stored provider. create wraps the three providers, and
 * get resolves them per call and hands them to newInstance for construction.
 */
package com.quavavex.feature.tutorprofile;

import com.quavavex.domain.tutorplatform.TutorPlatformProvider;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTutorScheduleUseCase_Factory implements Factory<GetTutorScheduleUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Holds a Provider of TutorPlatformProvider, and get unwraps one level of it before constructing
   * the use case.
   */
  private final Provider<TutorPlatformProvider> tutorPlatformProvider;

  private GetTutorScheduleUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TutorPlatformProvider> tutorPlatformProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.tutorPlatformProvider = tutorPlatformProvider;
  }

  @Override
  public GetTutorScheduleUseCase get() {
    // Resolves the providers in order, dispatcher, resources, then platform, and returns a new use
    // case each time it is called.
    return newInstance(dispatcherProvider.get(), resourceManagerProvider.get(), tutorPlatformProvider.get());
  }

  public static GetTutorScheduleUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TutorPlatformProvider> tutorPlatformProvider) {
    return new GetTutorScheduleUseCase_Factory(dispatcherProvider, resourceManagerProvider, tutorPlatformProvider);
  }

  /**
   * Builds directly from resolved values, so no provider is touched here. The argument order must
   * match the use case constructor.
   */
  public static GetTutorScheduleUseCase newInstance(DispatcherProvider dispatcher,
      ResourceManager resourceManager, TutorPlatformProvider tutorPlatformProvider) {
    return new GetTutorScheduleUseCase(dispatcher, resourceManager, tutorPlatformProvider);
  }
}
