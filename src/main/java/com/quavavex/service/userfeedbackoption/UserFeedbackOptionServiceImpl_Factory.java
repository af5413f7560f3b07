/*
 * Builds UserFeedbackOptionServiceImpl objects from a GenericApiService, a ResponseBodyConverter
 * and a UserFeedbackOptionApi. create stores the three providers, get() calls all three on every
 * call, and newInstance passes the values to the constructor, so each get() returns a new service.
 */
package com.quavavex.service.userfeedbackoption;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserFeedbackOptionServiceImpl_Factory implements Factory<UserFeedbackOptionServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<UserFeedbackOptionApi> apiProvider;

  /**
   * Private, so instances come only from create; the providers are stored as given and are not
   * called here.
   */
  private UserFeedbackOptionServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<UserFeedbackOptionApi> apiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserFeedbackOptionServiceImpl get() {
    // Providers are asked in argument order: generic service first, then converter, then api. If
    // an earlier one throws, the later ones are not asked.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), apiProvider.get());
  }

  public static UserFeedbackOptionServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<UserFeedbackOptionApi> apiProvider) {
    return new UserFeedbackOptionServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, apiProvider);
  }

  public static UserFeedbackOptionServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter, UserFeedbackOptionApi api) {
    return new UserFeedbackOptionServiceImpl(genericApi, responseBodyConverter, api);
  }
}
