/*
 * Holds a color and a float weight as one immutable value.
 */
package com.quavavex.uicomponent

import androidx.compose.ui.graphics.Color

data class PlanBarItem(
    val color: Color,
    val weight: Float,
)
