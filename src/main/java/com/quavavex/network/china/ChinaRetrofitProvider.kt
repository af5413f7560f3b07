/*
 * Builds a Retrofit instance for the China server URL from a copy of the shared client that
 * carries only the auth header interceptor, with Moshi as the only converter.
 */
package com.quavavex.network.china

import com.quavavex.environment.ServerEnvironment
import com.squareup.moshi.Moshi

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

abstract class ChinaRetrofitProvider(
    private val moshi: Moshi,
    private val okhttpClient: OkHttpClient,
    private val headerInterceptor: AuthHeaderInterceptor,
    private val serverEnvironment: ServerEnvironment,
    private val additionalConfigs: Retrofit.Builder.() -> Retrofit.Builder = { this }
) {
    internal fun provide(): Retrofit = okhttpClient.newBuilder()
        .addNetworkInterceptor(headerInterceptor)
        .build()
        .let { client ->
            Retrofit.Builder()
                .baseUrl(serverEnvironment.chinaServerUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .client(client)
                .apply { additionalConfigs() }
                .build()
        }
}
