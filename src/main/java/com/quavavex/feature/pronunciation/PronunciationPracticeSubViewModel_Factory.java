/*
 * Builds PronunciationPracticeSubViewModel instances for Dagger from eleven dependency providers
 * held by the factory. create only stores the providers and resolves none of them. get resolves
 * each provider once per call and hands the results to newInstance, which calls the view model
 * constructor directly. Because resolution happens inside get, every call yields a new view model,
 * while whether its dependencies are shared or fresh depends on how each provider behaves.
 */
package com.quavavex.feature.pronunciation;

import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRepository;
import com.quavavex.domain.skillpracticequiz.CreateSkillPracticeQuizAction;
import com.quavavex.domain.skillpracticequiz.CreateSkillQuestionAnswerAction;
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModelDataLoader;
import com.quavavex.domain.skillpracticequiz.StudentSkillPracticeSettingDataLoader;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeQuizRouter;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PronunciationPracticeSubViewModel_Factory {
  private final Provider<SkillQuestionDomainModelDataLoader> skillQuestionDomainModelDataLoaderProvider;

  private final Provider<CreateSkillPracticeQuizAction> createSkillPracticeQuizActionProvider;

  private final Provider<CreateSkillQuestionAnswerAction> createSkillQuestionAnswerActionProvider;

  private final Provider<StudentSkillPracticeSettingDataLoader> studentSkillPracticeSettingDataLoaderProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Supplies the CoroutineScope passed on as applicationScope; the factory only forwards it and
   * never launches work in it itself.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<StudentSkillPracticeSettingRepository> studentSkillPracticeSettingRepositoryProvider;

  /**
   * Named dispatcherProvider although it holds a Provider of DispatcherProvider; get unwraps it
   * once, so the view model receives the DispatcherProvider object itself, not this provider.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SkillPracticeQuizRouter> routerProvider;

  /**
   * The field name says evaluation manager while its type is SpeakAloudEvaluationObserverManager;
   * newInstance receives it as the speakAloudEvaluationManager argument.
   */
  private final Provider<SpeakAloudEvaluationObserverManager> speakAloudEvaluationManagerProvider;

  private final Provider<SpeakAloudAudioManager> speakAloudAudioManagerProvider;

  /**
   * Private, so create is the only way to build the factory; the providers are stored as given
   * without null checks, so a null provider surfaces only later, as a NullPointerException when
   * get calls it.
   */
  private PronunciationPracticeSubViewModel_Factory(
      Provider<SkillQuestionDomainModelDataLoader> skillQuestionDomainModelDataLoaderProvider,
      Provider<CreateSkillPracticeQuizAction> createSkillPracticeQuizActionProvider,
      Provider<CreateSkillQuestionAnswerAction> createSkillQuestionAnswerActionProvider,
      Provider<StudentSkillPracticeSettingDataLoader> studentSkillPracticeSettingDataLoaderProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<StudentSkillPracticeSettingRepository> studentSkillPracticeSettingRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SkillPracticeQuizRouter> routerProvider,
      Provider<SpeakAloudEvaluationObserverManager> speakAloudEvaluationManagerProvider,
      Provider<SpeakAloudAudioManager> speakAloudAudioManagerProvider) {
    this.skillQuestionDomainModelDataLoaderProvider = skillQuestionDomainModelDataLoaderProvider;
    this.createSkillPracticeQuizActionProvider = createSkillPracticeQuizActionProvider;
    this.createSkillQuestionAnswerActionProvider = createSkillQuestionAnswerActionProvider;
    this.studentSkillPracticeSettingDataLoaderProvider = studentSkillPracticeSettingDataLoaderProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.studentSkillPracticeSettingRepositoryProvider = studentSkillPracticeSettingRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.routerProvider = routerProvider;
    this.speakAloudEvaluationManagerProvider = speakAloudEvaluationManagerProvider;
    this.speakAloudAudioManagerProvider = speakAloudAudioManagerProvider;
  }

  /**
   * Calls get on the providers in the same order as the view model constructor parameters; if any
   * provider throws, no view model is built and the exception leaves this method. For example, two
   * calls produce two separate view models, whose dependencies are fresh or shared depending on
   * each provider's scoping.
   */
  public PronunciationPracticeSubViewModel get() {
    return newInstance(
        skillQuestionDomainModelDataLoaderProvider.get(),
        createSkillPracticeQuizActionProvider.get(),
        createSkillQuestionAnswerActionProvider.get(),
        studentSkillPracticeSettingDataLoaderProvider.get(),
        resourceManagerProvider.get(),
        applicationScopeProvider.get(),
        studentSkillPracticeSettingRepositoryProvider.get(),
        dispatcherProvider.get(),
        routerProvider.get(),
        speakAloudEvaluationManagerProvider.get(),
        speakAloudAudioManagerProvider.get());
  }

  /**
   * Captures the eleven providers and nothing more, so no dependency is created until get runs on
   * the returned factory.
   */
  public static PronunciationPracticeSubViewModel_Factory create(
      Provider<SkillQuestionDomainModelDataLoader> skillQuestionDomainModelDataLoaderProvider,
      Provider<CreateSkillPracticeQuizAction> createSkillPracticeQuizActionProvider,
      Provider<CreateSkillQuestionAnswerAction> createSkillQuestionAnswerActionProvider,
      Provider<StudentSkillPracticeSettingDataLoader> studentSkillPracticeSettingDataLoaderProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<StudentSkillPracticeSettingRepository> studentSkillPracticeSettingRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SkillPracticeQuizRouter> routerProvider,
      Provider<SpeakAloudEvaluationObserverManager> speakAloudEvaluationManagerProvider,
      Provider<SpeakAloudAudioManager> speakAloudAudioManagerProvider) {
    return new PronunciationPracticeSubViewModel_Factory(skillQuestionDomainModelDataLoaderProvider, createSkillPracticeQuizActionProvider, createSkillQuestionAnswerActionProvider, studentSkillPracticeSettingDataLoaderProvider, resourceManagerProvider, applicationScopeProvider, studentSkillPracticeSettingRepositoryProvider, dispatcherProvider, routerProvider, speakAloudEvaluationManagerProvider, speakAloudAudioManagerProvider);
  }

  /**
   * Builds the view model from already-resolved objects and skips the providers entirely;
   * arguments are passed by position, so adding or reordering a PronunciationPracticeSubViewModel
   * constructor parameter means changing this call, get and create together.
   */
  public static PronunciationPracticeSubViewModel newInstance(
      SkillQuestionDomainModelDataLoader skillQuestionDomainModelDataLoader,
      CreateSkillPracticeQuizAction createSkillPracticeQuizAction,
      CreateSkillQuestionAnswerAction createSkillQuestionAnswerAction,
      StudentSkillPracticeSettingDataLoader studentSkillPracticeSettingDataLoader,
      ResourceManager resourceManager, CoroutineScope applicationScope,
      StudentSkillPracticeSettingRepository studentSkillPracticeSettingRepository,
      DispatcherProvider dispatcherProvider, SkillPracticeQuizRouter router,
      SpeakAloudEvaluationObserverManager speakAloudEvaluationManager,
      SpeakAloudAudioManager speakAloudAudioManager) {
    return new PronunciationPracticeSubViewModel(skillQuestionDomainModelDataLoader, createSkillPracticeQuizAction, createSkillQuestionAnswerAction, studentSkillPracticeSettingDataLoader, resourceManager, applicationScope, studentSkillPracticeSettingRepository, dispatcherProvider, router, speakAloudEvaluationManager, speakAloudAudioManager);
  }
}
