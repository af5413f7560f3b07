/*
 * Builds LessonParticipantHeartBeatImpl objects from a ClassroomObserver given at call time plus
 * an UpdateHeartBeatUseCase and a DispatcherProvider drawn from Dagger providers. Callers get one
 * factory through create, then call get once per observer. newInstance holds the constructor call
 * that get relies on.
 */
package com.quavavex.classroom.heartbeat;

import com.quavavex.classroom.ClassroomObserver;
import com.quavavex.classroom.usecase.UpdateHeartBeatUseCase;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Provider;

/**
 * Unlike the other factories here it does not implement Factory, because its get needs an observer
 * argument that no provider supplies.
 */
public final class LessonParticipantHeartBeatImpl_Factory {
  private final Provider<UpdateHeartBeatUseCase> heartBeatUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private LessonParticipantHeartBeatImpl_Factory(
      Provider<UpdateHeartBeatUseCase> heartBeatUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.heartBeatUseCaseProvider = heartBeatUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Both providers are resolved on each call, so whether two heartbeats share a use case or
   * dispatcher depends on how those providers are scoped.
   */
  public LessonParticipantHeartBeatImpl get(ClassroomObserver observer) {
    return newInstance(observer, heartBeatUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static LessonParticipantHeartBeatImpl_Factory create(
      Provider<UpdateHeartBeatUseCase> heartBeatUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LessonParticipantHeartBeatImpl_Factory(heartBeatUseCaseProvider, dispatcherProvider);
  }

  public static LessonParticipantHeartBeatImpl newInstance(ClassroomObserver observer,
      UpdateHeartBeatUseCase heartBeatUseCase, DispatcherProvider dispatcherProvider) {
    return new LessonParticipantHeartBeatImpl(observer, heartBeatUseCase, dispatcherProvider);
  }
}
