/*
 * Dagger module that binds AudioRecorder and MediaSourceProvider to their implementations. It also
 * supplies MediaSource.Factory by asking MediaSourceFactoryProvider for one.
 */
package com.quavavex.videoplayback.di

import androidx.media3.exoplayer.source.MediaSource
import com.quavavex.videoplayback.AudioRecorder
import com.quavavex.videoplayback.AudioRecorderImpl
import com.quavavex.videoplayback.MediaSourceFactoryProvider
import com.quavavex.videoplayback.MediaSourceProvider
import com.quavavex.videoplayback.MediaSourceProviderImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class VideoPlaybackModule {
    @Binds
    internal abstract fun bindAudioRecorder(impl: AudioRecorderImpl): AudioRecorder

    @Binds
    internal abstract fun bindMediaSourceProvider(impl: MediaSourceProviderImpl): MediaSourceProvider

    companion object {
        /**
         * There is no scope annotation, so Dagger calls provider.provide() on every request for a
         * MediaSource.Factory.
         */
        @Provides
        @JvmName("provideMediaSourceFactory\$video_playback")
        internal fun provideMediaSourceFactory(provider: MediaSourceFactoryProvider): MediaSource.Factory =
            provider.provide()
    }
}
