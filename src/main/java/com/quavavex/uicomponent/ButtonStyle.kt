package com.quavavex.uicomponent

import androidx.compose.ui.graphics.Color

/**
 * The constructor is private, so only code inside this class can create instances.
 */
data class ButtonStyle private constructor(
    val textColor: Color,
    val textStyle: QuavavexTextStyle,
    val fillColor: Color,
)
