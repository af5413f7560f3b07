/*
 * Defines the extended palette's green shades as fixed Compose Color constants on a singleton
 * object; declaration order does not follow shade number.
 */
package com.quavavex.uicomponent.compose

import androidx.compose.ui.graphics.Color

object ExtendedPalette {
    // Green
    val colorGreen300 = Color(0xFF81BA92)
    val colorGreen700 = Color(0xFF397B4D)
    val colorGreen800 = Color(0xFF2D4936)
    val colorGreen200 = Color(0xFFBDDCC6)
    val colorGreen100 = Color(0xFFEFF7F1)
    val colorGreen900 = Color(0xFF1E3124)
}
