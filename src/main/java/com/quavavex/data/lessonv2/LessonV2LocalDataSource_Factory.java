/*
 * Builds LessonV2LocalDataSource objects from a dispatcher provider and a LessonV2Dao. get asks
 * each provider once per call, dispatcher first, and newInstance constructs a new local data
 * source from the two values.
 */
package com.quavavex.data.lessonv2;

import com.quavavex.database.lessonv2.LessonV2Dao;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonV2LocalDataSource_Factory implements Factory<LessonV2LocalDataSource> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The DAO arrives through its own provider, so whether successive data sources share one DAO
   * depends on that provider's scoping.
   */
  private final Provider<LessonV2Dao> lessonV2DaoProvider;

  private LessonV2LocalDataSource_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonV2Dao> lessonV2DaoProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.lessonV2DaoProvider = lessonV2DaoProvider;
  }

  @Override
  public LessonV2LocalDataSource get() {
    return newInstance(dispatcherProvider.get(), lessonV2DaoProvider.get());
  }

  public static LessonV2LocalDataSource_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonV2Dao> lessonV2DaoProvider) {
    return new LessonV2LocalDataSource_Factory(dispatcherProvider, lessonV2DaoProvider);
  }

  /**
   * Static, so the data source can be built directly from a dispatcher provider and DAO without
   * this factory.
   */
  public static LessonV2LocalDataSource newInstance(DispatcherProvider dispatcherProvider,
      LessonV2Dao lessonV2Dao) {
    return new LessonV2LocalDataSource(dispatcherProvider, lessonV2Dao);
  }
}
