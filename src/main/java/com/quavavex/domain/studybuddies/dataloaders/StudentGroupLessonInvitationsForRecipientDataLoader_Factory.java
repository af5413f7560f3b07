/*
 * Produces StudentGroupLessonInvitationsForRecipientDataLoader instances from a provider of the
 * user session manager and a provider of the student group lesson invitation repository. Callers
 * build the factory with create and request loaders with get. Each get resolves both providers,
 * session manager first, and passes them to newInstance.
 */
package com.quavavex.domain.studybuddies.dataloaders;

import com.quavavex.data.studentgrouplessoninvitation.StudentGroupLessonInvitationRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentGroupLessonInvitationsForRecipientDataLoader_Factory implements Factory<StudentGroupLessonInvitationsForRecipientDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentGroupLessonInvitationRepository> studentGroupLessonInvitationRepositoryProvider;

  private StudentGroupLessonInvitationsForRecipientDataLoader_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentGroupLessonInvitationRepository> studentGroupLessonInvitationRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentGroupLessonInvitationRepositoryProvider = studentGroupLessonInvitationRepositoryProvider;
  }

  /**
   * No instance is cached here, so two get calls yield two distinct loaders, even if the providers
   * return the same dependencies.
   */
  @Override
  public StudentGroupLessonInvitationsForRecipientDataLoader get() {
    return newInstance(userSessionManagerProvider.get(), studentGroupLessonInvitationRepositoryProvider.get());
  }

  public static StudentGroupLessonInvitationsForRecipientDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentGroupLessonInvitationRepository> studentGroupLessonInvitationRepositoryProvider) {
    return new StudentGroupLessonInvitationsForRecipientDataLoader_Factory(userSessionManagerProvider, studentGroupLessonInvitationRepositoryProvider);
  }

  /**
   * Argument order matches the loader constructor: session manager, then repository. Other code
   * can use this method to build a loader from dependencies it already holds.
   */
  public static StudentGroupLessonInvitationsForRecipientDataLoader newInstance(
      UserSessionManager userSessionManager,
      StudentGroupLessonInvitationRepository studentGroupLessonInvitationRepository) {
    return new StudentGroupLessonInvitationsForRecipientDataLoader(userSessionManager, studentGroupLessonInvitationRepository);
  }
}
