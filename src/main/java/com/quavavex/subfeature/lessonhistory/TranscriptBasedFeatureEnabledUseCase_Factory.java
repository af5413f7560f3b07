/*
 * Builds a TranscriptBasedFeatureEnabledUseCase from a LessonV2Repository and an Environment.
 * create only stores both providers. Each get() resolves them in that order and constructs a new
 * use case. LessonV2HistoryDetailsViewModel_Factory takes this use case as one of its
 * dependencies.
 */
package com.quavavex.subfeature.lessonhistory;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TranscriptBasedFeatureEnabledUseCase_Factory implements Factory<TranscriptBasedFeatureEnabledUseCase> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<Environment> environmentProvider;

  private TranscriptBasedFeatureEnabledUseCase_Factory(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<Environment> environmentProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public TranscriptBasedFeatureEnabledUseCase get() {
    // The repository provider is called before the environment provider. If the repository lookup
    // throws, the environment is never resolved.
    return newInstance(lessonV2RepositoryProvider.get(), environmentProvider.get());
  }

  public static TranscriptBasedFeatureEnabledUseCase_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<Environment> environmentProvider) {
    return new TranscriptBasedFeatureEnabledUseCase_Factory(lessonV2RepositoryProvider, environmentProvider);
  }

  /**
   * The two parameters have different types, so passing them in the wrong order fails to compile.
   */
  public static TranscriptBasedFeatureEnabledUseCase newInstance(
      LessonV2Repository lessonV2Repository, Environment environment) {
    return new TranscriptBasedFeatureEnabledUseCase(lessonV2Repository, environment);
  }
}
