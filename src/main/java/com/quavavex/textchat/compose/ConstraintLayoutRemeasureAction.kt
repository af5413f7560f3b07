/*
 * Requests a remeasure by flipping the boolean that ConstraintLayoutMeasurePolicy reads and by
 * flagging the constraint set as dirty.
 */
package com.quavavex.textchat.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ConstraintLayoutRemeasureAction(val remeasureRequesterState: MutableState<Boolean>, constraintSet: ConstraintSetForInlineDsl) : () -> Unit {
    val constraintSet: ConstraintSetForInlineDsl = constraintSet

    public override fun invoke() {
        // recompose to trigger remeasure logic
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
