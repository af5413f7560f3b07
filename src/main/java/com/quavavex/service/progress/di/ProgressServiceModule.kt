/*
 * Dagger module that binds ProgressService to ProgressServiceImpl and creates ProgressApi from the
 * injected Retrofit. Neither binding is scoped, so each injection may receive a new instance.
 */
package com.quavavex.service.progress.di

import com.quavavex.service.progress.ProgressApi
import com.quavavex.service.progress.ProgressService
import com.quavavex.service.progress.ProgressServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class ProgressServiceModule {

    @Binds
    internal abstract fun bindProgressService(impl: ProgressServiceImpl): ProgressService

    companion object {
        @Provides
        @JvmName("provideProgressApi\$progress")
        internal fun provideProgressApi(retrofit: Retrofit): ProgressApi =
            retrofit.create(ProgressApi::class.java)
    }
}
