/*
 * Dagger factory for GetCamAiCardUiStateUseCase that keeps three providers, for the dispatcher,
 * the repository and the card router, and resolves them on each get() call. get() delegates to
 * newInstance, which calls the use case constructor, so both paths build the object the same way.
 * create() only wraps the providers in a new factory.
 */
package com.quavavex.feature.home.camai;

import com.quavavex.data.camai.CamAiRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetCamAiCardUiStateUseCase_Factory implements Factory<GetCamAiCardUiStateUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CamAiRepository> camAiRepositoryProvider;

  private final Provider<CamAiCardRouter> routerProvider;

  public GetCamAiCardUiStateUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<CamAiRepository> camAiRepositoryProvider,
      Provider<CamAiCardRouter> routerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.camAiRepositoryProvider = camAiRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public GetCamAiCardUiStateUseCase get() {
    // Each call resolves all three providers afresh, left to right, and returns a new use case;
    // nothing is stored between calls.
    return newInstance(dispatcherProvider.get(), camAiRepositoryProvider.get(), routerProvider.get());
  }

  public static GetCamAiCardUiStateUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CamAiRepository> camAiRepositoryProvider,
      Provider<CamAiCardRouter> routerProvider) {
    return new GetCamAiCardUiStateUseCase_Factory(dispatcherProvider, camAiRepositoryProvider, routerProvider);
  }

  // Argument order matches the use case constructor: dispatcher, repository, router.
  public static GetCamAiCardUiStateUseCase newInstance(DispatcherProvider dispatcherProvider,
      CamAiRepository camAiRepository, CamAiCardRouter router) {
    return new GetCamAiCardUiStateUseCase(dispatcherProvider, camAiRepository, router);
  }
}
