/*
 * Constructs StudentRepository objects from a CoroutineScope and a StudentRemoteDataSource, both
 * supplied through providers captured by create. Each get() resolves both and calls newInstance,
 * which runs the constructor.
 */
package com.quavavex.data.student;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StudentRepository_Factory implements Factory<StudentRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<StudentRemoteDataSource> remoteDataSourceProvider;

  private StudentRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StudentRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public StudentRepository get() {
    // The scope comes first, matching the StudentRepository constructor. The studentactivitystat
    // repository factory takes its two matching arguments in the opposite order, so keep each call
    // in line with its own constructor.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static StudentRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StudentRemoteDataSource> remoteDataSourceProvider) {
    return new StudentRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  public static StudentRepository newInstance(CoroutineScope coroutineScope,
      StudentRemoteDataSource remoteDataSource) {
    return new StudentRepository(coroutineScope, remoteDataSource);
  }
}
