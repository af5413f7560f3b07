package com.quavavex.videoplayback

import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import com.quavavex.legacycommon.AppInfoProvider
import com.quavavex.network.AuthedHeadersProvider
import javax.inject.Inject

/**
 * The media source of a recorded lesson's video, or null without an address.
 */
interface MediaSourceProvider {
    fun provide(url: String?): QuavavexMediaSource?
}

class MediaSourceProviderImpl @Inject constructor(
    private val mediaSourceFactory: MediaSource.Factory,
) : MediaSourceProvider {
    override fun provide(url: String?): QuavavexMediaSource? =
        url?.takeIf { it.isNotBlank() }?.let { ExoPlayerMediaSource(mediaSourceFactory.createMediaSource(MediaItem.fromUri(it))) }
}

/**
 * Lesson recordings are HLS streams behind the app's session: each request carries the session's
 * headers and the app's user agent.
 */
@UnstableApi
class MediaSourceFactoryProvider @Inject constructor(
    private val headersProvider: AuthedHeadersProvider,
    private val appInfoProvider: AppInfoProvider,
) {
    fun provide(): MediaSource.Factory {
        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(appInfoProvider.provideUserAgent())
            .setDefaultRequestProperties(headersProvider.provide().toMap())
        return HlsMediaSource.Factory(dataSourceFactory)
    }
}
