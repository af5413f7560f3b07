/*
 * Builds a StudentOnboardingRepository for Dagger from a kotlinx CoroutineScope provider and a
 * StudentOnboardingRemoteDataSource provider. create captures both providers. get resolves them,
 * scope first, and passes them to newInstance, which calls the repository constructor.
 */
package com.quavavex.data.studentonboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StudentOnboardingRepository_Factory implements Factory<StudentOnboardingRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<StudentOnboardingRemoteDataSource> remoteDataSourceProvider;

  private StudentOnboardingRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StudentOnboardingRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public StudentOnboardingRepository get() {
    // Every call yields a new repository. Whether the scope and data source are shared between
    // repositories depends on the providers passed to create.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static StudentOnboardingRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StudentOnboardingRemoteDataSource> remoteDataSourceProvider) {
    return new StudentOnboardingRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  /**
   * Usable directly when the scope and data source are already at hand.
   */
  public static StudentOnboardingRepository newInstance(CoroutineScope coroutineScope,
      StudentOnboardingRemoteDataSource remoteDataSource) {
    return new StudentOnboardingRepository(coroutineScope, remoteDataSource);
  }
}
