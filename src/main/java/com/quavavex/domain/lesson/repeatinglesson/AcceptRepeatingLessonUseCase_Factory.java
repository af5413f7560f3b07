/*
 * Supplies AcceptRepeatingLessonUseCase to Dagger from two providers. create() wraps the
 * providers, and each get() resolves them and hands the results to newInstance(), which runs the
 * use case constructor.
 */
package com.quavavex.domain.lesson.repeatinglesson;

import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AcceptRepeatingLessonUseCase_Factory implements Factory<AcceptRepeatingLessonUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider;

  /**
   * The constructor is private, so instances come only through create(); the providers are kept
   * unresolved here.
   */
  private AcceptRepeatingLessonUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repeatingLessonSequenceRepositoryProvider = repeatingLessonSequenceRepositoryProvider;
  }

  @Override
  public AcceptRepeatingLessonUseCase get() {
    // The dispatcher comes first and the repository second, matching newInstance() and the use
    // case constructor. Every call yields a new use case object.
    return newInstance(dispatcherProvider.get(), repeatingLessonSequenceRepositoryProvider.get());
  }

  public static AcceptRepeatingLessonUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider) {
    return new AcceptRepeatingLessonUseCase_Factory(dispatcherProvider, repeatingLessonSequenceRepositoryProvider);
  }

  /**
   * Static entry point for building the use case from ready dependencies, bypassing the providers.
   */
  public static AcceptRepeatingLessonUseCase newInstance(DispatcherProvider dispatcherProvider,
      RepeatingLessonSequenceRepository repeatingLessonSequenceRepository) {
    return new AcceptRepeatingLessonUseCase(dispatcherProvider, repeatingLessonSequenceRepository);
  }
}
