/*
 * Creates IeltsDraftViewModel objects for Dagger, handing each one a DiscoveryRouter and a
 * GetAiPromptUseCase taken from stored providers.
 */
package com.quavavex.settings.discovery.ielts.viewmodel;

import com.quavavex.settings.discovery.DiscoveryRouter;
import com.quavavex.settings.discovery.ielts.domain.GetAiPromptUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IeltsDraftViewModel_Factory implements Factory<IeltsDraftViewModel> {
  private final Provider<DiscoveryRouter> routerProvider;

  private final Provider<GetAiPromptUseCase> getAiPromptUseCaseProvider;

  private IeltsDraftViewModel_Factory(Provider<DiscoveryRouter> routerProvider,
      Provider<GetAiPromptUseCase> getAiPromptUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.getAiPromptUseCaseProvider = getAiPromptUseCaseProvider;
  }

  @Override
  public IeltsDraftViewModel get() {
    // Each call yields a new view model. The router and the use case are whatever their providers
    // return at that moment.
    return newInstance(routerProvider.get(), getAiPromptUseCaseProvider.get());
  }

  public static IeltsDraftViewModel_Factory create(Provider<DiscoveryRouter> routerProvider,
      Provider<GetAiPromptUseCase> getAiPromptUseCaseProvider) {
    return new IeltsDraftViewModel_Factory(routerProvider, getAiPromptUseCaseProvider);
  }

  /**
   * Takes the router first and then the use case, matching the view model constructor order.
   * Callers holding both can skip the providers entirely.
   */
  public static IeltsDraftViewModel newInstance(DiscoveryRouter router,
      GetAiPromptUseCase getAiPromptUseCase) {
    return new IeltsDraftViewModel(router, getAiPromptUseCase);
  }
}
