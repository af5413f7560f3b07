/*
 * Maps a list of screen-share stream ids to a screen-share-on event.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.featuredump.classroom.VideoStreamData
import com.quavavex.featuredump.classroom.VideoStreamEvent

private object ScreenShareOnStreamMapper :
    Function1<List<String>, VideoStreamEvent.ScreenShareOn> {
    override operator fun invoke(screenShareStreamIds: List<String>) =
        VideoStreamEvent.ScreenShareOn(
            data = VideoStreamData(
                streamId = screenShareStreamIds.last()
            )
        )
}
