/*
 * Reads a lesson's screen sharing flag, treating null as false.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Lesson

internal object ScreenSharingFlag : (Lesson) -> Boolean {
    override fun invoke(it: Lesson): Boolean = it.isScreensharing ?: false
}
