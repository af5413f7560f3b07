/*
 * Maps any Boolean to the single ScreenShareOff event, ignoring the value, so the decision to emit
 * is made before this step.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.quavavex.classroom.VideoStreamEvent

import io.reactivex.functions.Function

internal object ScreenShareOffEventMapper : Function<Boolean, VideoStreamEvent.ScreenShareOff> {
    override fun apply(t: Boolean): VideoStreamEvent.ScreenShareOff {
        return VideoStreamEvent.ScreenShareOff
    }
}
