/*
 * Builds a ReportCorrectionAction around a CorrectiveFeedbackCorrectionRepository. create stores
 * the repository provider, and every get() resolves it and constructs a new action through
 * newInstance. LessonV2HistoryDetailsViewModel_Factory takes this action type as one of its
 * inputs.
 */
package com.quavavex.subfeature.lessonhistory;

import com.quavavex.data.correctivefeedbackcorrection.CorrectiveFeedbackCorrectionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportCorrectionAction_Factory implements Factory<ReportCorrectionAction> {
  private final Provider<CorrectiveFeedbackCorrectionRepository> correctiveFeedbackCorrectionRepositoryProvider;

  private ReportCorrectionAction_Factory(
      Provider<CorrectiveFeedbackCorrectionRepository> correctiveFeedbackCorrectionRepositoryProvider) {
    this.correctiveFeedbackCorrectionRepositoryProvider = correctiveFeedbackCorrectionRepositoryProvider;
  }

  @Override
  public ReportCorrectionAction get() {
    // Whether successive actions share one repository depends on how the repository provider is
    // bound; this factory does not cache anything.
    return newInstance(correctiveFeedbackCorrectionRepositoryProvider.get());
  }

  public static ReportCorrectionAction_Factory create(
      Provider<CorrectiveFeedbackCorrectionRepository> correctiveFeedbackCorrectionRepositoryProvider) {
    return new ReportCorrectionAction_Factory(correctiveFeedbackCorrectionRepositoryProvider);
  }

  public static ReportCorrectionAction newInstance(
      CorrectiveFeedbackCorrectionRepository correctiveFeedbackCorrectionRepository) {
    return new ReportCorrectionAction(correctiveFeedbackCorrectionRepository);
  }
}
