/*
 * Binds the event service to its implementation and creates the Retrofit API for it. Neither
 * binding is scoped, so each injection builds a new implementation and a new proxy.
 */
package com.quavavex.service.logevent.di

import com.quavavex.service.logevent.LogEventApi
import com.quavavex.service.logevent.LogEventApiService
import com.quavavex.service.logevent.LogEventApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class LogEventServiceModule {

    @Binds
    internal abstract fun bindLogEventApiService(impl: LogEventApiServiceImpl): LogEventApiService

    companion object {
        @Provides
        @JvmName("provideLogEventApi\$log_event")
        internal fun provideLogEventApi(retrofit: Retrofit): LogEventApi =
            retrofit.create(LogEventApi::class.java)
    }
}
