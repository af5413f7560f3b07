/*
 * Builds StudyBuddyPreferencesRepository instances from a coroutine scope provider and a remote
 * data source provider. create is the entry point because the constructor is private. get resolves
 * the scope first, then the data source, before calling newInstance.
 */
package com.quavavex.data.studybuddypreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StudyBuddyPreferencesRepository_Factory implements Factory<StudyBuddyPreferencesRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<StudyBuddyPreferencesRemoteDataSource> remoteDataSourceProvider;

  private StudyBuddyPreferencesRepository_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StudyBuddyPreferencesRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public StudyBuddyPreferencesRepository get() {
    // Unlike the invitation repository, no local data source is involved, so the repository is
    // built from the scope and the remote source alone.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static StudyBuddyPreferencesRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StudyBuddyPreferencesRemoteDataSource> remoteDataSourceProvider) {
    return new StudyBuddyPreferencesRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  public static StudyBuddyPreferencesRepository newInstance(CoroutineScope coroutineScope,
      StudyBuddyPreferencesRemoteDataSource remoteDataSource) {
    return new StudyBuddyPreferencesRepository(coroutineScope, remoteDataSource);
  }
}
