package com.quavavex.network

import com.quavavex.environment.ServerEnvironment
import com.squareup.moshi.Moshi
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * Retrofit for the calls made before anyone signs in, such as a password reset.
 */
class UnAuthedRetrofitProvider @Inject constructor(
    moshi: Moshi,
    stringConverterFactory: StringConverterFactory,
    okHttpClient: OkHttpClient,
    headerInterceptor: UnAuthedHeaderInterceptor,
    experimentKeyHeaderInterceptor: ExperimentKeyHeaderInterceptor,
    clientAppIdHeaderInterceptor: ClientAppIdHeaderInterceptor,
    emptyPostBodyInterceptor: EmptyPostBodyInterceptor,
    retryInterceptor: RetryInterceptor,
    serverEnvironment: ServerEnvironment,
) : RetrofitProvider(
    moshi,
    stringConverterFactory,
    okHttpClient,
    headerInterceptor,
    experimentKeyHeaderInterceptor,
    clientAppIdHeaderInterceptor,
    emptyPostBodyInterceptor,
    retryInterceptor,
    serverEnvironment,
)
