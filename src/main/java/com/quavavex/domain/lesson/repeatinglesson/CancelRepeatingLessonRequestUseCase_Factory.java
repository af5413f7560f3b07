/*
 * Creates CancelRepeatingLessonRequestUseCase for Dagger from a dispatcher provider and a
 * repeating lesson sequence repository provider. create() stores both, and get() resolves them on
 * demand and routes them through newInstance(), which constructs the use case.
 */
package com.quavavex.domain.lesson.repeatinglesson;

import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The fields are final and set only in the constructor, so the factory's providers never change
 * after create().
 */
public final class CancelRepeatingLessonRequestUseCase_Factory implements Factory<CancelRepeatingLessonRequestUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider;

  private CancelRepeatingLessonRequestUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repeatingLessonSequenceRepositoryProvider = repeatingLessonSequenceRepositoryProvider;
  }

  @Override
  public CancelRepeatingLessonRequestUseCase get() {
    // Resolution happens on every call, dispatcher first and then repository; each call builds a
    // separate use case.
    return newInstance(dispatcherProvider.get(), repeatingLessonSequenceRepositoryProvider.get());
  }

  public static CancelRepeatingLessonRequestUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider) {
    return new CancelRepeatingLessonRequestUseCase_Factory(dispatcherProvider, repeatingLessonSequenceRepositoryProvider);
  }

  /**
   * Direct construction path used by get(), also open to callers that hold concrete dependencies.
   */
  public static CancelRepeatingLessonRequestUseCase newInstance(DispatcherProvider dispatcherProvider,
      RepeatingLessonSequenceRepository repeatingLessonSequenceRepository) {
    return new CancelRepeatingLessonRequestUseCase(dispatcherProvider, repeatingLessonSequenceRepository);
  }
}
