/*
 * Maps any boolean to the single ScreenShareOff event; the input value is not examined.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.featuredump.classroom.VideoStreamEvent

internal object ScreenShareOffEvent : (Boolean) -> VideoStreamEvent.ScreenShareOff {
    override fun invoke(it: Boolean): VideoStreamEvent.ScreenShareOff = VideoStreamEvent.ScreenShareOff
}
