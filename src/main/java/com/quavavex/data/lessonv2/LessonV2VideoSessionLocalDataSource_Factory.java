/*
 * Builds LessonV2VideoSessionLocalDataSource objects whose only dependency is LocalStorage. get
 * resolves the storage provider and newInstance constructs a new data source around it on each
 * call.
 */
package com.quavavex.data.lessonv2;

import com.quavavex.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonV2VideoSessionLocalDataSource_Factory implements Factory<LessonV2VideoSessionLocalDataSource> {
  private final Provider<LocalStorage> localStorageProvider;

  private LessonV2VideoSessionLocalDataSource_Factory(Provider<LocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public LessonV2VideoSessionLocalDataSource get() {
    // Storage is fetched at call time, so sharing across instances depends on that provider's
    // scope.
    return newInstance(localStorageProvider.get());
  }

  public static LessonV2VideoSessionLocalDataSource_Factory create(
      Provider<LocalStorage> localStorageProvider) {
    return new LessonV2VideoSessionLocalDataSource_Factory(localStorageProvider);
  }

  public static LessonV2VideoSessionLocalDataSource newInstance(LocalStorage localStorage) {
    return new LessonV2VideoSessionLocalDataSource(localStorage);
  }
}
