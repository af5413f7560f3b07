/*
 * Builds a Retrofit instance for the main server from the shared OkHttp client, adding header,
 * empty-body and retry interceptors, then the Moshi and string converters and any builder tweaks a
 * subclass supplies.
 */
package com.quavavex.network

import com.quavavex.environment.ServerEnvironment
import com.squareup.moshi.Moshi

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

abstract class RetrofitProvider(
    private val moshi: Moshi,
    private val stringConverterFactory: StringConverterFactory,
    private val okhttpClient: OkHttpClient,
    private val headerInterceptor: HeaderInterceptor,
    private val experimentKeyHeaderInterceptor: ExperimentKeyHeaderInterceptor,
    private val clientAppIdHeaderInterceptor: ClientAppIdHeaderInterceptor,
    private val emptyPostBodyInterceptor: EmptyPostBodyInterceptor,
    private val retryInterceptor: RetryInterceptor,
    private val serverEnvironment: ServerEnvironment,
    private val additionalConfigs: Retrofit.Builder.() -> Retrofit.Builder = { this }
) {
    internal fun provide(): Retrofit {
        // newBuilder leaves the shared client untouched. The three header interceptors run as
        // network interceptors, so each network attempt passes through them, while the empty-body
        // and retry interceptors wrap the whole call at the application level.
        val finalOkhttpClient = okhttpClient.newBuilder()
            .addNetworkInterceptor(headerInterceptor)
            .addNetworkInterceptor(experimentKeyHeaderInterceptor)
            .addNetworkInterceptor(clientAppIdHeaderInterceptor)
            .addInterceptor(emptyPostBodyInterceptor)
            .addInterceptor(retryInterceptor)
            .build()
        return Retrofit.Builder()
                .baseUrl(serverEnvironment.serverUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addConverterFactory(stringConverterFactory)
                .client(finalOkhttpClient)
                .apply { additionalConfigs() }
                .build()
    }
}
