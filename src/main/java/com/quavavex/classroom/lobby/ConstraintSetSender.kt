package com.quavavex.classroom.lobby

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Builds a constraint set from the current layout state.
 *
 * The first call stores the set as both the start and the end state; once both are set, later
 * calls send the new set through the channel.
 */
class ConstraintSetSender(
  private val scope: ConstraintLayoutScope,
  private val start: MutableState<RawConstraintSet?>,
  private val end: MutableState<RawConstraintSet?>,
  private val channel: Channel<RawConstraintSet>
) : () -> Unit {
  override fun invoke() {
    // Each call builds a new RawConstraintSet from a clone of the scope's current container
    // object.
    val set = RawConstraintSet(scope.containerObject.clone())
    if (start.value != null && end.value != null) {
      // trySend never suspends; if the channel cannot accept the set, it is dropped.
      @Suppress("UNUSED_VARIABLE", "LocalVariableName")
      val _ignored = channel.trySend(set)
    } else {
      // Start and end hold the same set, so every later call takes the send branch.
      start.value = set
      end.value = start.value
    }
  }
}
