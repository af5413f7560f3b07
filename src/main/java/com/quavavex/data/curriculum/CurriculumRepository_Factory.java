/*
 * Creates CurriculumRepository instances from a coroutine scope and a CurriculumRemoteDataSource,
 * both resolved from injected providers each time get is called. create is the public entry point.
 * newInstance performs the actual constructor call, so it can also be used without providers.
 */
package com.quavavex.data.curriculum;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CurriculumRepository_Factory implements Factory<CurriculumRepository> {
  /**
   * The scope comes from whatever binding supplies CoroutineScope; this factory only passes it
   * through to the repository.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CurriculumRemoteDataSource> remoteDataSourceProvider;

  private CurriculumRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CurriculumRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CurriculumRepository get() {
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static CurriculumRepository_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CurriculumRemoteDataSource> remoteDataSourceProvider) {
    return new CurriculumRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  public static CurriculumRepository newInstance(CoroutineScope coroutineScope,
      CurriculumRemoteDataSource remoteDataSource) {
    return new CurriculumRepository(coroutineScope, remoteDataSource);
  }
}
