/*
 * Supplies GetRecentTutorsByLessonV2HistoryDataLoader instances through Dagger's Factory
 * interface, holding one provider each for the user session manager, the lesson repository and the
 * tutor repository. The private constructor leaves create as the only way to build the factory.
 * get then resolves all three providers and passes their values to newInstance in constructor
 * order.
 */
package com.quavavex.domain.lesson;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRecentTutorsByLessonV2HistoryDataLoader_Factory implements Factory<GetRecentTutorsByLessonV2HistoryDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private GetRecentTutorsByLessonV2HistoryDataLoader_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
  }

  @Override
  public GetRecentTutorsByLessonV2HistoryDataLoader get() {
    // Java evaluates arguments left to right, so the session manager is resolved first, then the
    // lesson repository, then the tutor repository, and a provider that throws stops the later
    // ones from being asked.
    return newInstance(userSessionManagerProvider.get(), lessonV2RepositoryProvider.get(), tutorRepositoryProvider.get());
  }

  public static GetRecentTutorsByLessonV2HistoryDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    // The providers are stored, not called, so nothing is resolved until get runs.
    return new GetRecentTutorsByLessonV2HistoryDataLoader_Factory(userSessionManagerProvider, lessonV2RepositoryProvider, tutorRepositoryProvider);
  }

  public static GetRecentTutorsByLessonV2HistoryDataLoader newInstance(
      UserSessionManager userSessionManager, LessonV2Repository lessonV2Repository,
      TutorRepository tutorRepository) {
    return new GetRecentTutorsByLessonV2HistoryDataLoader(userSessionManager, lessonV2Repository, tutorRepository);
  }
}
