package com.quavavex.uicomponent

import androidx.compose.ui.graphics.Color

/**
 * The constructor is internal, so only this module's style functions (primaryButtonStyle, …) create
 * instances.
 */
data class ButtonStyle internal constructor(
    val textColor: Color,
    val textStyle: QuavavexTextStyle,
    val fillColor: Color,
)
