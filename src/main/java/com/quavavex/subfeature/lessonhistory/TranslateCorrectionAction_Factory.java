/*
 * Builds a TranslateCorrectionAction around a CorrectiveFeedbackCorrectionRepository. This is the
 * same dependency that ReportCorrectionAction_Factory uses. create stores the repository provider,
 * and each get() resolves it and constructs a new action through newInstance.
 */
package com.quavavex.subfeature.lessonhistory;

import com.quavavex.data.correctivefeedbackcorrection.CorrectiveFeedbackCorrectionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TranslateCorrectionAction_Factory implements Factory<TranslateCorrectionAction> {
  private final Provider<CorrectiveFeedbackCorrectionRepository> correctiveFeedbackCorrectionRepositoryProvider;

  private TranslateCorrectionAction_Factory(
      Provider<CorrectiveFeedbackCorrectionRepository> correctiveFeedbackCorrectionRepositoryProvider) {
    this.correctiveFeedbackCorrectionRepositoryProvider = correctiveFeedbackCorrectionRepositoryProvider;
  }

  @Override
  public TranslateCorrectionAction get() {
    // This factory caches nothing, so whether this action shares a repository with the report
    // action depends on how the repository provider is bound.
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
