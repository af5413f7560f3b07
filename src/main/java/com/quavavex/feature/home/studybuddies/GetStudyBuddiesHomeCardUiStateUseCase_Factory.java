/*
 * Supplies GetStudyBuddiesHomeCardUiStateUseCase objects to Dagger: get() takes the dispatcher
 * provider and the study buddies card content loader from their Providers and hands them to
 * newInstance(), which runs the constructor, so each call returns a new use case.
 */
package com.quavavex.feature.home.studybuddies;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.subfeature.studybuddies.StudyBuddiesCardContentDataLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetStudyBuddiesHomeCardUiStateUseCase_Factory implements Factory<GetStudyBuddiesHomeCardUiStateUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<StudyBuddiesCardContentDataLoader> studyBuddiesCardContentDataLoaderProvider;

  private GetStudyBuddiesHomeCardUiStateUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudyBuddiesCardContentDataLoader> studyBuddiesCardContentDataLoaderProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.studyBuddiesCardContentDataLoaderProvider = studyBuddiesCardContentDataLoaderProvider;
  }

  @Override
  public GetStudyBuddiesHomeCardUiStateUseCase get() {
    // Both Providers are consulted on every call rather than once, so whether the passed instances
    // are shared depends on each Provider's own scoping.
    return newInstance(dispatcherProvider.get(), studyBuddiesCardContentDataLoaderProvider.get());
  }

  public static GetStudyBuddiesHomeCardUiStateUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudyBuddiesCardContentDataLoader> studyBuddiesCardContentDataLoaderProvider) {
    // Only stores the two Providers; nothing is resolved until get().
    return new GetStudyBuddiesHomeCardUiStateUseCase_Factory(dispatcherProvider, studyBuddiesCardContentDataLoaderProvider);
  }

  public static GetStudyBuddiesHomeCardUiStateUseCase newInstance(
      DispatcherProvider dispatcherProvider,
      StudyBuddiesCardContentDataLoader studyBuddiesCardContentDataLoader) {
    return new GetStudyBuddiesHomeCardUiStateUseCase(dispatcherProvider, studyBuddiesCardContentDataLoader);
  }
}
