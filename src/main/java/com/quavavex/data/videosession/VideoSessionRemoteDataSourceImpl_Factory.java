/*
 * Constructs VideoSessionRemoteDataSourceImpl for Dagger from providers of the auth role source,
 * the video session API service and the error response handler. create stores the three providers.
 * get() resolves them and forwards the values to newInstance, which calls the constructor.
 */
package com.quavavex.data.videosession;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.videosession.VideoSessionApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoSessionRemoteDataSourceImpl_Factory implements Factory<VideoSessionRemoteDataSourceImpl> {
  /**
   * The field is named like the type it supplies, but it holds a Provider of AuthRoleProvider,
   * which get() unwraps.
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<VideoSessionApiService> videoSessionApiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private VideoSessionRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<VideoSessionApiService> videoSessionApiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.videoSessionApiServiceProvider = videoSessionApiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public VideoSessionRemoteDataSourceImpl get() {
    // Auth role comes first here, unlike the user payment factory, where the API service is first.
    // The order must match this constructor's parameters.
    return newInstance(authRoleProvider.get(), videoSessionApiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static VideoSessionRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<VideoSessionApiService> videoSessionApiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new VideoSessionRemoteDataSourceImpl_Factory(authRoleProvider, videoSessionApiServiceProvider, errorHandlerProvider);
  }

  /**
   * This static entry point skips the providers, for callers that already hold concrete values.
   */
  public static VideoSessionRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      VideoSessionApiService videoSessionApiService, ErrorResponseHandler errorHandler) {
    return new VideoSessionRemoteDataSourceImpl(authRoleProvider, videoSessionApiService, errorHandler);
  }
}
