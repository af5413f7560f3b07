package com.quavavex.uicomponent

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The sizes of [QuavavexButton]; [height] is the button's minimum height.
 */
sealed class ButtonSize(val height: Dp) {
    object Small : ButtonSize(32.dp)
    object Medium : ButtonSize(40.dp)
    object Large : ButtonSize(48.dp)
}
