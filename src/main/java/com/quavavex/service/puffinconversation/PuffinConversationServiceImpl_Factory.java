/*
 * Creates PuffinConversationServiceImpl for Dagger from three providers: a GenericApiService, a
 * ResponseBodyConverter and a PuffinConversationApi. create() stores the providers, and get()
 * resolves all three and passes them to newInstance(), the single constructor call.
 */
package com.quavavex.service.puffinconversation;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PuffinConversationServiceImpl_Factory implements Factory<PuffinConversationServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  /**
   * Resolved on each get(), so whether the service shares an API instance depends on how this
   * provider is bound.
   */
  private final Provider<PuffinConversationApi> apiProvider;

  private PuffinConversationServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<PuffinConversationApi> apiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PuffinConversationServiceImpl get() {
    // Arguments resolve left to right: generic service, then converter, then API; a provider that
    // throws stops construction before later providers are asked.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), apiProvider.get());
  }

  public static PuffinConversationServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<PuffinConversationApi> apiProvider) {
    return new PuffinConversationServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, apiProvider);
  }

  /**
   * Parameter order mirrors the PuffinConversationServiceImpl constructor, which receives the same
   * three values in this sequence.
   */
  public static PuffinConversationServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter, PuffinConversationApi api) {
    return new PuffinConversationServiceImpl(genericApi, responseBodyConverter, api);
  }
}
