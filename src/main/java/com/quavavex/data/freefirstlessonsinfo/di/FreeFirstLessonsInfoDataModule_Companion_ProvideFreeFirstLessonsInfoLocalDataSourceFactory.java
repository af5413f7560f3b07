/*
 * Dagger factory for the companion's LocalDataSource provider. It keeps no state, so one shared
 * factory object serves all callers, and each get() calls the companion function again.
 */
package com.quavavex.data.freefirstlessonsinfo.di;

import com.quavavex.data.core.LocalDataSource;
import com.quavavex.service.freefirstlessonsinfo.FreeFirstLessonsInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreeFirstLessonsInfoDataModule_Companion_ProvideFreeFirstLessonsInfoLocalDataSourceFactory implements Factory<LocalDataSource<String, FreeFirstLessonsInfo>> {
  @Override
  public LocalDataSource<String, FreeFirstLessonsInfo> get() {
    return provideFreeFirstLessonsInfoLocalDataSource();
  }

  public static FreeFirstLessonsInfoDataModule_Companion_ProvideFreeFirstLessonsInfoLocalDataSourceFactory create() {
    // The nested holder class is loaded only on first use, so JVM class initialization creates
    // INSTANCE lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static LocalDataSource<String, FreeFirstLessonsInfo> provideFreeFirstLessonsInfoLocalDataSource() {
    // checkNotNullFromProvides throws if the @Provides function returns null instead of passing
    // the null on.
    return Preconditions.checkNotNullFromProvides(FreeFirstLessonsInfoDataModule.Companion.provideFreeFirstLessonsInfoLocalDataSource());
  }

  private static final class InstanceHolder {
    private static final FreeFirstLessonsInfoDataModule_Companion_ProvideFreeFirstLessonsInfoLocalDataSourceFactory INSTANCE = new FreeFirstLessonsInfoDataModule_Companion_ProvideFreeFirstLessonsInfoLocalDataSourceFactory();
  }
}
