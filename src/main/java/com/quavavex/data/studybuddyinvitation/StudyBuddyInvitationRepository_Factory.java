/*
 * Assembles StudyBuddyInvitationRepository instances from a coroutine scope, a remote data source
 * and a local data source keyed by String that holds StudyBuddyInvitation values. create captures
 * the three providers. Each get resolves them in constructor order and forwards them to
 * newInstance.
 */
package com.quavavex.data.studybuddyinvitation;

import com.quavavex.data.core.LocalDataSource;
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StudyBuddyInvitationRepository_Factory implements Factory<StudyBuddyInvitationRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<StudyBuddyInvitationRemoteDataSource> remoteDataSourceProvider;

  /**
   * The generic types must match the repository constructor exactly, with String keys and
   * StudyBuddyInvitation values, so a provider for any other LocalDataSource pairing does not fit
   * this field.
   */
  private final Provider<LocalDataSource<String, StudyBuddyInvitation>> localDataSourceProvider;

  private StudyBuddyInvitationRepository_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StudyBuddyInvitationRemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource<String, StudyBuddyInvitation>> localDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public StudyBuddyInvitationRepository get() {
    // Every call returns a fresh repository. If the local data source provider hands back one
    // shared instance, all repositories built here share that same local source.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static StudyBuddyInvitationRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StudyBuddyInvitationRemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource<String, StudyBuddyInvitation>> localDataSourceProvider) {
    return new StudyBuddyInvitationRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  public static StudyBuddyInvitationRepository newInstance(CoroutineScope coroutineScope,
      StudyBuddyInvitationRemoteDataSource remoteDataSource,
      LocalDataSource<String, StudyBuddyInvitation> localDataSource) {
    return new StudyBuddyInvitationRepository(coroutineScope, remoteDataSource, localDataSource);
  }
}
