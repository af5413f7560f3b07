/*
 * Maps a chat to a tutor-stream video event that carries the chat's tutor stream id.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Chat
import com.quavavex.featuredump.classroom.VideoStreamData
import com.quavavex.featuredump.classroom.VideoStreamEvent

private object TutorStreamMapper : Function1<Chat, VideoStreamEvent.TutorStream> {
  override operator fun invoke(it: Chat): VideoStreamEvent.TutorStream {
    return VideoStreamEvent.TutorStream(
      data =
        VideoStreamData(
          streamId = it.tutorStreamId!!,
        ),
    )
  }
}
