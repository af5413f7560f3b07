/*
 * Creates CorrectiveFeedbackDomainModelDataLoader objects from three providers: one for the
 * feedback repository, one for the correction repository and one for the UserSessionManager. The
 * constructor or create only stores the providers. Nothing is resolved until get() runs; it then
 * reads all three in declaration order and passes them to newInstance, the one place that calls
 * the loader constructor.
 */
package com.quavavex.feature.lessonhistory;

import com.quavavex.data.correctivefeedback.CorrectiveFeedbackRepository;
import com.quavavex.data.correctivefeedbackcorrection.CorrectiveFeedbackCorrectionRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorrectiveFeedbackDomainModelDataLoader_Factory implements Factory<CorrectiveFeedbackDomainModelDataLoader> {
  private final Provider<CorrectiveFeedbackRepository> correctiveFeedbackRepositoryProvider;

  private final Provider<CorrectiveFeedbackCorrectionRepository> correctiveFeedbackCorrectionRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public CorrectiveFeedbackDomainModelDataLoader_Factory(
      Provider<CorrectiveFeedbackRepository> correctiveFeedbackRepositoryProvider,
      Provider<CorrectiveFeedbackCorrectionRepository> correctiveFeedbackCorrectionRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.correctiveFeedbackRepositoryProvider = correctiveFeedbackRepositoryProvider;
    this.correctiveFeedbackCorrectionRepositoryProvider = correctiveFeedbackCorrectionRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public CorrectiveFeedbackDomainModelDataLoader get() {
    // A new loader is built on every call. Nothing is cached here, so any sharing of the three
    // dependencies comes from the providers themselves.
    return newInstance(correctiveFeedbackRepositoryProvider.get(), correctiveFeedbackCorrectionRepositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static CorrectiveFeedbackDomainModelDataLoader_Factory create(
      Provider<CorrectiveFeedbackRepository> correctiveFeedbackRepositoryProvider,
      Provider<CorrectiveFeedbackCorrectionRepository> correctiveFeedbackCorrectionRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new CorrectiveFeedbackDomainModelDataLoader_Factory(correctiveFeedbackRepositoryProvider, correctiveFeedbackCorrectionRepositoryProvider, userSessionManagerProvider);
  }

  /**
   * Argument order must match the loader constructor: feedback repository, correction repository,
   * then session manager.
   */
  public static CorrectiveFeedbackDomainModelDataLoader newInstance(
      CorrectiveFeedbackRepository correctiveFeedbackRepository,
      CorrectiveFeedbackCorrectionRepository correctiveFeedbackCorrectionRepository,
      UserSessionManager userSessionManager) {
    return new CorrectiveFeedbackDomainModelDataLoader(correctiveFeedbackRepository, correctiveFeedbackCorrectionRepository, userSessionManager);
  }
}
