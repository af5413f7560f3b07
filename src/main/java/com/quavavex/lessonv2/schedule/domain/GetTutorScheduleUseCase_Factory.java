/*
 * Builds a GetTutorScheduleUseCase for Dagger from three providers held in final fields: create
 * stores the providers, and each get call pulls one value from each provider and hands them to
 * newInstance, which calls the constructor directly.
 */
package com.quavavex.lessonv2.schedule.domain;

import com.quavavex.domain.tutorplatform.TutorPlatformProvider;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTutorScheduleUseCase_Factory implements Factory<GetTutorScheduleUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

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
    // Each call builds a new use case; the three providers are asked in argument order, dispatcher
    // first, and none of their results is cached here.
    return newInstance(dispatcherProvider.get(), resourceManagerProvider.get(), tutorPlatformProvider.get());
  }

  public static GetTutorScheduleUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TutorPlatformProvider> tutorPlatformProvider) {
    return new GetTutorScheduleUseCase_Factory(dispatcherProvider, resourceManagerProvider, tutorPlatformProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this to skip the providers; the
   * parameter order must match the constructor.
   */
  public static GetTutorScheduleUseCase newInstance(DispatcherProvider dispatcherProvider,
      ResourceManager resourceManager, TutorPlatformProvider tutorPlatformProvider) {
    return new GetTutorScheduleUseCase(dispatcherProvider, resourceManager, tutorPlatformProvider);
  }
}
