/*
 * Builds AgoraSpeechToTextManager instances for dependency injection by taking a repository and an
 * STT token provider from two providers and passing them to the manager's constructor. get()
 * delegates to the static newInstance, which callers can also use directly with dependencies they
 * already have.
 */
package com.quavavex.video.api.agora;

import com.quavavex.data.agora.AgoraRepository;
import com.quavavex.data.agora.AgoraSTTBuilderTokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgoraSpeechToTextManager_Factory implements Factory<AgoraSpeechToTextManager> {
  private final Provider<AgoraRepository> agoraRepositoryProvider;

  private final Provider<AgoraSTTBuilderTokenProvider> sttTokenProvider;

  public AgoraSpeechToTextManager_Factory(Provider<AgoraRepository> agoraRepositoryProvider,
      Provider<AgoraSTTBuilderTokenProvider> sttTokenProvider) {
    this.agoraRepositoryProvider = agoraRepositoryProvider;
    this.sttTokenProvider = sttTokenProvider;
  }

  @Override
  public AgoraSpeechToTextManager get() {
    // Each call asks both providers again, repository first, and returns a new manager; whether
    // the dependencies are shared depends on the providers.
    return newInstance(agoraRepositoryProvider.get(), sttTokenProvider.get());
  }

  public static AgoraSpeechToTextManager_Factory create(
      Provider<AgoraRepository> agoraRepositoryProvider,
      Provider<AgoraSTTBuilderTokenProvider> sttTokenProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new AgoraSpeechToTextManager_Factory(agoraRepositoryProvider, sttTokenProvider);
  }

  public static AgoraSpeechToTextManager newInstance(AgoraRepository agoraRepository,
      AgoraSTTBuilderTokenProvider sttTokenProvider) {
    return new AgoraSpeechToTextManager(agoraRepository, sttTokenProvider);
  }
}
