/*
 * Supplies LearningTargetsCardUseCase objects to Dagger from thirteen providers. These cover the
 * learning-target data loader, a GPT translate action, create/accept/mark-complete actions, a
 * dispatcher provider and a student-tier loader. The rest are two routers, a feature-flag manager,
 * a resource manager, a logging manager and the environment. The create method captures the
 * providers. Each get call resolves all thirteen in declaration order and passes them to
 * newInstance, which calls the use-case constructor with the same positional order. Nothing is
 * cached, so every get call builds a new use case.
 */
package com.quavavex.feature.home.learningtargets;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.data.studentlearningtargets.AcceptStudentLearningTargetAction;
import com.quavavex.data.studentlearningtargets.CreateStudentLearningTargetAction;
import com.quavavex.data.studentlearningtargets.MarkCompleteStudentLearningTargetAction;
import com.quavavex.data.studentlearningtargets.StudentLearningTargetDataLoader;
import com.quavavex.domain.translate.gpt.GptTranslateAction;
import com.quavavex.domain.user.StudentTierDataLoader;
import com.quavavex.environment.Environment;
import com.quavavex.feature.home.HomeRouter;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.provider.featureflag.FeatureFlagManager;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LearningTargetsCardUseCase_Factory implements Factory<LearningTargetsCardUseCase> {
  /**
   * Yields the StudentLearningTargetDataLoader, which is the first constructor argument.
   */
  private final Provider<StudentLearningTargetDataLoader> dataLoaderProvider;

  private final Provider<GptTranslateAction> gptTranslateActionProvider;

  /**
   * The create, accept and mark-complete action providers are kept in that order. They fill
   * constructor positions three to five.
   */
  private final Provider<CreateStudentLearningTargetAction> createActionProvider;

  private final Provider<AcceptStudentLearningTargetAction> acceptActionProvider;

  private final Provider<MarkCompleteStudentLearningTargetAction> markCompleteActionProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<StudentTierDataLoader> studentTierDataLoaderProvider;

  /**
   * Two router providers are held here: the shared HomeRouter and the card-specific
   * LearningTargetsCardRouter. They sit at positions eight and nine.
   */
  private final Provider<HomeRouter> homeRouterProvider;

  private final Provider<LearningTargetsCardRouter> learningTargetsCardRouterProvider;

  /**
   * Provides the FeatureFlagManager handed to the use case as its tenth argument.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  /**
   * The Environment is the last argument in every parameter list of this class.
   */
  private final Provider<Environment> environmentProvider;

  /**
   * The constructor is private, so the only way in is create. It only stores the thirteen
   * providers and defers resolving them to get.
   */
  private LearningTargetsCardUseCase_Factory(
      Provider<StudentLearningTargetDataLoader> dataLoaderProvider,
      Provider<GptTranslateAction> gptTranslateActionProvider,
      Provider<CreateStudentLearningTargetAction> createActionProvider,
      Provider<AcceptStudentLearningTargetAction> acceptActionProvider,
      Provider<MarkCompleteStudentLearningTargetAction> markCompleteActionProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudentTierDataLoader> studentTierDataLoaderProvider,
      Provider<HomeRouter> homeRouterProvider,
      Provider<LearningTargetsCardRouter> learningTargetsCardRouterProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<LoggingManager> loggingManagerProvider, Provider<Environment> environmentProvider) {
    this.dataLoaderProvider = dataLoaderProvider;
    this.gptTranslateActionProvider = gptTranslateActionProvider;
    this.createActionProvider = createActionProvider;
    this.acceptActionProvider = acceptActionProvider;
    this.markCompleteActionProvider = markCompleteActionProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.studentTierDataLoaderProvider = studentTierDataLoaderProvider;
    this.homeRouterProvider = homeRouterProvider;
    this.learningTargetsCardRouterProvider = learningTargetsCardRouterProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public LearningTargetsCardUseCase get() {
    // Resolves all thirteen providers left to right, from the data loader through to the
    // environment, on every call. A provider that creates its value on demand therefore creates it
    // once per use case built.
    return newInstance(dataLoaderProvider.get(), gptTranslateActionProvider.get(), createActionProvider.get(), acceptActionProvider.get(), markCompleteActionProvider.get(), dispatcherProvider.get(), studentTierDataLoaderProvider.get(), homeRouterProvider.get(), learningTargetsCardRouterProvider.get(), featureFlagManagerProvider.get(), resourceManagerProvider.get(), loggingManagerProvider.get(), environmentProvider.get());
  }

  /**
   * The parameter order matches the constructor, get and newInstance. Because every parameter has
   * a distinct type, a misordered argument fails to compile rather than wiring the wrong
   * dependency.
   */
  public static LearningTargetsCardUseCase_Factory create(
      Provider<StudentLearningTargetDataLoader> dataLoaderProvider,
      Provider<GptTranslateAction> gptTranslateActionProvider,
      Provider<CreateStudentLearningTargetAction> createActionProvider,
      Provider<AcceptStudentLearningTargetAction> acceptActionProvider,
      Provider<MarkCompleteStudentLearningTargetAction> markCompleteActionProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudentTierDataLoader> studentTierDataLoaderProvider,
      Provider<HomeRouter> homeRouterProvider,
      Provider<LearningTargetsCardRouter> learningTargetsCardRouterProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<LoggingManager> loggingManagerProvider, Provider<Environment> environmentProvider) {
    return new LearningTargetsCardUseCase_Factory(dataLoaderProvider, gptTranslateActionProvider, createActionProvider, acceptActionProvider, markCompleteActionProvider, dispatcherProvider, studentTierDataLoaderProvider, homeRouterProvider, learningTargetsCardRouterProvider, featureFlagManagerProvider, resourceManagerProvider, loggingManagerProvider, environmentProvider);
  }

  /**
   * Builds the use case from thirteen ready instances without any provider. This lets a caller
   * that already holds the dependencies skip the Dagger graph.
   */
  public static LearningTargetsCardUseCase newInstance(StudentLearningTargetDataLoader dataLoader,
      GptTranslateAction gptTranslateAction, CreateStudentLearningTargetAction createAction,
      AcceptStudentLearningTargetAction acceptAction,
      MarkCompleteStudentLearningTargetAction markCompleteAction,
      DispatcherProvider dispatcherProvider, StudentTierDataLoader studentTierDataLoader,
      HomeRouter homeRouter, LearningTargetsCardRouter learningTargetsCardRouter,
      FeatureFlagManager featureFlagManager, ResourceManager resourceManager,
      LoggingManager loggingManager, Environment environment) {
    return new LearningTargetsCardUseCase(dataLoader, gptTranslateAction, createAction, acceptAction, markCompleteAction, dispatcherProvider, studentTierDataLoader, homeRouter, learningTargetsCardRouter, featureFlagManager, resourceManager, loggingManager, environment);
  }
}
