/*
 * Builds LessonParticipantLocalDataSource for Dagger from a DispatcherProvider and a
 * LessonParticipantDao. create stores the two providers. get resolves them when asked and passes
 * them to newInstance, which calls the constructor with the dispatcher provider first and the DAO
 * second.
 */
package com.quavavex.data.lessonparticipant;

import com.quavavex.database.lessonparticipant.LessonParticipantDao;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonParticipantLocalDataSource_Factory implements Factory<LessonParticipantLocalDataSource> {
  /**
   * This field is a Dagger Provider wrapping a DispatcherProvider, so get must call
   * dispatcherProvider.get() to obtain the DispatcherProvider value itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LessonParticipantDao> lessonParticipantDaoProvider;

  private LessonParticipantLocalDataSource_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonParticipantDao> lessonParticipantDaoProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.lessonParticipantDaoProvider = lessonParticipantDaoProvider;
  }

  @Override
  public LessonParticipantLocalDataSource get() {
    return newInstance(dispatcherProvider.get(), lessonParticipantDaoProvider.get());
  }

  public static LessonParticipantLocalDataSource_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonParticipantDao> lessonParticipantDaoProvider) {
    return new LessonParticipantLocalDataSource_Factory(dispatcherProvider, lessonParticipantDaoProvider);
  }

  public static LessonParticipantLocalDataSource newInstance(DispatcherProvider dispatcherProvider,
      LessonParticipantDao lessonParticipantDao) {
    return new LessonParticipantLocalDataSource(dispatcherProvider, lessonParticipantDao);
  }
}
