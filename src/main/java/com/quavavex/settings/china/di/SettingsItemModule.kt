/*
 * Wires the China-specific settings implementations into the Dagger graph, so code that asks for
 * the shared settings interfaces receives these variants. Each abstract @Binds method maps one
 * interface straight to one implementation class. The companion's @Provides method instead picks
 * between two settings item providers, based on the environment's platform, whenever the graph
 * resolves that interface.
 */
package com.quavavex.settings.china.di

import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.settings.AboutUsItemsProvider
import com.quavavex.settings.AboutUsProvider
import com.quavavex.settings.DiscoveryBadgeManager
import com.quavavex.settings.RealtimeSupportManager
import com.quavavex.settings.SettingItemManager
import com.quavavex.settings.SettingsItemProvider
import com.quavavex.settings.china.AboutUsItemsProviderChinaImpl
import com.quavavex.settings.china.AboutUsProviderChinaImpl
import com.quavavex.settings.china.DiscoveryBadgeManagerChinaImpl
import com.quavavex.settings.china.SettingsItemManagerChinaImpl
import com.quavavex.settings.china.SettingsItemProviderAdultChinaImpl
import com.quavavex.settings.china.SettingsItemProviderKidsChinaImpl
import com.quavavex.settings.china.support.RealtimeSupportChinaImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@SuppressWarnings("FunctionMaxLength")
@Module
internal abstract class SettingsItemModule {

    @Binds
    internal abstract fun bindSettingsItemManager(
        impl: SettingsItemManagerChinaImpl
    ): SettingItemManager

    @Binds
    internal abstract fun bindDiscoveryBadgeManger(
        impl: DiscoveryBadgeManagerChinaImpl
    ): DiscoveryBadgeManager

    @Binds
    internal abstract fun bindAboutUsProvider(
        impl: AboutUsProviderChinaImpl
    ): AboutUsProvider

    @Binds
    internal abstract fun bindAboutUsItemsProvider(
        impl: AboutUsItemsProviderChinaImpl
    ): AboutUsItemsProvider

    @Binds
    internal abstract fun bindSupportManager(
        impl: RealtimeSupportChinaImpl
    ): RealtimeSupportManager

    internal companion object {
        @Provides
        @JvmName("provideSettingProvider\$settings_item_china")
        internal fun provideSettingProvider(
            environment: Environment,
            userSessionManager: UserSessionManager
        ): SettingsItemProvider = if (environment.platform == Platform.Kids) {
            // Both branches pass the same two dependencies, so the choice changes only which
            // implementation class is built.
            SettingsItemProviderKidsChinaImpl(environment, userSessionManager)
        } else {
            SettingsItemProviderAdultChinaImpl(environment, userSessionManager)
        }
    }
}
