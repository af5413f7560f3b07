/*
 * Supplies AssessmentsDataLoader objects to Dagger. It keeps one Provider for each constructor
 * dependency and, on every get(), asks each provider for a value and passes the three values to
 * the constructor through newInstance. The constructor is private, so factory objects come only
 * from create. newInstance can also be called directly with dependencies already in hand, which
 * skips the providers.
 */
package com.quavavex.feature.aiassessments.domain;

import com.quavavex.data.aiuserassessment.AiUserAssessmentRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssessmentsDataLoader_Factory implements Factory<AssessmentsDataLoader> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<AiUserAssessmentRepository> aiUserAssessmentRepositoryProvider;

  private AssessmentsDataLoader_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AiUserAssessmentRepository> aiUserAssessmentRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.aiUserAssessmentRepositoryProvider = aiUserAssessmentRepositoryProvider;
  }

  @Override
  public AssessmentsDataLoader get() {
    // The providers are read in the same order as the constructor's parameters. Each call builds a
    // new AssessmentsDataLoader, even when a provider hands back a shared dependency.
    return newInstance(dispatcherProvider.get(), userSessionManagerProvider.get(), aiUserAssessmentRepositoryProvider.get());
  }

  public static AssessmentsDataLoader_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AiUserAssessmentRepository> aiUserAssessmentRepositoryProvider) {
    return new AssessmentsDataLoader_Factory(dispatcherProvider, userSessionManagerProvider, aiUserAssessmentRepositoryProvider);
  }

  public static AssessmentsDataLoader newInstance(DispatcherProvider dispatcherProvider,
      UserSessionManager userSessionManager, AiUserAssessmentRepository aiUserAssessmentRepository) {
    return new AssessmentsDataLoader(dispatcherProvider, userSessionManager, aiUserAssessmentRepository);
  }
}
