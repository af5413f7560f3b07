/*
 * Builds CorrectiveFeedbackDomainModelDataLoader objects for dependency injection from two
 * repository providers and a user session manager provider. create only stores the three providers
 * and calls none of them. Each get() call then asks every provider for a value at that moment and
 * hands the three results to newInstance, which runs the loader's constructor. The factory keeps
 * no instance between calls, so every get() yields a new loader; whether its dependencies are
 * shared depends only on what the providers return.
 */
package com.quavavex.subfeature.lessonhistory;

import com.quavavex.data.correctivefeedback.CorrectiveFeedbackRepository;
import com.quavavex.data.correctivefeedbackcorrection.CorrectiveFeedbackCorrectionRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Silences unchecked, raw-type, cast and Kotlin-internal-access warnings for the whole class; it
 * has no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CorrectiveFeedbackDomainModelDataLoader_Factory implements Factory<CorrectiveFeedbackDomainModelDataLoader> {
  private final Provider<CorrectiveFeedbackRepository> correctiveFeedbackRepositoryProvider;

  private final Provider<CorrectiveFeedbackCorrectionRepository> correctiveFeedbackCorrectionRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  // Private, so create is the only way code outside this class can obtain the factory.
  private CorrectiveFeedbackDomainModelDataLoader_Factory(
      Provider<CorrectiveFeedbackRepository> correctiveFeedbackRepositoryProvider,
      Provider<CorrectiveFeedbackCorrectionRepository> correctiveFeedbackCorrectionRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.correctiveFeedbackRepositoryProvider = correctiveFeedbackRepositoryProvider;
    this.correctiveFeedbackCorrectionRepositoryProvider = correctiveFeedbackCorrectionRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public CorrectiveFeedbackDomainModelDataLoader get() {
    // Values are read in the loader constructor's parameter order. The three types differ, so a
    // reordering that misses newInstance fails to compile rather than sending a value to the wrong
    // parameter.
    return newInstance(correctiveFeedbackRepositoryProvider.get(), correctiveFeedbackCorrectionRepositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static CorrectiveFeedbackDomainModelDataLoader_Factory create(
      Provider<CorrectiveFeedbackRepository> correctiveFeedbackRepositoryProvider,
      Provider<CorrectiveFeedbackCorrectionRepository> correctiveFeedbackCorrectionRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new CorrectiveFeedbackDomainModelDataLoader_Factory(correctiveFeedbackRepositoryProvider, correctiveFeedbackCorrectionRepositoryProvider, userSessionManagerProvider);
  }

  // Lets a caller that already holds the three dependencies build the loader directly, with no
  // providers involved.
  public static CorrectiveFeedbackDomainModelDataLoader newInstance(
      CorrectiveFeedbackRepository correctiveFeedbackRepository,
      CorrectiveFeedbackCorrectionRepository correctiveFeedbackCorrectionRepository,
      UserSessionManager userSessionManager) {
    return new CorrectiveFeedbackDomainModelDataLoader(correctiveFeedbackRepository, correctiveFeedbackCorrectionRepository, userSessionManager);
  }
}
