/*
 * Builds SpeakAloudEvaluationObserverImpl objects that combine four caller-supplied string ids
 * (lesson, skill practice group, skill practice round and skill question) with three injected
 * collaborators: a coroutine scope, a dispatcher provider and a
 * SpeakAloudEvaluationRepository.Factory. create stores providers for the collaborators only, and
 * get takes the ids as arguments at call time, resolves the providers and passes everything to
 * newInstance.
 */
package com.quavavex.domain.skillpracticequiz;

import com.quavavex.data.aitranscription.SpeakAloudEvaluationRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * It does not implement Factory, since its get needs runtime arguments that a no-argument get
 * could not supply.
 */
public final class SpeakAloudEvaluationObserverImpl_Factory {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Holds a provider of a repository factory rather than of a repository, so the observer receives
   * the means to create repositories instead of a ready one.
   */
  private final Provider<SpeakAloudEvaluationRepository.Factory> speakAloudEvaluationRepositoryFactoryProvider;

  private SpeakAloudEvaluationObserverImpl_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SpeakAloudEvaluationRepository.Factory> speakAloudEvaluationRepositoryFactoryProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.speakAloudEvaluationRepositoryFactoryProvider = speakAloudEvaluationRepositoryFactoryProvider;
  }

  /**
   * The ids are forwarded unchanged; nothing here checks them for null or emptiness, so that falls
   * to the observer's constructor if anywhere.
   */
  public SpeakAloudEvaluationObserverImpl get(String lessonId, String skillPracticeGroupId,
      String skillPracticeRoundId, String skillQuestionId) {
    return newInstance(lessonId, skillPracticeGroupId, skillPracticeRoundId, skillQuestionId, coroutineScopeProvider.get(), dispatcherProvider.get(), speakAloudEvaluationRepositoryFactoryProvider.get());
  }

  public static SpeakAloudEvaluationObserverImpl_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SpeakAloudEvaluationRepository.Factory> speakAloudEvaluationRepositoryFactoryProvider) {
    return new SpeakAloudEvaluationObserverImpl_Factory(coroutineScopeProvider, dispatcherProvider, speakAloudEvaluationRepositoryFactoryProvider);
  }

  /**
   * The four ids precede the injected collaborators, matching the observer's constructor order.
   */
  public static SpeakAloudEvaluationObserverImpl newInstance(String lessonId,
      String skillPracticeGroupId, String skillPracticeRoundId, String skillQuestionId,
      CoroutineScope coroutineScope, DispatcherProvider dispatcherProvider,
      SpeakAloudEvaluationRepository.Factory speakAloudEvaluationRepositoryFactory) {
    return new SpeakAloudEvaluationObserverImpl(lessonId, skillPracticeGroupId, skillPracticeRoundId, skillQuestionId, coroutineScope, dispatcherProvider, speakAloudEvaluationRepositoryFactory);
  }
}
