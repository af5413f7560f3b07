/*
 * Snapshots the constraint layout scope's container into a RawConstraintSet on each invocation:
 * the first call seeds both start and end with it, and later calls hand the snapshot to the
 * channel.
 */
package com.quavavex.textchat.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class TextChatConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {

    override fun invoke() {
        val container = RawConstraintSet(scope.containerObject.clone())

        // If either state is still null, the call seeds both again instead of sending.
        if (start.value != null && end.value != null) {
            // trySend never suspends, so this works from the plain, non-suspending invoke.
            channel.trySend(container)

        } else {
            start.value = container
            // end ends up holding the same instance as start, not a second clone.
            end.value = start.value
        }
    }
}
