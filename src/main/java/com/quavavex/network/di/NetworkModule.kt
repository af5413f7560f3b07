/*
 * Wires networking into the singleton component: the Instant converter for the map that
 * StringConverterFactory reads, the Retrofit built by each provider, and the system
 * ConnectivityManager that NetworkMonitor uses.
 */
package com.quavavex.network.di

import android.content.Context
import android.net.ConnectivityManager
import com.quavavex.network.AuthedRetrofitProvider
import com.quavavex.network.InstantStringConverter
import com.quavavex.network.UnAuthedRetrofitProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import java.time.Instant
import javax.inject.Singleton
import retrofit2.Converter
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class NetworkModule {

    /**
     * Keyed by Instant::class, so an Instant in a request's query, path or header is written as
     * its epoch millis instead of its toString form.
     */
    @Binds
    @IntoMap
    @ClassKey(Instant::class)
    internal abstract fun bindInstantStringConverter(converter: InstantStringConverter): Converter<*, String>

    companion object {
        // With @Singleton, provide() runs once for each provider, and every injection shares that
        // Retrofit.
        @Provides
        @Singleton
        @JvmName("provideAuthedRetrofit\$network")
        internal fun provideAuthedRetrofit(provider: AuthedRetrofitProvider): Retrofit = provider.provide()

        @Provides
        @Singleton
        @JvmName("provideUnAuthedRetrofit\$network")
        internal fun provideUnAuthedRetrofit(provider: UnAuthedRetrofitProvider): Retrofit = provider.provide()

        // Taken from the application context, so the manager holds no activity.
        @Provides
        @Singleton
        fun provideConnectivityManager(@ApplicationContext context: Context): ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
}
