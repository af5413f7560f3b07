/*
 * Supplies an AiAssessmentQuestionsRouter to the Dagger graph by taking one
 * AiAssessmentQuestionsCoordinator from its provider and handing it to RouterModule.INSTANCE. The
 * static create method builds the factory, get resolves the coordinator on every call, and the
 * static provide method makes the module call and checks the result for null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.aiassessmentquestions.AiAssessmentQuestionsRouter;
import com.quavavex.navigationimpl.coordinators.AiAssessmentQuestionsCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideAiAssessmentQuestionsRouter$navigation_implFactory implements Factory<AiAssessmentQuestionsRouter> {
  /**
   * The field holds a provider rather than a resolved coordinator, so the coordinator is only
   * obtained when get runs.
   */
  private final Provider<AiAssessmentQuestionsCoordinator> aiAssessmentQuestionsCoordinatorProvider;

  private RouterModule_ProvideAiAssessmentQuestionsRouter$navigation_implFactory(Provider<AiAssessmentQuestionsCoordinator> aiAssessmentQuestionsCoordinatorProvider) {
    this.aiAssessmentQuestionsCoordinatorProvider = aiAssessmentQuestionsCoordinatorProvider;
  }

  @Override
  public AiAssessmentQuestionsRouter get() {
    return provideAiAssessmentQuestionsRouter$navigation_impl(aiAssessmentQuestionsCoordinatorProvider.get());
  }

  public static RouterModule_ProvideAiAssessmentQuestionsRouter$navigation_implFactory create(
      Provider<AiAssessmentQuestionsCoordinator> aiAssessmentQuestionsCoordinatorProvider) {
    return new RouterModule_ProvideAiAssessmentQuestionsRouter$navigation_implFactory(aiAssessmentQuestionsCoordinatorProvider);
  }

  public static AiAssessmentQuestionsRouter provideAiAssessmentQuestionsRouter$navigation_impl(
      AiAssessmentQuestionsCoordinator aiAssessmentQuestionsCoordinator) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideAiAssessmentQuestionsRouter$navigation_impl(aiAssessmentQuestionsCoordinator));
  }
}
