package com.quavavex.service.camai.di

import com.quavavex.service.camai.CamAiApi
import com.quavavex.service.camai.CamAiApiService
import com.quavavex.service.camai.CamAiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal abstract class CamAiServiceModule {

    /**
     * Code that injects CamAiApiService receives CamAiServiceImpl.
     */
    @Binds internal abstract fun bindCamAiApiService(impl: CamAiServiceImpl): CamAiApiService

    companion object {
        /**
         * Unscoped, so each injection builds a new Retrofit proxy from the shared Retrofit.
         */
        @Provides
        internal fun provideCamAiApi(retrofit: Retrofit): CamAiApi = retrofit.create(CamAiApi::class.java)
    }
}
