package com.quavavex.data.videosession

import com.quavavex.data.cache.JsonLocalDataSource
import com.quavavex.service.videosession.VideoSession
import com.quavavex.storage.ObservableLocalStorage
import com.squareup.moshi.Moshi
import javax.inject.Inject

/**
 * Video sessions kept on the device as JSON, so they outlive the app's process.
 */
class VideoSessionLocalDataSource @Inject constructor(
    moshi: Moshi,
    localStorageFactory: ObservableLocalStorage.Factory,
) : JsonLocalDataSource<VideoSession>(moshi, VideoSession::class.java, localStorageFactory)
