/*
 * Binds AnytimeMinutesCreditApiService to its implementation and creates AnytimeMinutesCreditApi
 * from Retrofit; neither binding is scoped.
 */
package com.quavavex.service.anytimeminutescredit.di

import com.quavavex.service.anytimeminutescredit.AnytimeMinutesCreditApi
import com.quavavex.service.anytimeminutescredit.AnytimeMinutesCreditApiService
import com.quavavex.service.anytimeminutescredit.AnytimeMinutesCreditApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class AnytimeMinutesCreditModule {
    @Binds
    internal abstract fun bindAnytimeMinutesCreditApiService(
        impl: AnytimeMinutesCreditApiServiceImpl,
    ): AnytimeMinutesCreditApiService

    companion object {
        /**
         * JvmName fixes the JVM name, suffix included, to the name the generated Java factory
         * calls, so changing it breaks that call.
         */
        @Provides
        @JvmName("provideAnytimeMinutesCreditApi\$anytimeminutescredit")
        internal fun provideAnytimeMinutesCreditApi(retrofit: Retrofit): AnytimeMinutesCreditApi =
            retrofit.create(AnytimeMinutesCreditApi::class.java)
    }
}
