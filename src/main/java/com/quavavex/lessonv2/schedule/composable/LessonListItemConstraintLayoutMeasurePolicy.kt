/*
 * Measures and places the lesson row by delegating to a Measurer with a fixed constraint set and
 * optimization level. Reading the two state values inside measure subscribes this pass to them. A
 * write to the content tracker or a toggle of the remeasure flag therefore makes it measure again.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class LessonListItemConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        @Suppress("UNUSED_EXPRESSION")
        contentTracker.value

        val size =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel,
            )

        @Suppress("UNUSED_EXPRESSION")
        remeasureRequesterState.value // so it will request remeasure

        // Reports the size the measurer computed, then places the children at the positions from
        // that same pass.
        return layout(size.width, size.height) {
            with(measurer) { performLayout(measurables) }
        }
    }
}
