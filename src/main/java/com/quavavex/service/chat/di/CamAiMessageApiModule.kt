/*
 * Provides CamAiMessageApi from the injected Retrofit; without a scope, each injection runs the
 * provider and gets a new proxy.
 */
package com.quavavex.service.chat.di

import com.quavavex.service.camaimessage.CamAiMessageApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal abstract class CamAiMessageApiModule {
    companion object {
        @Provides
        @JvmName("provideCamAiMessageApi\$cam_ai_message")
        internal fun provideCamAiMessageApi(retrofit: Retrofit): CamAiMessageApi =
            retrofit.create(CamAiMessageApi::class.java)
    }
}
