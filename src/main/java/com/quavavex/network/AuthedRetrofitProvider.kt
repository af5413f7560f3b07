package com.quavavex.network

import com.quavavex.environment.ServerEnvironment
import com.squareup.moshi.Moshi
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * Retrofit for the calls made as the signed-in user.
 */
class AuthedRetrofitProvider @Inject constructor(
    moshi: Moshi,
    stringConverterFactory: StringConverterFactory,
    okHttpClient: OkHttpClient,
    headerInterceptor: AuthedHeaderInterceptor,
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
