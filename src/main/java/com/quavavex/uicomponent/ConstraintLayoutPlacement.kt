package com.quavavex.uicomponent

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Placement block of the tutor video tile's constraint layout: places the measured children.
 */
internal fun constraintLayoutPlacement(
    measurer: Measurer,
    measurables: List<Measurable>,
): Placeable.PlacementScope.() -> Unit = {
    measurer.performLayout(this, measurables)
}
