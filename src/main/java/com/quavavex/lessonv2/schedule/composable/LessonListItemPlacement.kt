/*
 * A function object that places its measurables. When invoked with a placement scope, it hands the
 * scope and the measurables to the measurer's performLayout.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

@Suppress("unused")
class LessonListItemPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables)
    }
}
