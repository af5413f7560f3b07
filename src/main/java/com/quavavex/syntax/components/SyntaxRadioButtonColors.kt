/*
 * Supplies Material RadioButtonColors in two palettes: white for normal use and destructive tones
 * for errors. In each, the disabled default is the selected default passed through disabled().
 * Both functions build the same DefaultRadioButtonColors from three colors.
 */
package com.quavavex.syntax.components

import androidx.compose.material.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.disabled

internal object SyntaxRadioButtonColors {
    @Composable
    fun colors(
        selectedColor: Color = Colors.white,
        unselectedColor: Color = Colors.transparent,
        disabledColor: Color = Colors.white.disabled(),
    ): RadioButtonColors =
        remember(selectedColor, unselectedColor, disabledColor) {
            // Keyed on all three colors, so recompositions reuse the cached object until a caller
            // passes a different color.
            DefaultRadioButtonColors(selectedColor, unselectedColor, disabledColor)
        }

    @Composable
    fun errorColors(
        selectedColor: Color = Colors.destructive900,
        unselectedColor: Color = Colors.destructive370,
        disabledColor: Color = Colors.destructive900.disabled(),
    ): RadioButtonColors =
        remember(selectedColor, unselectedColor, disabledColor) {
            DefaultRadioButtonColors(selectedColor, unselectedColor, disabledColor)
        }
}
