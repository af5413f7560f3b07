/*
 * Defines numbered gray shades plus black and white as fixed Compose Color constants on a
 * singleton object, with black and white kept apart from the shades.
 */
package com.quavavex.uicomponent.compose

import androidx.compose.ui.graphics.Color

object Grayscale {
    // Gray Shades
    val colorGray900 = Color(0xFF191919)
    val colorGray800 = Color(0xFF353535)
    val colorGray700 = Color(0xFF767676)
    val colorGray300 = Color(0xFFD0D0D0)
    val colorGray200 = Color(0xFFF0F0F0)
    val colorGray100 = Color(0xFFF7F7F7)

    // other
    val colorBlack = Color(0xFF000000)
    val colorWhite = Color(0xFFFFFFFF)
}
