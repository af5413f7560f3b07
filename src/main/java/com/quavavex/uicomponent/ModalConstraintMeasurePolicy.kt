/*
 * Measures and places the ConstraintLayout children through a Measurer using the inline constraint
 * set. Reading two states inside measure makes Compose re-run measurement when the content
 * recomposes and writes contentTracker, or when remeasureRequesterState is written.
 */
package com.quavavex.uicomponent

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ModalConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        contentTracker.value // so compose can create dependency on composition
        // performMeasure solves the constraints against the incoming Constraints and layout
        // direction and returns the layout size.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        remeasureRequesterState.value // so compose can create dependency on layout invalidation
        // Placement delegates to performLayout with the same measurables that were measured above.
        return layout(size.width, size.height) {
            measurer.performLayout(this, measurables)
        }
    }
}
