/*
 * Moshi @FromJson and @ToJson methods convert between the server's nested video config and the
 * flat AgoraUserVideoConfigOptions. Moshi parses the wrapper classes first and then calls this
 * adapter.
 */
package com.quavavex.service.videosession

import com.quavavex.serialization.AnnotatedJsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import javax.inject.Inject

/**
 * Picks this app's options (a student on Android) out of the server's video config.
 */
class AgoraVideoConfigOptionsAdapter @Inject constructor() : AnnotatedJsonAdapter {
    /**
     * Only student.android is kept; the wrapper adapters skip any other keys in the payload.
     */
    @FromJson
    fun fromJson(json: AgoraVideoConfigJson): AgoraUserVideoConfigOptions =
        AgoraUserVideoConfigOptions(
            withScreenshare = json.student.android.withScreenshare,
            withoutScreenshare = json.student.android.withoutScreenshare,
        )

    /**
     * Rebuilds the same student and android nesting.
     */
    @ToJson
    fun toJson(options: AgoraUserVideoConfigOptions): AgoraVideoConfigJson =
        AgoraVideoConfigJson(
            AgoraVideoConfigPlatformOptionsJson(
                AgoraVideoConfigOptionsJson(options.withScreenshare, options.withoutScreenshare)
            )
        )
}
