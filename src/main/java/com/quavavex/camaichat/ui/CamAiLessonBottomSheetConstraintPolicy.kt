/*
 * Measures the sheet's constraint layout. It resolves the constraint set against the incoming
 * constraints through the Measurer and then hands placement to
 * CamAiLessonBottomSheetConstraintPlacement.
 */
package com.quavavex.camaichat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class CamAiLessonBottomSheetConstraintPolicy(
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
        // Read only to subscribe. Writes from the content lambda then invalidate this measurement.
        contentTracker.value
        val size =
            measurer.performMeasure(
                constraints, layoutDirection, constraintSet, measurables, optimizationLevel
            )
        // Reading this after measuring means that each flip by
        // CamAiLessonBottomSheetConstraintSetRemeasure forces a new measure pass.
        remeasureRequesterState.value
        // Reports the size computed by performMeasure and places the children with the same
        // measurer and list.
        return layout(
            size.width,
            size.height,
            placementBlock = CamAiLessonBottomSheetConstraintPlacement(measurer, measurables)
        )
    }
}
