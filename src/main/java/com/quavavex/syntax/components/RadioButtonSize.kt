package com.quavavex.syntax.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * buttonSize is the circle's diameter and selectedSize the diameter of the dot inside a selected
 * one.
 */
sealed class RadioButtonSize(val buttonSize: Dp, val selectedSize: Dp) {
    data object Medium : RadioButtonSize(buttonSize = 20.dp, selectedSize = 8.dp)
    data object Small : RadioButtonSize(buttonSize = 16.dp, selectedSize = 6.dp)
}
