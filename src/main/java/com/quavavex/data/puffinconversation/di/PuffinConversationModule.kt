/*
 * Dagger module binding PuffinConversationRemoteDataSource to its implementation; @Singleton makes
 * the whole component share one instance.
 */
package com.quavavex.data.puffinconversation.di

import com.quavavex.data.puffinconversation.PuffinConversationRemoteDataSource
import com.quavavex.data.puffinconversation.PuffinConversationRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class PuffinConversationModule {
    @Binds
    @Singleton
    internal abstract fun bindPuffinConversationRemoteDataSource(
        impl: PuffinConversationRemoteDataSourceImpl,
    ): PuffinConversationRemoteDataSource
}
