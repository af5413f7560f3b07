/*
 * Hilt binding so that requests for SentryProvider receive SentryProviderChinaImpl.
 */
package com.quavavex.tracking.sentry.china.di

import com.quavavex.tracking.sentry.SentryProvider
import com.quavavex.tracking.sentry.china.SentryProviderChinaImpl
import dagger.Binds
import dagger.Module

@Module
abstract class SentryChinaModule {
    @Binds
    internal abstract fun bindSentryProvider(provider: SentryProviderChinaImpl): SentryProvider
}
