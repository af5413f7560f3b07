/*
 * Builds TranslateCorrectionAction objects for Dagger from a provider of the correction
 * repository. get() takes a repository from the provider on each call and passes it to
 * newInstance, which holds the single constructor call. create wraps a provider so the graph can
 * keep one reusable factory.
 */
package com.quavavex.feature.lessonhistory;

import com.quavavex.data.correctivefeedbackcorrection.CorrectiveFeedbackCorrectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslateCorrectionAction_Factory implements Factory<TranslateCorrectionAction> {
  /**
   * Kept unresolved so the repository is fetched only when get() runs, not when the factory is
   * built.
   */
  private final Provider<CorrectiveFeedbackCorrectionRepository> correctiveFeedbackCorrectionRepositoryProvider;

  public TranslateCorrectionAction_Factory(
      Provider<CorrectiveFeedbackCorrectionRepository> correctiveFeedbackCorrectionRepositoryProvider) {
    this.correctiveFeedbackCorrectionRepositoryProvider = correctiveFeedbackCorrectionRepositoryProvider;
  }

  @Override
  public TranslateCorrectionAction get() {
    return newInstance(correctiveFeedbackCorrectionRepositoryProvider.get());
  }

  public static TranslateCorrectionAction_Factory create(
      Provider<CorrectiveFeedbackCorrectionRepository> correctiveFeedbackCorrectionRepositoryProvider) {
    return new TranslateCorrectionAction_Factory(correctiveFeedbackCorrectionRepositoryProvider);
  }

  public static TranslateCorrectionAction newInstance(
      CorrectiveFeedbackCorrectionRepository correctiveFeedbackCorrectionRepository) {
    return new TranslateCorrectionAction(correctiveFeedbackCorrectionRepository);
  }
}
