/*
 * A Hilt binding that supplies SentryNavListenerImpl wherever the activity component asks for
 * SentryNavListener, so callers depend only on the interface.
 */
package com.quavavex.tracking.sentry.di

import com.quavavex.tracking.sentry.SentryNavListener
import com.quavavex.tracking.sentry.SentryNavListenerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class SentryModule {
    @Binds
    internal abstract fun bindSentryNavListener(impl: SentryNavListenerImpl): SentryNavListener
}
