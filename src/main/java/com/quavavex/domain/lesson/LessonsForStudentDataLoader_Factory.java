/*
 * Creates LessonsForStudentDataLoader objects for Dagger from a user session manager provider and
 * a lesson repository provider. create stores both providers, and each get call resolves them and
 * builds a new loader through newInstance.
 */
package com.quavavex.domain.lesson;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonsForStudentDataLoader_Factory implements Factory<LessonsForStudentDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private LessonsForStudentDataLoader_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
  }

  @Override
  public LessonsForStudentDataLoader get() {
    // The session manager is resolved before the repository because Java evaluates arguments left
    // to right, so if it throws, the repository provider is never asked.
    return newInstance(userSessionManagerProvider.get(), lessonV2RepositoryProvider.get());
  }

  public static LessonsForStudentDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider) {
    return new LessonsForStudentDataLoader_Factory(userSessionManagerProvider, lessonV2RepositoryProvider);
  }

  /**
   * Usable without providers, taking ready values directly.
   */
  public static LessonsForStudentDataLoader newInstance(UserSessionManager userSessionManager,
      LessonV2Repository lessonV2Repository) {
    return new LessonsForStudentDataLoader(userSessionManager, lessonV2Repository);
  }
}
