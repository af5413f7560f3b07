/*
 * Builds VideoSessionApiServiceImpl objects for Dagger from providers of GenericApiService,
 * ResponseBodyConverter and VideoSessionApi. The constructor is private, so factory instances come
 * only from create. get draws one value from each provider and passes them to newInstance.
 * newInstance calls the service constructor directly and can also be used by code that already
 * holds the three dependencies.
 */
package com.quavavex.service.videosession;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoSessionApiServiceImpl_Factory implements Factory<VideoSessionApiServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<VideoSessionApi> videoSessionApiProvider;

  private VideoSessionApiServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<VideoSessionApi> videoSessionApiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.videoSessionApiProvider = videoSessionApiProvider;
  }

  @Override
  public VideoSessionApiServiceImpl get() {
    // Every call builds a new service and asks each provider again, in constructor parameter
    // order.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), videoSessionApiProvider.get());
  }

  public static VideoSessionApiServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<VideoSessionApi> videoSessionApiProvider) {
    return new VideoSessionApiServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, videoSessionApiProvider);
  }

  public static VideoSessionApiServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter, VideoSessionApi videoSessionApi) {
    return new VideoSessionApiServiceImpl(genericApi, responseBodyConverter, videoSessionApi);
  }
}
