/*
 * Builds a ScreenShareOn event from a list of screen-share stream ids.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.quavavex.classroom.VideoStreamData
import com.quavavex.quavavex.classroom.VideoStreamEvent

import io.reactivex.functions.Function

internal object ScreenShareOnEventMapper : Function<List<String>, VideoStreamEvent.ScreenShareOn> {
    override fun apply(screenShareStreamIds: List<String>): VideoStreamEvent.ScreenShareOn {
        // Only the last id is used, so for ids [a, b] the event carries b; an empty list throws
        // NoSuchElementException.
        return VideoStreamEvent.ScreenShareOn(VideoStreamData(screenShareStreamIds.last()))
    }
}
