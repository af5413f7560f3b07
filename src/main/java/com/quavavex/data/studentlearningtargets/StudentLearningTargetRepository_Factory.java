/*
 * Supplies StudentLearningTargetRepository to Dagger from a remote data source and a coroutine
 * scope. Unlike the group lesson invitation repository factory, it involves no local data source,
 * and the remote source comes before the scope.
 */
package com.quavavex.data.studentlearningtargets;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StudentLearningTargetRepository_Factory implements Factory<StudentLearningTargetRepository> {
  private final Provider<StudentLearningTargetRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private StudentLearningTargetRepository_Factory(
      Provider<StudentLearningTargetRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public StudentLearningTargetRepository get() {
    // The argument order follows the repository constructor. Both arguments are read fresh from
    // their providers on every get, and each call yields a new repository.
    return newInstance(remoteDataSourceProvider.get(), coroutineScopeProvider.get());
  }

  public static StudentLearningTargetRepository_Factory create(
      Provider<StudentLearningTargetRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new StudentLearningTargetRepository_Factory(remoteDataSourceProvider, coroutineScopeProvider);
  }

  public static StudentLearningTargetRepository newInstance(
      StudentLearningTargetRemoteDataSource remoteDataSource, CoroutineScope coroutineScope) {
    return new StudentLearningTargetRepository(remoteDataSource, coroutineScope);
  }
}
