/*
 * Dagger module that binds each analytics interface to its implementation, so consumers inject
 * only the interfaces. Only the setup and screen-view-tracker bindings are singletons. Each other
 * binding follows its implementation's own scope, and TalkingDataSdkImpl declares none.
 */
package com.quavavex.analytics.china.di

import com.quavavex.analytics.AdvertisingIdProvider
import com.quavavex.analytics.AnalyticEventHandler
import com.quavavex.analytics.QuavavexAnalyticsDelegate
import com.quavavex.analytics.QuavavexAnalyticsSetup
import com.quavavex.analytics.ScreenViewTracker
import com.quavavex.analytics.china.AdvertisingIdProviderChinaImpl
import com.quavavex.analytics.china.AnalyticEventHandlerChinaImpl
import com.quavavex.analytics.china.QuavavexAnalyticsDelegateChinaImpl
import com.quavavex.analytics.china.QuavavexAnalyticsSetupChinaImpl
import com.quavavex.analytics.china.ScreenViewTrackerChinaImpl
import com.quavavex.analytics.china.TalkingDataSdk
import com.quavavex.analytics.china.TalkingDataSdkImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ChinaAnalyticsModule {

    /**
     * The singleton scope shares one initialized flag across the component, so the SDK setup
     * sequence runs once.
     */
    @Binds
    @Singleton
    internal abstract fun bindTalkingTracker(impl: QuavavexAnalyticsSetupChinaImpl): QuavavexAnalyticsSetup

    @Binds
    internal abstract fun bindAdvertisingIdProvider(impl: AdvertisingIdProviderChinaImpl): AdvertisingIdProvider

    @Binds
    internal abstract fun bindAnalyticsHandler(impl: AnalyticEventHandlerChinaImpl): AnalyticEventHandler

    /**
     * Unscoped, so each injection gets a new wrapper. It holds only the application context and
     * calls static SDK methods, so separate instances reach the same SDK.
     */
    @Binds
    internal abstract fun bindTalkingDataSdk(impl: TalkingDataSdkImpl): TalkingDataSdk

    @Binds
    internal abstract fun bindTalkingDataDelegate(impl: QuavavexAnalyticsDelegateChinaImpl): QuavavexAnalyticsDelegate

    @Binds
    @Singleton
    internal abstract fun bindQuavavexTracker(impl: ScreenViewTrackerChinaImpl): ScreenViewTracker
}
