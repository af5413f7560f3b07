/*
 * Creates CancelRepeatingLessonUseCase from a DispatcherProvider, an AuthRoleProvider and a
 * RepeatingLessonSequenceRepository. Unlike GetLastPastLessonV2UseCase_Factory, which takes its
 * repositories first, this factory takes the dispatcher first and the repository last, the same
 * order newInstance passes to the use case constructor. Each get() resolves the three providers
 * left to right and builds a new use case.
 */
package com.quavavex.domain.lesson.repeatinglesson;

import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelRepeatingLessonUseCase_Factory implements Factory<CancelRepeatingLessonUseCase> {
  /**
   * Two fields are named after the types they wrap: this one holds a Provider of
   * DispatcherProvider and the next a Provider of AuthRoleProvider, so each needs get() to reach
   * the actual object.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider;

  public CancelRepeatingLessonUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.authRoleProvider = authRoleProvider;
    this.repeatingLessonSequenceRepositoryProvider = repeatingLessonSequenceRepositoryProvider;
  }

  @Override
  public CancelRepeatingLessonUseCase get() {
    return newInstance(dispatcherProvider.get(), authRoleProvider.get(), repeatingLessonSequenceRepositoryProvider.get());
  }

  public static CancelRepeatingLessonUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider, Provider<AuthRoleProvider> authRoleProvider,
      Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider) {
    return new CancelRepeatingLessonUseCase_Factory(dispatcherProvider, authRoleProvider, repeatingLessonSequenceRepositoryProvider);
  }

  /**
   * Takes objects that are already resolved; get() goes through here, so construction stays in one
   * place.
   */
  public static CancelRepeatingLessonUseCase newInstance(DispatcherProvider dispatcherProvider,
      AuthRoleProvider authRoleProvider,
      RepeatingLessonSequenceRepository repeatingLessonSequenceRepository) {
    return new CancelRepeatingLessonUseCase(dispatcherProvider, authRoleProvider, repeatingLessonSequenceRepository);
  }
}
