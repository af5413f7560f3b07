/*
 * Builds LessonSummaryUpdateObserver objects, each bound to a ClassroomObserver that the caller
 * supplies. create stores providers for ClassroomResource, DispatcherProvider and
 * ImageUrlProvider. get resolves them at call time and passes them, after the caller's observer,
 * to newInstance, which calls the constructor in that same order.
 */
package com.quavavex.classroom.classroom;

import com.quavavex.classroom.ClassroomObserver;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Provider;

public final class LessonSummaryUpdateObserver_Factory {
  private final Provider<ClassroomResource> classroomResourceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private LessonSummaryUpdateObserver_Factory(
      Provider<ClassroomResource> classroomResourceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.classroomResourceProvider = classroomResourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  /**
   * The observer is passed through as given. Each call asks all three providers again, so the
   * services each new observer gets depend on how those providers are bound.
   */
  public LessonSummaryUpdateObserver get(ClassroomObserver classroomObserver) {
    return newInstance(classroomObserver, classroomResourceProvider.get(), dispatcherProvider.get(), imageUrlProvider.get());
  }

  public static LessonSummaryUpdateObserver_Factory create(
      Provider<ClassroomResource> classroomResourceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new LessonSummaryUpdateObserver_Factory(classroomResourceProvider, dispatcherProvider, imageUrlProvider);
  }

  public static LessonSummaryUpdateObserver newInstance(ClassroomObserver classroomObserver,
      ClassroomResource classroomResource, DispatcherProvider dispatcherProvider,
      ImageUrlProvider imageUrlProvider) {
    return new LessonSummaryUpdateObserver(classroomObserver, classroomResource, dispatcherProvider, imageUrlProvider);
  }
}
