/*
 * Builds GetChargeUseCase from a ChargeRepository, a UserSessionManager, a DispatcherProvider and
 * an ApiRequestBuilder. create packages the four providers into a factory. get resolves them and
 * hands them to newInstance, which calls the constructor in that same order, so each get returns a
 * new use case.
 */
package com.quavavex.settings.discovery;

import com.quavavex.data.charge.ChargeRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.core.ApiRequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetChargeUseCase_Factory implements Factory<GetChargeUseCase> {
  private final Provider<ChargeRepository> chargeRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Holds a Provider of DispatcherProvider; its get yields the DispatcherProvider that is passed
   * on to the use case.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  /**
   * Private and reachable only through create; no provider is read during construction.
   */
  private GetChargeUseCase_Factory(Provider<ChargeRepository> chargeRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    this.chargeRepositoryProvider = chargeRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
  }

  @Override
  public GetChargeUseCase get() {
    // Makes four provider lookups per call, in field order, to feed one new GetChargeUseCase.
    return newInstance(chargeRepositoryProvider.get(), userSessionManagerProvider.get(), dispatcherProvider.get(), apiRequestBuilderProvider.get());
  }

  public static GetChargeUseCase_Factory create(
      Provider<ChargeRepository> chargeRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    return new GetChargeUseCase_Factory(chargeRepositoryProvider, userSessionManagerProvider, dispatcherProvider, apiRequestBuilderProvider);
  }

  /**
   * Usable without the factory when all four dependencies are already at hand.
   */
  public static GetChargeUseCase newInstance(ChargeRepository chargeRepository,
      UserSessionManager userSessionManager, DispatcherProvider dispatcherProvider,
      ApiRequestBuilder apiRequestBuilder) {
    return new GetChargeUseCase(chargeRepository, userSessionManager, dispatcherProvider, apiRequestBuilder);
  }
}
