/*
 * Wires the Google-flavour settings implementations into Dagger. Five interfaces are bound
 * directly to their concrete classes, whose injectable constructors supply their own dependencies.
 * The settings item provider is instead built by hand in the companion object, where the
 * environment's platform picks the implementation when the graph builds it. Every consumer of that
 * interface therefore gets the Kids or the adult version without checking the platform itself.
 */
package com.quavavex.settings.google.di

import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.settings.AboutUsItemsProvider
import com.quavavex.settings.AboutUsProvider
import com.quavavex.settings.DiscoveryBadgeManager
import com.quavavex.settings.RealtimeSupportManager
import com.quavavex.settings.SettingItemManager
import com.quavavex.settings.SettingsItemProvider
import com.quavavex.settings.google.AboutUsItemsProviderGoogleImpl
import com.quavavex.settings.google.AboutUsProviderGoogleImpl
import com.quavavex.settings.google.DiscoveryBadgeManagerGoogleImpl
import com.quavavex.settings.google.SettingsItemManagerGoogleImpl
import com.quavavex.settings.google.SettingsItemProviderAdultGoogleImpl
import com.quavavex.settings.google.SettingsItemProviderKidsGoogleImpl
import com.quavavex.settings.google.support.RealtimeSupportManagerGoogleImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class SettingsItemModule {

    @Binds
    internal abstract fun bindSettingsItemManager(repository: SettingsItemManagerGoogleImpl): SettingItemManager

    @Binds
    internal abstract fun bindAboutUsProvider(provider: AboutUsProviderGoogleImpl): AboutUsProvider

    @Binds
    internal abstract fun bindAboutUsItemsProvider(provider: AboutUsItemsProviderGoogleImpl): AboutUsItemsProvider

    @Binds
    internal abstract fun bindSupportManager(repository: RealtimeSupportManagerGoogleImpl): RealtimeSupportManager

    @Binds
    internal abstract fun bindDiscoveryBadgeManger(provider: DiscoveryBadgeManagerGoogleImpl): DiscoveryBadgeManager

    companion object {
        /**
         * Provided rather than bound because the concrete class depends on a runtime value. No
         * scope annotation is present, so each injection builds a new instance.
         */
        @Provides
        internal fun provideSettingProvider(
            environment: Environment,
            userSessionManager: UserSessionManager
        ): SettingsItemProvider {
            // Any platform other than Kids falls to the adult implementation.
            return if (environment.platform == Platform.Kids) {
                SettingsItemProviderKidsGoogleImpl(environment, userSessionManager)
            } else {
                SettingsItemProviderAdultGoogleImpl(environment, userSessionManager)
            }
        }
    }
}
