/*
 * Yields StudyBuddyInvitationsForRecipientDataLoader instances built from the user session manager
 * and the study buddy invitation repository. create captures the two providers, and get resolves
 * them on each request, session manager first. newInstance then runs the loader constructor with
 * the results.
 */
package com.quavavex.domain.studybuddies.dataloaders;

import com.quavavex.data.studybuddyinvitation.StudyBuddyInvitationRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudyBuddyInvitationsForRecipientDataLoader_Factory implements Factory<StudyBuddyInvitationsForRecipientDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudyBuddyInvitationRepository> studyBuddyInvitationRepositoryProvider;

  /**
   * Private, so instances come only from create. No argument is checked, and a null provider
   * surfaces as a NullPointerException on the first get.
   */
  private StudyBuddyInvitationsForRecipientDataLoader_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudyBuddyInvitationRepository> studyBuddyInvitationRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studyBuddyInvitationRepositoryProvider = studyBuddyInvitationRepositoryProvider;
  }

  @Override
  public StudyBuddyInvitationsForRecipientDataLoader get() {
    return newInstance(userSessionManagerProvider.get(), studyBuddyInvitationRepositoryProvider.get());
  }

  public static StudyBuddyInvitationsForRecipientDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudyBuddyInvitationRepository> studyBuddyInvitationRepositoryProvider) {
    return new StudyBuddyInvitationsForRecipientDataLoader_Factory(userSessionManagerProvider, studyBuddyInvitationRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies, skipping the
   * providers entirely.
   */
  public static StudyBuddyInvitationsForRecipientDataLoader newInstance(
      UserSessionManager userSessionManager,
      StudyBuddyInvitationRepository studyBuddyInvitationRepository) {
    return new StudyBuddyInvitationsForRecipientDataLoader(userSessionManager, studyBuddyInvitationRepository);
  }
}
