/*
 * Supplies GetTutorScheduleGroupByDayUseCase instances. The private constructor keeps three
 * providers that create passes in, and get resolves dispatcher, resource manager and platform
 * values on every call before constructing through newInstance.
 */
package com.quavavex.feature.tutorprofile;

import com.quavavex.domain.tutorplatform.TutorPlatformProvider;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTutorScheduleGroupByDayUseCase_Factory implements Factory<GetTutorScheduleGroupByDayUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Like the other two fields, this is resolved lazily: get calls it once per use case, so nothing
   * is fetched when the factory is built.
   */
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<TutorPlatformProvider> tutorPlatformProvider;

  private GetTutorScheduleGroupByDayUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TutorPlatformProvider> tutorPlatformProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.tutorPlatformProvider = tutorPlatformProvider;
  }

  @Override
  public GetTutorScheduleGroupByDayUseCase get() {
    // Each call produces a new use case object. The three get calls run left to right, so a
    // failure in the resource manager provider leaves the platform provider uncalled.
    return newInstance(dispatcherProvider.get(), resourceManagerProvider.get(), tutorPlatformProvider.get());
  }

  public static GetTutorScheduleGroupByDayUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TutorPlatformProvider> tutorPlatformProvider) {
    return new GetTutorScheduleGroupByDayUseCase_Factory(dispatcherProvider, resourceManagerProvider, tutorPlatformProvider);
  }

  public static GetTutorScheduleGroupByDayUseCase newInstance(DispatcherProvider dispatcher,
      ResourceManager resourceManager, TutorPlatformProvider tutorPlatformProvider) {
    // Positional call into the use case constructor with no checks, so null arguments pass
    // straight through. The order is dispatcher, resource manager, then platform provider.
    return new GetTutorScheduleGroupByDayUseCase(dispatcher, resourceManager, tutorPlatformProvider);
  }
}
