/*
 * Builds VocabPracticeSubViewModel instances for Dagger from seven providers, one per constructor
 * dependency. The constructor and create() only store the providers, so nothing is resolved until
 * get() runs. get() then reads each provider once and passes the values through newInstance(),
 * which calls the view model constructor with them in the same order. Code that already holds the
 * dependency instances can call newInstance() directly and skip the providers.
 */
package com.quavavex.feature.vocab.vocabpractice;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.domain.skillpracticequiz.CreateSkillPracticeQuizAction;
import com.quavavex.domain.skillpracticequiz.CreateSkillQuestionAnswerAction;
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModelDataLoader;
import com.quavavex.feature.vocab.VocabRouter;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each instance is immutable once built, because its seven provider fields are final and set only
 * in the constructor.
 */
public final class VocabPracticeSubViewModel_Factory implements Factory<VocabPracticeSubViewModel> {
  private final Provider<SkillQuestionDomainModelDataLoader> skillQuestionDomainModelDataLoaderProvider;

  private final Provider<CreateSkillPracticeQuizAction> createSkillPracticeQuizActionProvider;

  private final Provider<CreateSkillQuestionAnswerAction> createSkillQuestionAnswerActionProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<VocabRouter> routerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  /**
   * Keeps references only; calling no provider here lets a factory be wired up before its
   * dependencies can be built.
   */
  public VocabPracticeSubViewModel_Factory(
      Provider<SkillQuestionDomainModelDataLoader> skillQuestionDomainModelDataLoaderProvider,
      Provider<CreateSkillPracticeQuizAction> createSkillPracticeQuizActionProvider,
      Provider<CreateSkillQuestionAnswerAction> createSkillQuestionAnswerActionProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<VocabRouter> routerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LoggingManager> loggingManagerProvider) {
    this.skillQuestionDomainModelDataLoaderProvider = skillQuestionDomainModelDataLoaderProvider;
    this.createSkillPracticeQuizActionProvider = createSkillPracticeQuizActionProvider;
    this.createSkillQuestionAnswerActionProvider = createSkillQuestionAnswerActionProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.routerProvider = routerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggingManagerProvider = loggingManagerProvider;
  }

  @Override
  public VocabPracticeSubViewModel get() {
    // Every call reads all seven providers again. Whether two view models share a dependency
    // therefore depends on how each provider is scoped, not on this factory. The argument order
    // must stay in step with newInstance() and the constructor, because several parameters could
    // be swapped by mistake when editing.
    return newInstance(skillQuestionDomainModelDataLoaderProvider.get(), createSkillPracticeQuizActionProvider.get(), createSkillQuestionAnswerActionProvider.get(), resourceManagerProvider.get(), routerProvider.get(), dispatcherProvider.get(), loggingManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; it exists so callers can build the
   * factory without using new.
   */
  public static VocabPracticeSubViewModel_Factory create(
      Provider<SkillQuestionDomainModelDataLoader> skillQuestionDomainModelDataLoaderProvider,
      Provider<CreateSkillPracticeQuizAction> createSkillPracticeQuizActionProvider,
      Provider<CreateSkillQuestionAnswerAction> createSkillQuestionAnswerActionProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<VocabRouter> routerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LoggingManager> loggingManagerProvider) {
    return new VocabPracticeSubViewModel_Factory(skillQuestionDomainModelDataLoaderProvider, createSkillPracticeQuizActionProvider, createSkillQuestionAnswerActionProvider, resourceManagerProvider, routerProvider, dispatcherProvider, loggingManagerProvider);
  }

  /**
   * Builds one view model from ready values; both get() and direct callers go through this single
   * constructor call.
   */
  public static VocabPracticeSubViewModel newInstance(
      SkillQuestionDomainModelDataLoader skillQuestionDomainModelDataLoader,
      CreateSkillPracticeQuizAction createSkillPracticeQuizAction,
      CreateSkillQuestionAnswerAction createSkillQuestionAnswerAction,
      ResourceManager resourceManager, VocabRouter router, DispatcherProvider dispatcherProvider,
      LoggingManager loggingManager) {
    return new VocabPracticeSubViewModel(skillQuestionDomainModelDataLoader, createSkillPracticeQuizAction, createSkillQuestionAnswerAction, resourceManager, router, dispatcherProvider, loggingManager);
  }
}
