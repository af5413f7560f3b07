/*
 * Builds a TranscriptDomainModelDataLoader from four inputs: a
 * LessonTranscriptForLessonDataLoader, a UserRepository, a ResourceManager and an
 * ImageUrlProvider. create stores the four providers, and each get() resolves them in constructor
 * order to build a new loader. The loader it produces is the first input of
 * TranscriptPageSubViewModel_Factory. That sub view model in turn feeds
 * LessonV2HistoryDetailsViewModel_Factory, which makes this the deepest step of that chain.
 */
package com.quavavex.subfeature.lessonhistory;

import com.quavavex.data.user.UserRepository;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TranscriptDomainModelDataLoader_Factory implements Factory<TranscriptDomainModelDataLoader> {
  /**
   * Wraps the lesson transcript loader that the domain-model loader builds on. It is the first
   * argument of the constructor.
   */
  private final Provider<LessonTranscriptForLessonDataLoader> transcriptForLessonDataLoaderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * The name has no Provider suffix, but the field holds a Provider of ImageUrlProvider.
   */
  private final Provider<ImageUrlProvider> imageUrlProvider;

  private TranscriptDomainModelDataLoader_Factory(
      Provider<LessonTranscriptForLessonDataLoader> transcriptForLessonDataLoaderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.transcriptForLessonDataLoaderProvider = transcriptForLessonDataLoaderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public TranscriptDomainModelDataLoader get() {
    // All four providers are resolved, left to right, on every call. A throwing provider stops
    // construction after the earlier ones have already run.
    return newInstance(transcriptForLessonDataLoaderProvider.get(), userRepositoryProvider.get(), resourceManagerProvider.get(), imageUrlProvider.get());
  }

  public static TranscriptDomainModelDataLoader_Factory create(
      Provider<LessonTranscriptForLessonDataLoader> transcriptForLessonDataLoaderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new TranscriptDomainModelDataLoader_Factory(transcriptForLessonDataLoaderProvider, userRepositoryProvider, resourceManagerProvider, imageUrlProvider);
  }

  /**
   * Constructs the loader from values already resolved, so tests or callers can bypass the
   * providers.
   */
  public static TranscriptDomainModelDataLoader newInstance(
      LessonTranscriptForLessonDataLoader transcriptForLessonDataLoader,
      UserRepository userRepository, ResourceManager resourceManager, ImageUrlProvider imageUrlProvider) {
    return new TranscriptDomainModelDataLoader(transcriptForLessonDataLoader, userRepository, resourceManager, imageUrlProvider);
  }
}
