/*
 * Provides AiAssessmentQuestionsCoordinator. It resolves a UserSessionManager and an
 * AiAssessmentQuestionsNavigator from providers, in that order, and passes them to
 * CoordinatorModule.INSTANCE.provideAiAssessmentQuestionsCoordinator. The static provide method
 * can also be called directly with ready values, without the providers.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.AiAssessmentQuestionsCoordinator;
import com.quavavex.navigationimpl.navigators.AiAssessmentQuestionsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideAiAssessmentQuestionsCoordinatorFactory implements Factory<AiAssessmentQuestionsCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<AiAssessmentQuestionsNavigator> navigatorProvider;

  private CoordinatorModule_ProvideAiAssessmentQuestionsCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AiAssessmentQuestionsNavigator> navigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AiAssessmentQuestionsCoordinator get() {
    // No result is cached here; each get call asks both providers again and calls the module
    // method again.
    return provideAiAssessmentQuestionsCoordinator(userSessionManagerProvider.get(), navigatorProvider.get());
  }

  public static CoordinatorModule_ProvideAiAssessmentQuestionsCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AiAssessmentQuestionsNavigator> navigatorProvider) {
    return new CoordinatorModule_ProvideAiAssessmentQuestionsCoordinatorFactory(userSessionManagerProvider, navigatorProvider);
  }

  public static AiAssessmentQuestionsCoordinator provideAiAssessmentQuestionsCoordinator(
      UserSessionManager userSessionManager, AiAssessmentQuestionsNavigator navigator) {
    // The module's return value is checked for null here, so a null becomes a NullPointerException
    // thrown from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideAiAssessmentQuestionsCoordinator(userSessionManager, navigator));
  }
}
