/*
 * Hilt module that binds WatchableProviderImpl as WatchableProvider; the @Singleton binding keeps
 * one shared provider in the singleton component.
 */
package com.quavavex.ws.watchable.provider.di

import com.quavavex.ws.watch.watchable.WatchableProvider
import com.quavavex.ws.watchable.provider.WatchableProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class WatchableModule {

    @Binds
    @Singleton
    internal abstract fun bindWatchableProvider(impl: WatchableProviderImpl): WatchableProvider
}
