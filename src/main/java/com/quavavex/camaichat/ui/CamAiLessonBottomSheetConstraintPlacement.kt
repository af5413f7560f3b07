/*
 * Places the layout's children during the placement phase, using the positions that the Measurer
 * worked out in its last measure pass over the same measurables list.
 */
package com.quavavex.camaichat.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class CamAiLessonBottomSheetConstraintPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        // Must follow performMeasure on this measurer with the same list, because placement reuses
        // the results of that call.
        with(measurer) { scope.performLayout(measurables) }
    }
}
