/*
 * Supplies StudentTutorStatRepository instances by combining a remote data source provider with a
 * coroutine scope provider. The private constructor leaves create as the only way to obtain a
 * factory. get resolves both providers and then delegates to newInstance.
 */
package com.quavavex.data.studenttutorstat;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StudentTutorStatRepository_Factory implements Factory<StudentTutorStatRepository> {
  private final Provider<StudentTutorStatRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private StudentTutorStatRepository_Factory(
      Provider<StudentTutorStatRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public StudentTutorStatRepository get() {
    // The remote data source is fetched before the scope, matching the constructor's parameter
    // order, and each call yields a separate repository.
    return newInstance(remoteDataSourceProvider.get(), coroutineScopeProvider.get());
  }

  public static StudentTutorStatRepository_Factory create(
      Provider<StudentTutorStatRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new StudentTutorStatRepository_Factory(remoteDataSourceProvider, coroutineScopeProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand, skipping the providers.
   */
  public static StudentTutorStatRepository newInstance(
      StudentTutorStatRemoteDataSource remoteDataSource, CoroutineScope coroutineScope) {
    return new StudentTutorStatRepository(remoteDataSource, coroutineScope);
  }
}
