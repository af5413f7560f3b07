/*
 * Builds a StudentProfileRepository for Dagger from providers of a kotlinx CoroutineScope and a
 * StudentProfileRemoteDataSource. create keeps both providers. get resolves them, scope first,
 * then passes them through newInstance to the repository constructor.
 */
package com.quavavex.data.studentprofile;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StudentProfileRepository_Factory implements Factory<StudentProfileRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<StudentProfileRemoteDataSource> remoteDataSourceProvider;

  private StudentProfileRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StudentProfileRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public StudentProfileRepository get() {
    // Each call returns a new repository. Whether it shares its scope or data source with others
    // depends on the providers passed to create.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static StudentProfileRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StudentProfileRemoteDataSource> remoteDataSourceProvider) {
    return new StudentProfileRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static StudentProfileRepository newInstance(CoroutineScope coroutineScope,
      StudentProfileRemoteDataSource remoteDataSource) {
    return new StudentProfileRepository(coroutineScope, remoteDataSource);
  }
}
