/*
 * Produces CanRequestRepeatUseCase objects for Dagger. create() captures a dispatcher provider and
 * a repeating lesson sequence repository provider, and get() resolves both and delegates
 * construction to newInstance().
 */
package com.quavavex.domain.lesson.repeatinglesson;

import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds no state besides the two providers, so one factory can serve many get() calls.
 */
public final class CanRequestRepeatUseCase_Factory implements Factory<CanRequestRepeatUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider;

  private CanRequestRepeatUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repeatingLessonSequenceRepositoryProvider = repeatingLessonSequenceRepositoryProvider;
  }

  @Override
  public CanRequestRepeatUseCase get() {
    // The providers are read on each call rather than at construction. A new use case is returned
    // each time, built from whatever the providers yield at that moment.
    return newInstance(dispatcherProvider.get(), repeatingLessonSequenceRepositoryProvider.get());
  }

  public static CanRequestRepeatUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider) {
    return new CanRequestRepeatUseCase_Factory(dispatcherProvider, repeatingLessonSequenceRepositoryProvider);
  }

  /**
   * Used by get(), and callable directly when the dispatcher and repository are already available.
   */
  public static CanRequestRepeatUseCase newInstance(DispatcherProvider dispatcherProvider,
      RepeatingLessonSequenceRepository repeatingLessonSequenceRepository) {
    return new CanRequestRepeatUseCase(dispatcherProvider, repeatingLessonSequenceRepository);
  }
}
