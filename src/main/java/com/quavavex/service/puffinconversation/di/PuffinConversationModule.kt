/*
 * Wires the conversation service for Dagger. The interface resolves to the @Inject-constructed
 * implementation, and the Retrofit API that implementation needs is created from the shared
 * Retrofit instance.
 */
package com.quavavex.service.puffinconversation.di

import com.quavavex.service.puffinconversation.PuffinConversationApi
import com.quavavex.service.puffinconversation.PuffinConversationService
import com.quavavex.service.puffinconversation.PuffinConversationServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
abstract class PuffinConversationModule {

    @Binds
    @Singleton
    internal abstract fun bindPuffinConversationService(
        impl: PuffinConversationServiceImpl
    ): PuffinConversationService

    companion object {
        /**
         * Because of the singleton scope, retrofit.create runs once per component and every user
         * shares the one proxy.
         */
        @Provides
        @Singleton
        @JvmName("providePuffinConversationApi\$puffin_conversation")
        internal fun providePuffinConversationApi(retrofit: Retrofit): PuffinConversationApi =
            retrofit.create(PuffinConversationApi::class.java)
    }
}
