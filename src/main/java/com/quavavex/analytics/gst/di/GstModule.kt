package com.quavavex.analytics.gst.di

import com.quavavex.analytics.gst.SentimentTracker
import com.quavavex.analytics.gst.SentimentTrackerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class GstModule {
    /**
     * One tracker for the app, so the survey gate is set up once.
     */
    @Binds
    @Singleton
    internal abstract fun bindSentimentTracker(impl: SentimentTrackerImpl): SentimentTracker
}
