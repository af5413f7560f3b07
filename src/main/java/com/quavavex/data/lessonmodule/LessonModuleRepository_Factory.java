/*
 * Supplies LessonModuleRepository to Dagger from one LessonModuleRemoteDataSource provider. create
 * wraps the provider, get resolves it, and newInstance passes it to the repository constructor.
 */
package com.quavavex.data.lessonmodule;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonModuleRepository_Factory implements Factory<LessonModuleRepository> {
  private final Provider<LessonModuleRemoteDataSource> remoteDataSourceProvider;

  private LessonModuleRepository_Factory(
      Provider<LessonModuleRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LessonModuleRepository get() {
    // A new repository is built on each call, around whatever data source the provider returns at
    // that moment.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static LessonModuleRepository_Factory create(
      Provider<LessonModuleRemoteDataSource> remoteDataSourceProvider) {
    return new LessonModuleRepository_Factory(remoteDataSourceProvider);
  }

  public static LessonModuleRepository newInstance(LessonModuleRemoteDataSource remoteDataSource) {
    return new LessonModuleRepository(remoteDataSource);
  }
}
