/*
 * Dagger module that binds the whiteboard service to its implementation and builds its Retrofit
 * API. Neither binding is scoped.
 */
package com.quavavex.service.whiteboardtimeline.di

import com.quavavex.service.whiteboardtimeline.WhiteboardTimelineApi
import com.quavavex.service.whiteboardtimeline.WhiteboardTimelineApiService
import com.quavavex.service.whiteboardtimeline.WhiteboardTimelineApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal abstract class WhiteboardTimelineModule {

    @Binds
    internal abstract fun bindWhiteboardTimelineApiService(impl: WhiteboardTimelineApiServiceImpl): WhiteboardTimelineApiService

    companion object {
        /**
         * Because this is unscoped, each injection of the API runs retrofit.create again and gets
         * a fresh proxy.
         */
        @Provides
        @JvmName("provideWhiteboardTimelineApi\$whiteboard_timeline")
        internal fun provideWhiteboardTimelineApi(retrofit: Retrofit): WhiteboardTimelineApi =
            retrofit.create(WhiteboardTimelineApi::class.java)
    }
}
