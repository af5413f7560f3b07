/*
 * Placement block that positions the measured children by running the Measurer's performLayout on
 * the given placement scope, the same step the measure policy runs inline.
 */
package com.quavavex.textchat.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutPlacement(val measurer: Measurer, val measurables: List<Measurable>) : Placeable.PlacementScope.() -> Unit {
    public override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) {
            scope.performLayout(measurables)
        }
    }
}
