/*
 * Measures and places the children by delegating to the ConstraintLayout Measurer, using the given
 * constraint set and optimization level. The two MutableState values are read during measure only
 * to subscribe this pass to them. Changing either one re-runs measurement.
 */
package com.quavavex.uicomponent.scheduling

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class LessonRepV2ConstraintMeasurePolicy(
  private val contentTracker: MutableState<Unit>,
  private val measurer: Measurer,
  private val constraintSet: ConstraintSetForInlineDsl,
  private val optimizationLevel: Int,
  private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // The value is discarded. The read is what registers the dependency.
    contentTracker.value
    val layoutSize = measurer.performMeasure(
      constraints = constraints,
      layoutDirection = layoutDirection,
      constraintSet = constraintSet,
      measurables = measurables,
      optimizationLevel = optimizationLevel
    )
    remeasureRequesterState.value
    return layout(layoutSize.width, layoutSize.height) {
      // Uses the positions computed by performMeasure above, so it must run after that call.
      with(measurer) { performLayout(measurables) }
    }
  }
}
