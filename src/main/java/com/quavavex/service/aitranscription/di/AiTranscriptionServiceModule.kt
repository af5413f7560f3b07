/*
 * Binds the implementation factories of the transcription and speak-aloud evaluation services, and
 * of their two websocket connection types, to the interface factory types, so consumers inject
 * only the interfaces. Each binding is an abstract method that Dagger reads at compile time and
 * never runs.
 */
package com.quavavex.service.aitranscription.di

import com.quavavex.service.aitranscription.AiTranscriptionService
import com.quavavex.service.aitranscription.AiTranscriptionServiceImpl
import com.quavavex.service.aitranscription.AiTranscriptionWebSocketConnection
import com.quavavex.service.aitranscription.AiTranscriptionWebSocketConnectionImpl
import com.quavavex.service.aitranscription.SpeakAloudEvaluationService
import com.quavavex.service.aitranscription.SpeakAloudEvaluationServiceImpl
import com.quavavex.service.aitranscription.SpeakAloudEvaluationWebSocketConnection
import com.quavavex.service.aitranscription.SpeakAloudEvaluationWebSocketConnectionImpl
import dagger.Binds
import dagger.Module

@Module
abstract class AiTranscriptionServiceModule {

  @Binds
  internal abstract fun bindAiTranscriptionWebSocketConnectionFactory(
    impl: AiTranscriptionWebSocketConnectionImpl.Factory,
  ): AiTranscriptionWebSocketConnection.Factory

  @Binds
  internal abstract fun bindAiTranscriptionServiceFactory(
    impl: AiTranscriptionServiceImpl.Factory,
  ): AiTranscriptionService.Factory

  @Binds
  internal abstract fun bindSpeakAloudEvaluationWebSocketConnectionFactory(
    impl: SpeakAloudEvaluationWebSocketConnectionImpl.Factory,
  ): SpeakAloudEvaluationWebSocketConnection.Factory

  @Binds
  internal abstract fun bindSpeakAloudEvaluationServiceFactory(
    impl: SpeakAloudEvaluationServiceImpl.Factory,
  ): SpeakAloudEvaluationService.Factory

}
