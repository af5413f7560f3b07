package com.quavavex.service.core

import com.quavavex.environment.ServerEnvironment
import com.quavavex.network.AuthedHeaderInterceptor
import com.quavavex.network.AuthedHeadersProvider
import com.quavavex.network.AuthedRetrofitProvider
import com.quavavex.network.ClientAppIdHeaderInterceptor
import com.quavavex.network.EmptyPostBodyInterceptor
import com.quavavex.network.ExperimentKeyHeaderInterceptor
import com.quavavex.network.Headers
import com.quavavex.network.InstantStringConverter
import com.quavavex.network.RetryInterceptor
import com.quavavex.network.StringConverterFactory
import com.quavavex.serialization.BigDecimalAdapter
import com.quavavex.serialization.DateJsonAdapter
import com.quavavex.serialization.InstantJsonAdapter
import com.quavavex.service.core.service.GenericApiService
import com.squareup.moshi.Moshi
import java.time.Instant
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import stubs.server.BackendServer

/**
 * The backend replacement started for one test, and the app's network stack (its Retrofit, Moshi,
 * interceptors and the session headers) pointed at it the way the app is: through
 * [ServerEnvironment.SERVER_URL_PROPERTY].
 */
class AppBackend : AutoCloseable {
    val server = BackendServer()
    val url: String = server.start()

    /** The token of the signed-in user's session, or null while nobody is signed in. */
    var sessionToken: String? = null

    val moshi: Moshi = Moshi.Builder()
        .add(Instant::class.java, InstantJsonAdapter())
        .add(DateJsonAdapter())
        .add(BigDecimalAdapter())
        .build()

    val serverEnvironment: ServerEnvironment

    /** The app's session headers, with [sessionToken]. */
    val headers: AuthedHeadersProvider

    val retrofit: Retrofit

    init {
        System.setProperty(ServerEnvironment.SERVER_URL_PROPERTY, url)
        serverEnvironment = ServerEnvironment.custom(System.getProperty(ServerEnvironment.SERVER_URL_PROPERTY))
        headers = object : AuthedHeadersProvider {
            override fun provide() = Headers.Authed(
                sessionToken = "Quavavex session-token='$sessionToken'",
                acceptLanguage = "en",
                cookie = "csrfToken=androidtest",
                csrfToken = "androidtest",
                language = "en",
                userAgent = "test",
                distribution = "test",
            )
        }
        retrofit = AuthedRetrofitProvider(
            moshi,
            StringConverterFactory(mapOf(Instant::class.java to InstantStringConverter())),
            OkHttpClient(),
            AuthedHeaderInterceptor(headers, serverEnvironment),
            object : ExperimentKeyHeaderInterceptor {
                override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
            },
            object : ClientAppIdHeaderInterceptor {
                override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
            },
            EmptyPostBodyInterceptor(),
            RetryInterceptor(),
            serverEnvironment,
        ).provide()
    }

    val genericApi: GenericApiService = retrofit.create(GenericApiService::class.java)

    val responseBodyConverter: ResponseBodyConverter = ResponseBodyConverterImpl(moshi)

    val apiRequestBuilder = ApiRequestBuilder(moshi)

    /** Signs [email] in as the app does after a log-in: the session's token goes with every request. */
    fun signIn(email: String, password: String) {
        sessionToken = server.auth.logIn(mapOf("email" to email, "password" to password))["token"].toString()
    }

    override fun close() {
        System.clearProperty(ServerEnvironment.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    companion object {
        const val STUDENT_ID = "5f1a00000000000000000001"
        const val STUDENT_EMAIL = "student@example.com"
        const val PASSWORD = "learn-english"
        /** The seeded tutor who works round the clock. */
        const val TUTOR_ID = "5f1a00000000000000000104"
    }
}
