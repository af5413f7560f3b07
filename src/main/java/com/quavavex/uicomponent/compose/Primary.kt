/*
 * Defines the primary shades as fixed Compose Color constants, exposed as read-only properties of
 * a singleton object for direct reference.
 */
package com.quavavex.uicomponent.compose

import androidx.compose.ui.graphics.Color

object Primary {
    // Primary Shades
    val colorPrimary900 = Color(0xFF1B303B)
    val colorPrimary800 = Color(0xFF274858)
    val colorPrimary700 = Color(0xFF236482)
    val colorPrimary300 = Color(0xFF84B7D0)
    val colorPrimary200 = Color(0xFFC1DBE7)
    val colorPrimary100 = Color(0xFFEFF6FA)
}
