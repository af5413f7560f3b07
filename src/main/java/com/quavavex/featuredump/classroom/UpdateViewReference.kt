/*
 * Lets the fragment's updateView be passed as a one-argument function taking a view state.
 */
package com.quavavex.featuredump.classroom

/**
 * Function reference to [VideoChatFragment.updateView].
 */
internal class UpdateViewReference(private val receiver: VideoChatFragment) : (ClassroomViewState) -> Unit {
  override fun invoke(p1: ClassroomViewState) {
    receiver.updateView(p1)
  }
}
