/*
 * Binds three navigation interfaces to their implementations for the whole app: each @Binds method
 * tells Dagger to satisfy a request for the interface with the given class, which Dagger builds
 * itself.
 */
package com.quavavex.navigationimpl.di

import com.quavavex.navigation.MainGraphIdProvider
import com.quavavex.navigation.NavigationConfigs
import com.quavavex.navigation.NotificationDestinationProvider
import com.quavavex.navigationimpl.AppFlowGraphIdProvider
import com.quavavex.navigationimpl.NotificationDestinationProviderImpl
import com.quavavex.navigationimpl.QuavavexNavigationConfigs
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Being in SingletonComponent, these bindings are visible to every component, including the
 * activity component that DeepLinkModule feeds.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class NavConfigsModule {
    @Binds
    abstract fun bindNavigationConfigs(configs: QuavavexNavigationConfigs): NavigationConfigs

    @Binds
    abstract fun bindMainGraphIdProvider(provider: AppFlowGraphIdProvider): MainGraphIdProvider

    @Binds
    abstract fun bindNotificationDestinationProvider(
        provider: NotificationDestinationProviderImpl,
    ): NotificationDestinationProvider
}
