/*
 * Measures and places constraint layout children by handing both passes to a Measurer, which sizes
 * the container from the incoming constraints, layout direction, inline constraint set and
 * optimization level. Reading the two MutableState values inside measure subscribes this pass to
 * them, so changing either one schedules a new measure.
 */
package com.quavavex.classroom.lobby

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutMeasurePolicy(
  private val contentTracker: MutableState<Unit>,
  private val measurer: Measurer,
  private val constraintSet: ConstraintSetForInlineDsl,
  private val optimizationLevel: Int,
  private val remeasureRequesterState: MutableState<Int>
) : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    contentTracker.value // Make sure we re-measure when our content changes.
    val size =
      measurer.performMeasure(
        constraints,
        layoutDirection,
        constraintSet,
        measurables,
        optimizationLevel
      )
    remeasureRequesterState.value // So that we remeasure when a remeasure is requested.
    // The container reports exactly the size the Measurer returned, and the children are placed
    // later, when the layout block runs.
    return layout(size.width, size.height) { measurer.performLayout(this@layout, measurables) }
  }
}
