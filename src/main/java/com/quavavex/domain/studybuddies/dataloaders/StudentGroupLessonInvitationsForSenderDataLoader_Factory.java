/*
 * Creates StudentGroupLessonInvitationsForSenderDataLoader instances from the same two
 * dependencies as the recipient-side factory: the user session manager and the student group
 * lesson invitation repository. create stores both providers, and get resolves them afresh on each
 * call before newInstance constructs the loader.
 */
package com.quavavex.domain.studybuddies.dataloaders;

import com.quavavex.data.studentgrouplessoninvitation.StudentGroupLessonInvitationRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentGroupLessonInvitationsForSenderDataLoader_Factory implements Factory<StudentGroupLessonInvitationsForSenderDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentGroupLessonInvitationRepository> studentGroupLessonInvitationRepositoryProvider;

  /**
   * The fields are final and set once here, so a factory always resolves through the providers it
   * was created with.
   */
  private StudentGroupLessonInvitationsForSenderDataLoader_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentGroupLessonInvitationRepository> studentGroupLessonInvitationRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentGroupLessonInvitationRepositoryProvider = studentGroupLessonInvitationRepositoryProvider;
  }

  @Override
  public StudentGroupLessonInvitationsForSenderDataLoader get() {
    // If a provider throws while resolving, get stops before any loader is built, and the
    // exception reaches the caller unchanged.
    return newInstance(userSessionManagerProvider.get(), studentGroupLessonInvitationRepositoryProvider.get());
  }

  public static StudentGroupLessonInvitationsForSenderDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentGroupLessonInvitationRepository> studentGroupLessonInvitationRepositoryProvider) {
    return new StudentGroupLessonInvitationsForSenderDataLoader_Factory(userSessionManagerProvider, studentGroupLessonInvitationRepositoryProvider);
  }

  public static StudentGroupLessonInvitationsForSenderDataLoader newInstance(
      UserSessionManager userSessionManager,
      StudentGroupLessonInvitationRepository studentGroupLessonInvitationRepository) {
    return new StudentGroupLessonInvitationsForSenderDataLoader(userSessionManager, studentGroupLessonInvitationRepository);
  }
}
