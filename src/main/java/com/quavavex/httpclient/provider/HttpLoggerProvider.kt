package com.quavavex.httpclient.provider

import com.quavavex.environment.BuildType
import com.quavavex.environment.Environment
import com.quavavex.storage.LocalStorage
import com.quavavex.storage.StorageScope
import javax.inject.Inject
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * Logs requests and responses in full in debug builds and not at all otherwise. A level name
 * (NONE, BASIC, HEADERS or BODY) saved under [KEY_HTTP_LOG_LEVEL] takes the place of either.
 */
class HttpLoggerProvider @Inject constructor(
    private val localStorage: LocalStorage,
    private val environment: Environment,
) {
    fun provide(): HttpLoggingInterceptor =
        HttpLoggingInterceptor { message -> Timber.tag(TAG).d(message) }.apply { level = level() }

    private fun level(): HttpLoggingInterceptor.Level {
        val saved = localStorage.getString(KEY_HTTP_LOG_LEVEL, null, StorageScope.App)
        return HttpLoggingInterceptor.Level.entries.firstOrNull { it.name == saved }
            ?: if (environment.buildType == BuildType.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    }

    companion object {
        const val KEY_HTTP_LOG_LEVEL = "http_log_level"
        private const val TAG = "OkHttp"
    }
}
