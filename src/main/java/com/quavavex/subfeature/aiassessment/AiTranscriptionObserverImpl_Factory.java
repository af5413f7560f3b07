/*
 * Builds AiTranscriptionObserverImpl objects that need a caller-supplied
 * classroom_transcription_id string as well as three injected dependencies. Unlike the factories
 * that implement Factory, it has no argument-free get: the id is passed to get on each call, while
 * the coroutine scope, dispatcher provider and repository factory come from providers. newInstance
 * places the id first and then the injected values, matching the constructor.
 */
package com.quavavex.subfeature.aiassessment;

import com.quavavex.data.aitranscription.AiTranscriptionRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AiTranscriptionObserverImpl_Factory {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Supplies an AiTranscriptionRepository.Factory, passed on unchanged as the constructor's last
   * argument.
   */
  private final Provider<AiTranscriptionRepository.Factory> aiTranscriptionRepositoryFactoryProvider;

  private AiTranscriptionObserverImpl_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AiTranscriptionRepository.Factory> aiTranscriptionRepositoryFactoryProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.aiTranscriptionRepositoryFactoryProvider = aiTranscriptionRepositoryFactoryProvider;
  }

  /**
   * The id is forwarded as given and is not checked here, so a null or empty id reaches the
   * constructor unchanged.
   */
  public AiTranscriptionObserverImpl get(String classroom_transcription_id) {
    return newInstance(classroom_transcription_id, coroutineScopeProvider.get(), dispatcherProvider.get(), aiTranscriptionRepositoryFactoryProvider.get());
  }

  public static AiTranscriptionObserverImpl_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AiTranscriptionRepository.Factory> aiTranscriptionRepositoryFactoryProvider) {
    return new AiTranscriptionObserverImpl_Factory(coroutineScopeProvider, dispatcherProvider, aiTranscriptionRepositoryFactoryProvider);
  }

  public static AiTranscriptionObserverImpl newInstance(String classroom_transcription_id,
      CoroutineScope coroutineScope, DispatcherProvider dispatcherProvider,
      AiTranscriptionRepository.Factory aiTranscriptionRepositoryFactory) {
    return new AiTranscriptionObserverImpl(classroom_transcription_id, coroutineScope, dispatcherProvider, aiTranscriptionRepositoryFactory);
  }
}
