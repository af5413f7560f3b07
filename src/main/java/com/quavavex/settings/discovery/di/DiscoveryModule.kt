package com.quavavex.settings.discovery.di

import com.quavavex.settings.discovery.DiscoveryBadgeCountObserver
import com.quavavex.settings.discovery.DiscoveryBadgeCountObserverImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** One discovery badge count for the app: the messages badge and the discovery tab share it. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class DiscoveryModule {

    @Binds
    @Singleton
    internal abstract fun bindDiscoveryBadgeCountObserver(impl: DiscoveryBadgeCountObserverImpl): DiscoveryBadgeCountObserver
}
