/*
 * Builds GetAiPromptUseCase objects for Dagger: three providers are stored when create runs, and
 * each get() pulls one value from each and passes them to the use case constructor in a fixed
 * order: dispatcher, repository, session manager.
 */
package com.quavavex.settings.discovery.ielts.domain;

import com.quavavex.data.ielts.IeltsRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAiPromptUseCase_Factory implements Factory<GetAiPromptUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<IeltsRepository> ieltsRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private GetAiPromptUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<IeltsRepository> ieltsRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.ieltsRepositoryProvider = ieltsRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public GetAiPromptUseCase get() {
    // Each call returns a new use case, because newInstance always uses new. Whether the three
    // dependencies are shared between calls depends on the providers given to create. A null
    // provider is not caught when it is stored, so it fails here with NullPointerException.
    return newInstance(dispatcherProvider.get(), ieltsRepositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static GetAiPromptUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IeltsRepository> ieltsRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new GetAiPromptUseCase_Factory(dispatcherProvider, ieltsRepositoryProvider, userSessionManagerProvider);
  }

  public static GetAiPromptUseCase newInstance(DispatcherProvider dispatcherProvider,
      IeltsRepository ieltsRepository, UserSessionManager userSessionManager) {
    return new GetAiPromptUseCase(dispatcherProvider, ieltsRepository, userSessionManager);
  }
}
