package com.quavavex.featuredump.di

import com.quavavex.legacycommon.subscribe.SubscriptionPathProvider
import com.quavavex.legacycommon.subscribe.SubscriptionPathProviderImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The subscribe pages' paths; unscoped, so each caller gets its own provider.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SubscribeModule {
    @Binds
    internal abstract fun bindSubscriptionPathProvider(impl: SubscriptionPathProviderImpl): SubscriptionPathProvider
}
