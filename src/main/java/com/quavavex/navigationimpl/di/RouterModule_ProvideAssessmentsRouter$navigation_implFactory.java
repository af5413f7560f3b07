/*
 * Supplies an AssessmentsRouter built from three coordinators: AI assessment questions, web view
 * and phone verification. get resolves all three providers and passes them, in that order, to the
 * static provide method. That method forwards them to RouterModule.INSTANCE and rejects a null
 * result. create is the only way to build the factory because the constructor is private.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.aiassessments.router.AssessmentsRouter;
import com.quavavex.navigationimpl.coordinators.AiAssessmentQuestionsCoordinator;
import com.quavavex.navigationimpl.coordinators.PhoneVerificationCoordinator;
import com.quavavex.navigationimpl.coordinators.WebViewCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideAssessmentsRouter$navigation_implFactory implements Factory<AssessmentsRouter> {
  /**
   * The three provider fields are fixed at construction, and get reads each of them once per call.
   */
  private final Provider<AiAssessmentQuestionsCoordinator> aiAssessmentQuestionsCoordinatorProvider;

  private final Provider<WebViewCoordinator> webViewCoordinatorProvider;

  private final Provider<PhoneVerificationCoordinator> phoneVerificationCoordinatorProvider;

  private RouterModule_ProvideAssessmentsRouter$navigation_implFactory(
      Provider<AiAssessmentQuestionsCoordinator> aiAssessmentQuestionsCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider,
      Provider<PhoneVerificationCoordinator> phoneVerificationCoordinatorProvider) {
    this.aiAssessmentQuestionsCoordinatorProvider = aiAssessmentQuestionsCoordinatorProvider;
    this.webViewCoordinatorProvider = webViewCoordinatorProvider;
    this.phoneVerificationCoordinatorProvider = phoneVerificationCoordinatorProvider;
  }

  @Override
  public AssessmentsRouter get() {
    // Java evaluates arguments left to right, so the question coordinator is resolved before the
    // web view and phone verification ones. A provider that throws stops the later ones from being
    // resolved.
    return provideAssessmentsRouter$navigation_impl(aiAssessmentQuestionsCoordinatorProvider.get(), webViewCoordinatorProvider.get(), phoneVerificationCoordinatorProvider.get());
  }

  public static RouterModule_ProvideAssessmentsRouter$navigation_implFactory create(
      Provider<AiAssessmentQuestionsCoordinator> aiAssessmentQuestionsCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider,
      Provider<PhoneVerificationCoordinator> phoneVerificationCoordinatorProvider) {
    return new RouterModule_ProvideAssessmentsRouter$navigation_implFactory(aiAssessmentQuestionsCoordinatorProvider, webViewCoordinatorProvider, phoneVerificationCoordinatorProvider);
  }

  public static AssessmentsRouter provideAssessmentsRouter$navigation_impl(
      AiAssessmentQuestionsCoordinator aiAssessmentQuestionsCoordinator,
      WebViewCoordinator webViewCoordinator, PhoneVerificationCoordinator phoneVerificationCoordinator) {
    // Can be called directly with coordinators already built, which skips the providers but still
    // applies the null check to the module result.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideAssessmentsRouter$navigation_impl(aiAssessmentQuestionsCoordinator, webViewCoordinator, phoneVerificationCoordinator));
  }
}
