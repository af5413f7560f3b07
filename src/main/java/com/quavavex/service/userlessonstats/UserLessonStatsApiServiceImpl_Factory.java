/*
 * Builds UserLessonStatsApiServiceImpl objects for Dagger from providers of GenericApiService,
 * ResponseBodyConverter and UserLessonStatsApi. The constructor is private, so create is the only
 * way to get a factory. get asks each provider for a value and passes the three to newInstance,
 * which calls the service constructor directly.
 */
package com.quavavex.service.userlessonstats;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserLessonStatsApiServiceImpl_Factory implements Factory<UserLessonStatsApiServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<UserLessonStatsApi> userLessonStatsApiProvider;

  private UserLessonStatsApiServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<UserLessonStatsApi> userLessonStatsApiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.userLessonStatsApiProvider = userLessonStatsApiProvider;
  }

  @Override
  public UserLessonStatsApiServiceImpl get() {
    // Each call asks all three providers again, in the order the constructor takes them, so a new
    // service is built per call. Whether its dependencies are shared depends on how the providers
    // are scoped.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), userLessonStatsApiProvider.get());
  }

  public static UserLessonStatsApiServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<UserLessonStatsApi> userLessonStatsApiProvider) {
    return new UserLessonStatsApiServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, userLessonStatsApiProvider);
  }

  public static UserLessonStatsApiServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter, UserLessonStatsApi userLessonStatsApi) {
    return new UserLessonStatsApiServiceImpl(genericApi, responseBodyConverter, userLessonStatsApi);
  }
}
