/*
 * Lets the fragment's stars update method be passed as a plain one-argument function.
 */
package com.quavavex.featuredump.classroom

import com.quavavex.featuredump.viewmodel.LessonStarsUpdate

/**
 * Function reference to [VideoChatFragment.updateStars].
 */
internal class UpdateStarsReference(private val receiver: VideoChatFragment) : (LessonStarsUpdate) -> Unit {
  /**
   * Each update goes straight to the receiver fragment.
   */
  override fun invoke(p1: LessonStarsUpdate) {
    receiver.updateStars(p1)
  }
}
