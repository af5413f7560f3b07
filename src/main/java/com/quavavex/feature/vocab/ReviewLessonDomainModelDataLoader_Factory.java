/*
 * Supplies ReviewLessonDomainModelDataLoader instances from five dependencies: the vocabulary,
 * lesson and tutor repositories, the user session manager and an image URL provider. The object
 * graph calls create() once with one provider per dependency. Each get() then resolves all five
 * providers and passes them to newInstance, which constructs a new loader. newInstance can also be
 * called directly with ready-made dependencies.
 */
package com.quavavex.feature.vocab;

import com.quavavex.data.camblyvocab.QuavavexVocabRepository;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReviewLessonDomainModelDataLoader_Factory implements Factory<ReviewLessonDomainModelDataLoader> {
  private final Provider<QuavavexVocabRepository> quavavexVocabRepositoryProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Named without a Provider suffix, but it is still a Provider<ImageUrlProvider>; its get()
   * returns the ImageUrlProvider given to the constructor as the last argument.
   */
  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * Private, so create() is the only entry point; no provider is called while the factory is
   * built.
   */
  private ReviewLessonDomainModelDataLoader_Factory(
      Provider<QuavavexVocabRepository> quavavexVocabRepositoryProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.quavavexVocabRepositoryProvider = quavavexVocabRepositoryProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public ReviewLessonDomainModelDataLoader get() {
    // The providers are resolved in declaration order on every call, so each get() yields a new
    // loader even when the underlying dependencies are shared.
    return newInstance(quavavexVocabRepositoryProvider.get(), lessonV2RepositoryProvider.get(), tutorRepositoryProvider.get(), userSessionManagerProvider.get(), imageUrlProvider.get());
  }

  public static ReviewLessonDomainModelDataLoader_Factory create(
      Provider<QuavavexVocabRepository> quavavexVocabRepositoryProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new ReviewLessonDomainModelDataLoader_Factory(quavavexVocabRepositoryProvider, lessonV2RepositoryProvider, tutorRepositoryProvider, userSessionManagerProvider, imageUrlProvider);
  }

  public static ReviewLessonDomainModelDataLoader newInstance(
      QuavavexVocabRepository quavavexVocabRepository, LessonV2Repository lessonV2Repository,
      TutorRepository tutorRepository, UserSessionManager userSessionManager,
      ImageUrlProvider imageUrlProvider) {
    return new ReviewLessonDomainModelDataLoader(quavavexVocabRepository, lessonV2Repository, tutorRepository, userSessionManager, imageUrlProvider);
  }
}
