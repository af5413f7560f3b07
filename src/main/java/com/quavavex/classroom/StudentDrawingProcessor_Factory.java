/*
 * Creates StudentDrawingProcessor objects from two values given at call time, a ClassroomObserver
 * and a ClassroomStateMapper, plus two injected ones, an AddStrokesUseCase and a
 * DispatcherProvider. It does not implement Factory because get takes arguments. The caller
 * supplies the observer and mapper, and the stored providers are resolved afresh on every call to
 * add the rest.
 */
package com.quavavex.classroom;

import com.quavavex.classroom.classroom.ClassroomStateMapper;
import com.quavavex.classroom.usecase.AddStrokesUseCase;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Provider;

public final class StudentDrawingProcessor_Factory {
  private final Provider<AddStrokesUseCase> addStrokesUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private StudentDrawingProcessor_Factory(Provider<AddStrokesUseCase> addStrokesUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.addStrokesUseCaseProvider = addStrokesUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public StudentDrawingProcessor get(ClassroomObserver classroomObserver,
      ClassroomStateMapper classroomStateMapper) {
    return newInstance(classroomObserver, classroomStateMapper, addStrokesUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static StudentDrawingProcessor_Factory create(
      Provider<AddStrokesUseCase> addStrokesUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new StudentDrawingProcessor_Factory(addStrokesUseCaseProvider, dispatcherProvider);
  }

  /**
   * The parameters list the call-time arguments first and the injected ones after, matching get.
   * All four types are distinct, so passing them in the wrong order fails to compile.
   */
  public static StudentDrawingProcessor newInstance(ClassroomObserver classroomObserver,
      ClassroomStateMapper classroomStateMapper, AddStrokesUseCase addStrokesUseCase,
      DispatcherProvider dispatcherProvider) {
    return new StudentDrawingProcessor(classroomObserver, classroomStateMapper, addStrokesUseCase, dispatcherProvider);
  }
}
