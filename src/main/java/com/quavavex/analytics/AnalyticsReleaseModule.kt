package com.quavavex.analytics

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Release builds keep no record of the events for the inspector or the overlay: the logger drops
 * them, the store stays empty and the overlay stays hidden.
 */
@Module
@InstallIn(SingletonComponent::class)
object AnalyticsReleaseModule {
    @Provides
    @Singleton
    fun provideLogger(): AnalyticsPlatformLogger = AnalyticsPlatformLogger { }

    @Provides
    @Singleton
    fun provideEventStore(): AnalyticsEventStore = object : AnalyticsEventStore {
        override val events: StateFlow<List<AnalyticsEvent>> =
            MutableStateFlow<List<AnalyticsEvent>>(emptyList()).asStateFlow()
    }

    @Provides
    @Singleton
    fun provideOverlayRepository(): AnalyticsOverlayRepository = NoOpAnalyticsOverlayRepository()
}
