/*
 * Asks for the layout to be measured again by flipping the boolean state read in the measure
 * policy, and flags the constraint set as dirty.
 */
package com.quavavex.camaichat.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class CamAiLessonBottomSheetConstraintSetRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {

    override fun invoke() {
        // Flipping guarantees the value changes on every call, from true to false and back, so
        // readers are always invalidated.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
