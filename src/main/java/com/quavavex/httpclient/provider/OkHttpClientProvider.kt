package com.quavavex.httpclient.provider

import android.content.Context
import com.quavavex.environment.Environment
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The one HTTP client the app's clients are made from: responses are cached on disk, a slow
 * server is given [TIMEOUT_SECONDS], and every call is logged by the logging interceptor.
 */
class OkHttpClientProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    @Suppress("UNUSED_PARAMETER") environment: Environment,
    private val httpLoggerInterceptor: HttpLoggingInterceptor,
) {
    fun provide(): OkHttpClient =
        OkHttpClient.Builder()
            .cache(Cache(File(context.cacheDir, CACHE_DIRECTORY), CACHE_SIZE_BYTES))
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(httpLoggerInterceptor)
            .build()

    private companion object {
        const val CACHE_DIRECTORY = "http_cache"
        const val CACHE_SIZE_BYTES = 10L * 1024 * 1024
        const val TIMEOUT_SECONDS = 30L
    }
}
