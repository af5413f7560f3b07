package com.quavavex.syntax.components

import androidx.compose.material.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * The color of a radio button's dot: disabledColor when disabled, whatever the selection, else
 * selectedColor or unselectedColor.
 */
internal class DefaultRadioButtonColors(
    private val selectedColor: Color,
    private val unselectedColor: Color,
    private val disabledColor: Color,
) : RadioButtonColors {
    @Composable
    override fun radioColor(enabled: Boolean, selected: Boolean): State<Color> =
        rememberUpdatedState(
            when {
                !enabled -> disabledColor
                selected -> selectedColor
                else -> unselectedColor
            },
        )
}
