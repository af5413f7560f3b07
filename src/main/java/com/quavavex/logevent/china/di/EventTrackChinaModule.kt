package com.quavavex.logevent.china.di

import com.quavavex.logevent.EventTracker
import com.quavavex.logevent.china.EventTrackerChinaImpl
import com.quavavex.logevent.china.LogEventDataBuilder
import com.quavavex.logevent.china.LogEventDataBuilderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class EventTrackChinaModule {
    @Binds
    internal abstract fun bindEventTracker(impl: EventTrackerChinaImpl): EventTracker

    @Binds
    internal abstract fun bindLogEventDataBuilder(impl: LogEventDataBuilderImpl): LogEventDataBuilder
}
