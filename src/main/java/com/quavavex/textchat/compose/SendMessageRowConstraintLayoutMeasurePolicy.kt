/*
 * Measures and places the row's children with a Measurer driven by an inline-DSL constraint set.
 * Inside measure it reads contentTracker and remeasureRequesterState, so a write to either state
 * runs measurement again. performMeasure works out the container size, and the placement block
 * then lays out the same measurables at that size.
 */
package com.quavavex.textchat.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class SendMessageRowConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Read so that recompositions of the children call this measure policy again.
        contentTracker.value
        // Solves the constraint set against the incoming constraints and the current layout
        // direction, and returns the resulting container size.
        val layoutSize =
            measurer.performMeasure(
                constraints = constraints,
                layoutDirection = layoutDirection,
                constraintSet = constraintSet,
                measurables = measurables,
                optimizationLevel = optimizationLevel,
            )

        // Read so that remeasure requests trigger a new measurement.
        remeasureRequesterState.value

        return layout(
            layoutSize.width,
            layoutSize.height,
        ) {
            // Placement runs after performMeasure in the same pass and uses the positions it
            // worked out for these measurables.
            measurer.performLayout(this, measurables)
        }
    }
}
