/*
 * Creates StudyBuddyPreferencesDataLoader instances from a user session manager provider and a
 * study buddy preferences repository provider. create wraps the providers, and get resolves them
 * in declared order on each call before newInstance constructs the loader.
 */
package com.quavavex.domain.studybuddies.dataloaders;

import com.quavavex.data.studybuddypreferences.StudyBuddyPreferencesRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudyBuddyPreferencesDataLoader_Factory implements Factory<StudyBuddyPreferencesDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudyBuddyPreferencesRepository> studyBuddyPreferencesRepositoryProvider;

  private StudyBuddyPreferencesDataLoader_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudyBuddyPreferencesRepository> studyBuddyPreferencesRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studyBuddyPreferencesRepositoryProvider = studyBuddyPreferencesRepositoryProvider;
  }

  /**
   * A fresh loader comes back on every call. The providers, not this class, decide whether its
   * session manager and repository are shared across loaders.
   */
  @Override
  public StudyBuddyPreferencesDataLoader get() {
    return newInstance(userSessionManagerProvider.get(), studyBuddyPreferencesRepositoryProvider.get());
  }

  public static StudyBuddyPreferencesDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudyBuddyPreferencesRepository> studyBuddyPreferencesRepositoryProvider) {
    return new StudyBuddyPreferencesDataLoader_Factory(userSessionManagerProvider, studyBuddyPreferencesRepositoryProvider);
  }

  /**
   * Builds a loader from already-resolved dependencies without going through any provider.
   */
  public static StudyBuddyPreferencesDataLoader newInstance(
      UserSessionManager userSessionManager,
      StudyBuddyPreferencesRepository studyBuddyPreferencesRepository) {
    return new StudyBuddyPreferencesDataLoader(userSessionManager, studyBuddyPreferencesRepository);
  }
}
