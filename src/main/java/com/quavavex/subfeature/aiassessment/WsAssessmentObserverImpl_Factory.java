/*
 * Builds WsAssessmentObserverImpl objects from a caller-supplied classroom_transcription_id and an
 * injected WsAssessmentRepository.Factory. create wraps the provider; get resolves it on each call
 * and passes the id first to newInstance, which calls the constructor.
 */
package com.quavavex.subfeature.aiassessment;

import com.quavavex.data.wsassessment.WsAssessmentRepository;

import dagger.internal.Provider;

public final class WsAssessmentObserverImpl_Factory {
  private final Provider<WsAssessmentRepository.Factory> wsAssessmentRepositoryFactoryProvider;

  private WsAssessmentObserverImpl_Factory(
      Provider<WsAssessmentRepository.Factory> wsAssessmentRepositoryFactoryProvider) {
    this.wsAssessmentRepositoryFactoryProvider = wsAssessmentRepositoryFactoryProvider;
  }

  /**
   * Takes the id from the caller instead of implementing Factory's argument-free get. The id is
   * forwarded without checks, so a null passes straight through.
   */
  public WsAssessmentObserverImpl get(String classroom_transcription_id) {
    return newInstance(classroom_transcription_id, wsAssessmentRepositoryFactoryProvider.get());
  }

  public static WsAssessmentObserverImpl_Factory create(
      Provider<WsAssessmentRepository.Factory> wsAssessmentRepositoryFactoryProvider) {
    return new WsAssessmentObserverImpl_Factory(wsAssessmentRepositoryFactoryProvider);
  }

  public static WsAssessmentObserverImpl newInstance(String classroom_transcription_id,
      WsAssessmentRepository.Factory wsAssessmentRepositoryFactory) {
    return new WsAssessmentObserverImpl(classroom_transcription_id, wsAssessmentRepositoryFactory);
  }
}
