/*
 * Wires the status service into Dagger: the interface resolves to the implementation, whose
 * CamAiStatusApi is built by the app's Retrofit.
 */
package com.quavavex.service.camaistatus.di

import com.quavavex.service.camaistatus.CamAiStatusApi
import com.quavavex.service.camaistatus.CamAiStatusApiService
import com.quavavex.service.camaistatus.CamAiStatusServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal abstract class CamAiStatusServiceModule {

    /**
     * Code that injects CamAiStatusApiService receives CamAiStatusServiceImpl.
     */
    @Binds internal abstract fun bindCamAiApiService(impl: CamAiStatusServiceImpl): CamAiStatusApiService

    companion object {
        /**
         * With no scope on this provider, each injection makes a new Retrofit proxy; JvmName fixes
         * this internal method's name on the JVM.
         */
        @Provides
        @JvmName("provideCamAiApi\$cam_ai_status")
        internal fun provideCamAiApi(retrofit: Retrofit): CamAiStatusApi = retrofit.create(CamAiStatusApi::class.java)
    }
}
