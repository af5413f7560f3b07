/*
 * Builds a StudentProfileFieldRepository for Dagger from providers of a kotlinx CoroutineScope and
 * a StudentProfileFieldRemoteDataSource. create wraps both providers in a factory. get resolves
 * them, scope first, and newInstance passes them to the repository constructor.
 */
package com.quavavex.data.studentprofile;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StudentProfileFieldRepository_Factory implements Factory<StudentProfileFieldRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<StudentProfileFieldRemoteDataSource> remoteDataSourceProvider;

  /**
   * Private, so instances come only from create.
   */
  private StudentProfileFieldRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StudentProfileFieldRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public StudentProfileFieldRepository get() {
    // A new repository is constructed on each call. Any sharing of the scope or data source is
    // decided by the providers given to create.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static StudentProfileFieldRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StudentProfileFieldRemoteDataSource> remoteDataSourceProvider) {
    return new StudentProfileFieldRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  public static StudentProfileFieldRepository newInstance(CoroutineScope coroutineScope,
      StudentProfileFieldRemoteDataSource remoteDataSource) {
    return new StudentProfileFieldRepository(coroutineScope, remoteDataSource);
  }
}
