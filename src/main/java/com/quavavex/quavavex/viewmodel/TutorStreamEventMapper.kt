/*
 * Wraps a Chat's tutor stream id in a TutorStream event; the !! throws NullPointerException on a
 * null id, a case TutorStreamIdPresentFilter rejects.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.quavavex.classroom.VideoStreamData
import com.quavavex.quavavex.classroom.VideoStreamEvent
import com.quavavex.quavavex.model.Chat

import io.reactivex.functions.Function

internal object TutorStreamEventMapper : Function<Chat, VideoStreamEvent.TutorStream> {
    override fun apply(t: Chat): VideoStreamEvent.TutorStream {
        return VideoStreamEvent.TutorStream(VideoStreamData(t.tutorStreamId!!))
    }
}
