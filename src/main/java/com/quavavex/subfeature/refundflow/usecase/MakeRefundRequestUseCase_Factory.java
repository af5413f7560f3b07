/*
 * Builds MakeRefundRequestUseCase objects for Dagger. create stores a repository provider and a
 * dispatcher provider, and each get resolves both, in that order, and passes them to newInstance,
 * so every call yields a new use case.
 */
package com.quavavex.subfeature.refundflow.usecase;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MakeRefundRequestUseCase_Factory implements Factory<MakeRefundRequestUseCase> {
  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  /**
   * Its get returns the DispatcherProvider that the use case receives as its second constructor
   * argument.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private MakeRefundRequestUseCase_Factory(
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MakeRefundRequestUseCase get() {
    return newInstance(lessonParticipantRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static MakeRefundRequestUseCase_Factory create(
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MakeRefundRequestUseCase_Factory(lessonParticipantRepositoryProvider, dispatcherProvider);
  }

  /**
   * Public so a caller with resolved dependencies can build the use case directly, and get goes
   * through this same method.
   */
  public static MakeRefundRequestUseCase newInstance(
      LessonParticipantRepository lessonParticipantRepository,
      DispatcherProvider dispatcherProvider) {
    return new MakeRefundRequestUseCase(lessonParticipantRepository, dispatcherProvider);
  }
}
