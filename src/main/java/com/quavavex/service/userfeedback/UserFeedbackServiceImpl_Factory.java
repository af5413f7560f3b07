/*
 * Builds UserFeedbackServiceImpl objects from a GenericApiService, a ResponseBodyConverter and a
 * UserFeedbackApi. create stores the three providers; get() asks each one for a value and passes
 * them to newInstance, which calls the constructor with the arguments in the same order.
 */
package com.quavavex.service.userfeedback;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserFeedbackServiceImpl_Factory implements Factory<UserFeedbackServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<UserFeedbackApi> apiProvider;

  /**
   * Private constructor: factories come from create, and no provider is called until get().
   */
  private UserFeedbackServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<UserFeedbackApi> apiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserFeedbackServiceImpl get() {
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), apiProvider.get());
  }

  public static UserFeedbackServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<UserFeedbackApi> apiProvider) {
    return new UserFeedbackServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, apiProvider);
  }

  /**
   * Static, so the service can also be built from values already in hand; every call, including
   * each one made through get(), makes a new UserFeedbackServiceImpl.
   */
  public static UserFeedbackServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter, UserFeedbackApi api) {
    return new UserFeedbackServiceImpl(genericApi, responseBodyConverter, api);
  }
}
