/*
 * Builds AssessmentsViewModel for Dagger from eight providers, among them a session manager, a
 * router, a data loader and a logging manager. create stores the providers, and get resolves every
 * one of them on each call. newInstance then runs the constructor with the values, so each get
 * returns a new view model. The same eight types, in the same order, run through the fields,
 * create, get, newInstance and the constructor.
 */
package com.quavavex.feature.aiassessments;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.domain.placementquiz.PlacementQuizResultUrlProvider;
import com.quavavex.feature.aiassessments.domain.AssessmentsDataLoader;
import com.quavavex.feature.aiassessments.domain.NewAssessmentCardClickedAction;
import com.quavavex.feature.aiassessments.router.AssessmentsRouter;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssessmentsViewModel_Factory implements Factory<AssessmentsViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<AssessmentsRouter> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Named dispatcherProvider but holds a Provider of DispatcherProvider. get unwraps it once to
   * obtain the DispatcherProvider instance itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AssessmentsDataLoader> assessmentsDataLoaderProvider;

  private final Provider<NewAssessmentCardClickedAction> newAssessmentCardClickedActionProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  /**
   * A Provider whose value is itself a PlacementQuizResultUrlProvider. get calls get on it once
   * and passes the unwrapped value on.
   */
  private final Provider<PlacementQuizResultUrlProvider> quizResultUrlProvider;

  private AssessmentsViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AssessmentsRouter> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AssessmentsDataLoader> assessmentsDataLoaderProvider,
      Provider<NewAssessmentCardClickedAction> newAssessmentCardClickedActionProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<PlacementQuizResultUrlProvider> quizResultUrlProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.assessmentsDataLoaderProvider = assessmentsDataLoaderProvider;
    this.newAssessmentCardClickedActionProvider = newAssessmentCardClickedActionProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.quizResultUrlProvider = quizResultUrlProvider;
  }

  @Override
  public AssessmentsViewModel get() {
    // Providers are resolved left to right, so the session manager is obtained first and the quiz
    // result URL provider last. Each call resolves all eight again.
    return newInstance(userSessionManagerProvider.get(), routerProvider.get(), resourceManagerProvider.get(), dispatcherProvider.get(), assessmentsDataLoaderProvider.get(), newAssessmentCardClickedActionProvider.get(), loggingManagerProvider.get(), quizResultUrlProvider.get());
  }

  /**
   * The only way to obtain this factory, since the constructor is private. Parameter order here
   * fixes which provider lands in which field.
   */
  public static AssessmentsViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AssessmentsRouter> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AssessmentsDataLoader> assessmentsDataLoaderProvider,
      Provider<NewAssessmentCardClickedAction> newAssessmentCardClickedActionProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<PlacementQuizResultUrlProvider> quizResultUrlProvider) {
    return new AssessmentsViewModel_Factory(userSessionManagerProvider, routerProvider, resourceManagerProvider, dispatcherProvider, assessmentsDataLoaderProvider, newAssessmentCardClickedActionProvider, loggingManagerProvider, quizResultUrlProvider);
  }

  /**
   * Can be called directly with ready-made dependencies, bypassing the providers. The eight
   * arguments are forwarded to the constructor unchanged and in order.
   */
  public static AssessmentsViewModel newInstance(UserSessionManager userSessionManager,
      AssessmentsRouter router, ResourceManager resourceManager,
      DispatcherProvider dispatcherProvider, AssessmentsDataLoader assessmentsDataLoader,
      NewAssessmentCardClickedAction newAssessmentCardClickedAction,
      LoggingManager loggingManager, PlacementQuizResultUrlProvider quizResultUrlProvider) {
    return new AssessmentsViewModel(userSessionManager, router, resourceManager, dispatcherProvider, assessmentsDataLoader, newAssessmentCardClickedAction, loggingManager, quizResultUrlProvider);
  }
}
