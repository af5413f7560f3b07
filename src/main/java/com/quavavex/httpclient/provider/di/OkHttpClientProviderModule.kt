/*
 * Gives the whole app one OkHttpClient and one logging interceptor, each made once by its provider
 * class. The client's provider receives that same singleton interceptor. So the logging level is
 * read from storage only once, when the interceptor is first made.
 */
package com.quavavex.httpclient.provider.di

import com.quavavex.httpclient.provider.HttpLoggerProvider
import com.quavavex.httpclient.provider.OkHttpClientProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
abstract class OkHttpClientProviderModule {

    companion object {
        @Provides
        @Singleton
        @JvmName("provideOkHttpClient\$http_client_provider")
        internal fun provideOkHttpClient(provider: OkHttpClientProvider): OkHttpClient = provider.provide()

        @Provides
        @Singleton
        @JvmName("provideHttpLoggerProvider\$http_client_provider")
        internal fun provideHttpLoggerProvider(provider: HttpLoggerProvider): HttpLoggingInterceptor = provider.provide()
    }
}
