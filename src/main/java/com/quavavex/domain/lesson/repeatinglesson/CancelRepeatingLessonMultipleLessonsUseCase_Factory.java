/*
 * Wires CancelRepeatingLessonMultipleLessonsUseCase for Dagger. The factory holds two providers
 * set once by create(). get() asks each provider for a value and passes the dispatcher, then the
 * repository, to newInstance(), whose only job is to call the use case constructor.
 */
package com.quavavex.domain.lesson.repeatinglesson;

import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CancelRepeatingLessonMultipleLessonsUseCase_Factory implements Factory<CancelRepeatingLessonMultipleLessonsUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider;

  /**
   * The constructor is private, which leaves create() as the single construction path; no provider
   * is called at this point.
   */
  private CancelRepeatingLessonMultipleLessonsUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repeatingLessonSequenceRepositoryProvider = repeatingLessonSequenceRepositoryProvider;
  }

  @Override
  public CancelRepeatingLessonMultipleLessonsUseCase get() {
    // A fresh use case comes back from every call; whether the dispatcher or repository is reused
    // depends on how their providers are bound.
    return newInstance(dispatcherProvider.get(), repeatingLessonSequenceRepositoryProvider.get());
  }

  public static CancelRepeatingLessonMultipleLessonsUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider) {
    return new CancelRepeatingLessonMultipleLessonsUseCase_Factory(dispatcherProvider, repeatingLessonSequenceRepositoryProvider);
  }

  /**
   * The parameter order matches the use case constructor, with the dispatcher provider before the
   * repository.
   */
  public static CancelRepeatingLessonMultipleLessonsUseCase newInstance(
      DispatcherProvider dispatcherProvider,
      RepeatingLessonSequenceRepository repeatingLessonSequenceRepository) {
    return new CancelRepeatingLessonMultipleLessonsUseCase(dispatcherProvider, repeatingLessonSequenceRepository);
  }
}
