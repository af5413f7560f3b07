/*
 * Dagger module that binds WhiteboardTimelineRemoteDataSourceImpl as the single
 * WhiteboardTimelineRemoteDataSource for its component.
 */
package com.quavavex.data.whiteboardtimeline.di

import com.quavavex.data.whiteboardtimeline.WhiteboardTimelineRemoteDataSource
import com.quavavex.data.whiteboardtimeline.WhiteboardTimelineRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class WhiteboardTimelineModule {
    @Binds
    @Singleton
    internal abstract fun bindWhiteboardTimelineRemoteDataSource(
        impl: WhiteboardTimelineRemoteDataSourceImpl,
    ): WhiteboardTimelineRemoteDataSource
}
