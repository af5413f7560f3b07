/*
 * Forces the row to measure again by changing state that the measure pass reads.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class LessonListItemRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        // Toggling guarantees the value differs on every call. Marking the set dirty makes the
        // next measure treat the constraints as changed.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
