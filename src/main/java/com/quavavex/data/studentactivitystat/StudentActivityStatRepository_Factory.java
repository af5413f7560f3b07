/*
 * Supplies StudentActivityStatRepository instances from a StudentActivityStatRemoteDataSource and
 * a CoroutineScope. The factory keeps both providers from create. On every get() it resolves them
 * and passes them to newInstance, which calls the repository constructor.
 */
package com.quavavex.data.studentactivitystat;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StudentActivityStatRepository_Factory implements Factory<StudentActivityStatRepository> {
  /**
   * Field order mirrors the constructor, where the data source comes before the coroutine scope.
   */
  private final Provider<StudentActivityStatRemoteDataSource> studentActivityStatRemoteDataSourceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private StudentActivityStatRepository_Factory(
      Provider<StudentActivityStatRemoteDataSource> studentActivityStatRemoteDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.studentActivityStatRemoteDataSourceProvider = studentActivityStatRemoteDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public StudentActivityStatRepository get() {
    // Both dependencies are fetched fresh from their providers on each call, and a new repository
    // is returned every time, with the data source passed ahead of the scope.
    return newInstance(studentActivityStatRemoteDataSourceProvider.get(), coroutineScopeProvider.get());
  }

  public static StudentActivityStatRepository_Factory create(
      Provider<StudentActivityStatRemoteDataSource> studentActivityStatRemoteDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new StudentActivityStatRepository_Factory(studentActivityStatRemoteDataSourceProvider, coroutineScopeProvider);
  }

  public static StudentActivityStatRepository newInstance(
      StudentActivityStatRemoteDataSource studentActivityStatRemoteDataSource,
      CoroutineScope coroutineScope) {
    return new StudentActivityStatRepository(studentActivityStatRemoteDataSource, coroutineScope);
  }
}
