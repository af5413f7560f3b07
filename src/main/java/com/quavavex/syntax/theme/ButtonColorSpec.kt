/*
 * Holds one button style's colors; the disabled colors default to the enabled ones with alpha set
 * to DISABLED_ALPHA.
 */
package com.quavavex.syntax.theme

import androidx.compose.ui.graphics.Color

data class ButtonColorSpec(
    val fillColor: Color,
    val contentColor: Color,
    val borderColor: Color? = null,
    val disabledFillColor: Color = fillColor.disabled(),
    val disabledContentColor: Color = contentColor.disabled(),
)
