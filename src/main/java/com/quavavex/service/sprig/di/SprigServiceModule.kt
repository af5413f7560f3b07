/*
 * Binds SprigApiServiceImpl as SprigApiService and creates SprigApi from the injected Retrofit.
 * Neither binding carries a scope annotation, so Dagger may build a new instance for each
 * injection.
 */
package com.quavavex.service.sprig.di

import com.quavavex.service.sprig.SprigApi
import com.quavavex.service.sprig.SprigApiService
import com.quavavex.service.sprig.SprigApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class SprigServiceModule {

    @Binds
    internal abstract fun bindSprigApiService(impl: SprigApiServiceImpl): SprigApiService

    companion object {
        @Provides
        @JvmName("provideSprigApi\$sprig")
        internal fun provideSprigApi(retrofit: Retrofit): SprigApi = retrofit.create(SprigApi::class.java)
    }
}
