package com.quavavex.posthog.di

import com.quavavex.analytics.AnalyticsPlatform
import com.quavavex.posthog.PostHogAnalyticsPlatform
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * PostHog is the app's analytics platform; one instance, since it sets up the SDK when it is made.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class PostHogAnalyticsModule {
    @Binds
    @Singleton
    abstract fun bindAnalyticsPlatform(impl: PostHogAnalyticsPlatform): AnalyticsPlatform
}
