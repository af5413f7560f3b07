/*
 * Supplies StudentGroupLessonInvitationRepository instances to Dagger by combining a coroutine
 * scope, a remote data source for invitations, and a local data source keyed by String that holds
 * StudentGroupLessonInvitation values. create stores the three providers, and they are read only
 * inside get. get forwards their current values to newInstance and so to the repository
 * constructor.
 */
package com.quavavex.data.studentgrouplessoninvitation;

import com.quavavex.data.core.LocalDataSource;
import com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StudentGroupLessonInvitationRepository_Factory implements Factory<StudentGroupLessonInvitationRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<StudentGroupLessonInvitationRemoteDataSource> remoteDataSourceProvider;

  /**
   * Dagger matches bindings on the full generic type, so only a LocalDataSource bound with exactly
   * these String and StudentGroupLessonInvitation arguments can fill this provider.
   */
  private final Provider<LocalDataSource<String, StudentGroupLessonInvitation>> localDataSourceProvider;

  private StudentGroupLessonInvitationRepository_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StudentGroupLessonInvitationRemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource<String, StudentGroupLessonInvitation>> localDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public StudentGroupLessonInvitationRepository get() {
    // The scope comes first here, while in the learning target repository factory the remote
    // source leads. Each factory follows its own constructor's parameter order.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static StudentGroupLessonInvitationRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StudentGroupLessonInvitationRemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource<String, StudentGroupLessonInvitation>> localDataSourceProvider) {
    return new StudentGroupLessonInvitationRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  public static StudentGroupLessonInvitationRepository newInstance(
      CoroutineScope coroutineScope,
      StudentGroupLessonInvitationRemoteDataSource remoteDataSource,
      LocalDataSource<String, StudentGroupLessonInvitation> localDataSource) {
    return new StudentGroupLessonInvitationRepository(coroutineScope, remoteDataSource, localDataSource);
  }
}
