/*
 * Installs the shared request plumbing in the app-wide Hilt component: a Moshi-based converter for
 * ResponseBodyConverter and one GenericApiService that the collection services share.
 */
package com.quavavex.service.core.di

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.ResponseBodyConverterImpl
import com.quavavex.service.core.service.GenericApiService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class ServiceModule {

    @Binds
    internal abstract fun bindResponseBodyConverter(impl: ResponseBodyConverterImpl): ResponseBodyConverter

    companion object {
        /**
         * The calls that every collection answers, made with the app's Retrofit.
         */
        @Provides
        @Singleton
        @JvmName("provideGenericApiService\$core")
        internal fun provideGenericApiService(retrofit: Retrofit): GenericApiService =
            retrofit.create(GenericApiService::class.java)
    }
}
