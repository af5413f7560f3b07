/*
 * Builds SkillPracticeSubViewModel instances for Dagger from seven providers: a skill question
 * data loader, actions that create a quiz and a question answer, resources, a router, dispatchers
 * and a logger provider. create keeps the providers in final fields. get resolves each one on
 * every call and feeds the results through newInstance to the constructor, so each call returns a
 * new view model. Unlike the completion view model's factory, no SavedStateHandle is involved.
 */
package com.quavavex.subfeature.skillpracticequiz;

import com.quavavex.domain.skillpracticequiz.CreateSkillPracticeQuizAction;
import com.quavavex.domain.skillpracticequiz.CreateSkillQuestionAnswerAction;
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModelDataLoader;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SkillPracticeSubViewModel_Factory implements Factory<SkillPracticeSubViewModel> {
  private final Provider<SkillQuestionDomainModelDataLoader> skillQuestionDomainModelDataLoaderProvider;

  private final Provider<CreateSkillPracticeQuizAction> createSkillPracticeQuizActionProvider;

  private final Provider<CreateSkillQuestionAnswerAction> createSkillQuestionAnswerActionProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<SkillPracticeQuizRouter> routerProvider;

  /**
   * A Provider of a DispatcherProvider; get calls it once per view model and passes the resulting
   * DispatcherProvider on.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * A Provider of a SkillPracticeLoggerProvider, passed to the constructor as skillPracticeLogger
   * after one get call.
   */
  private final Provider<SkillPracticeLoggerProvider> skillPracticeLoggerProvider;

  /**
   * Private constructor, so create is the only entry point; the fields are assigned once and never
   * changed.
   */
  private SkillPracticeSubViewModel_Factory(
      Provider<SkillQuestionDomainModelDataLoader> skillQuestionDomainModelDataLoaderProvider,
      Provider<CreateSkillPracticeQuizAction> createSkillPracticeQuizActionProvider,
      Provider<CreateSkillQuestionAnswerAction> createSkillQuestionAnswerActionProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SkillPracticeQuizRouter> routerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SkillPracticeLoggerProvider> skillPracticeLoggerProvider) {
    this.skillQuestionDomainModelDataLoaderProvider = skillQuestionDomainModelDataLoaderProvider;
    this.createSkillPracticeQuizActionProvider = createSkillPracticeQuizActionProvider;
    this.createSkillQuestionAnswerActionProvider = createSkillQuestionAnswerActionProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.routerProvider = routerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.skillPracticeLoggerProvider = skillPracticeLoggerProvider;
  }

  @Override
  public SkillPracticeSubViewModel get() {
    // Arguments are evaluated left to right, so the data loader's provider is queried first and
    // the logger provider's last. This order matches newInstance and the constructor, and an
    // exception from any provider halts the rest.
    return newInstance(skillQuestionDomainModelDataLoaderProvider.get(), createSkillPracticeQuizActionProvider.get(), createSkillQuestionAnswerActionProvider.get(), resourceManagerProvider.get(), routerProvider.get(), dispatcherProvider.get(), skillPracticeLoggerProvider.get());
  }

  public static SkillPracticeSubViewModel_Factory create(
      Provider<SkillQuestionDomainModelDataLoader> skillQuestionDomainModelDataLoaderProvider,
      Provider<CreateSkillPracticeQuizAction> createSkillPracticeQuizActionProvider,
      Provider<CreateSkillQuestionAnswerAction> createSkillQuestionAnswerActionProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SkillPracticeQuizRouter> routerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SkillPracticeLoggerProvider> skillPracticeLoggerProvider) {
    return new SkillPracticeSubViewModel_Factory(skillQuestionDomainModelDataLoaderProvider, createSkillPracticeQuizActionProvider, createSkillQuestionAnswerActionProvider, resourceManagerProvider, routerProvider, dispatcherProvider, skillPracticeLoggerProvider);
  }

  /**
   * Skips the providers and constructs the view model from the given values, passing them on
   * unchanged.
   */
  public static SkillPracticeSubViewModel newInstance(
      SkillQuestionDomainModelDataLoader skillQuestionDomainModelDataLoader,
      CreateSkillPracticeQuizAction createSkillPracticeQuizAction,
      CreateSkillQuestionAnswerAction createSkillQuestionAnswerAction,
      ResourceManager resourceManager, SkillPracticeQuizRouter router,
      DispatcherProvider dispatcherProvider, SkillPracticeLoggerProvider skillPracticeLogger) {
    return new SkillPracticeSubViewModel(skillQuestionDomainModelDataLoader, createSkillPracticeQuizAction, createSkillQuestionAnswerAction, resourceManager, router, dispatcherProvider, skillPracticeLogger);
  }
}
