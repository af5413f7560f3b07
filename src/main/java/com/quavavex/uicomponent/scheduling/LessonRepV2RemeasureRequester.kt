/*
 * Forces a remeasure. Negating the flag always produces a new value that the measure policy
 * observes, and knownDirty makes the constraint set be reapplied.
 */
package com.quavavex.uicomponent.scheduling

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class LessonRepV2RemeasureRequester(
  private val remeasureRequesterState: MutableState<Boolean>,
  private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {

  override fun invoke() {
    remeasureRequesterState.value = !remeasureRequesterState.value
    constraintSet.knownDirty = true
  }
}
