package com.quavavex.network.china

import com.quavavex.environment.ServerEnvironment
import com.squareup.moshi.Moshi
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * Retrofit for the China API, as the signed-in user.
 */
class AuthedChinaRetrofitProvider @Inject constructor(
    moshi: Moshi,
    okHttpClient: OkHttpClient,
    headerInterceptor: AuthHeaderInterceptor,
    serverEnvironment: ServerEnvironment,
) : ChinaRetrofitProvider(moshi, okHttpClient, headerInterceptor, serverEnvironment)
