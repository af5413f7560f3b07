/*
 * Builds CamAiMessagingUseCase around a single CamAiLiveChatRepository. get() resolves the
 * repository provider and passes the result to newInstance, which calls the constructor. The chat
 * view model factory obtains this use case through a Provider of CamAiMessagingUseCase, so this
 * class sits one step below it in that chain.
 */
package com.quavavex.camaichat;

import com.quavavex.data.camailivechat.CamAiLiveChatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CamAiMessagingUseCase_Factory implements Factory<CamAiMessagingUseCase> {
  private final Provider<CamAiLiveChatRepository> camAiLiveChatRepositoryProvider;

  private CamAiMessagingUseCase_Factory(
      Provider<CamAiLiveChatRepository> camAiLiveChatRepositoryProvider) {
    this.camAiLiveChatRepositoryProvider = camAiLiveChatRepositoryProvider;
  }

  @Override
  public CamAiMessagingUseCase get() {
    // The repository provider is asked again on each call, and every call creates a new use case.
    return newInstance(camAiLiveChatRepositoryProvider.get());
  }

  public static CamAiMessagingUseCase_Factory create(
      Provider<CamAiLiveChatRepository> camAiLiveChatRepositoryProvider) {
    return new CamAiMessagingUseCase_Factory(camAiLiveChatRepositoryProvider);
  }

  public static CamAiMessagingUseCase newInstance(CamAiLiveChatRepository camAiLiveChatRepository) {
    return new CamAiMessagingUseCase(camAiLiveChatRepository);
  }
}
