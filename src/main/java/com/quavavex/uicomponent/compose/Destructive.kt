/*
 * Defines fixed Compose Color constants for the destructive shades as read-only properties of a
 * singleton object.
 */
package com.quavavex.uicomponent.compose

import androidx.compose.ui.graphics.Color

object Destructive {
    val colorDestructive800 = Color(0xFF81162C)
    val colorDestructive700 = Color(0xFFD32A4B)
    val colorDestructive200 = Color(0xFFFAD6DE)
    val colorDestructive100 = Color(0xFFFEF3F5)
}
