/*
 * Pairs each badge style with a fill and a text color from the Syntax palette.
 */
package com.quavavex.syntax.components

import androidx.compose.ui.graphics.Color
import com.quavavex.syntax.theme.Colors

/**
 * Fill and text color of a [Badge]; each text color stays readable on its fill.
 */
sealed class BadgeColor(val fillColor: Color, val textColor: Color) {
    /**
     * Light and Dark swap the gray100 and gray900 roles, with white text on Dark.
     */
    data object Light : BadgeColor(fillColor = Colors.gray100, textColor = Colors.gray900)
    data object Dark : BadgeColor(fillColor = Colors.gray900, textColor = Colors.white)
    /**
     * Success and Destructive put the 700 shade of their ramp on its 100 tint.
     */
    data object Success : BadgeColor(fillColor = Colors.success100, textColor = Colors.success700)
    data object Destructive : BadgeColor(fillColor = Colors.destructive100, textColor = Colors.destructive700)
    /**
     * Every accent fill from Sky to Yellow carries black text.
     */
    data object Sky : BadgeColor(fillColor = Colors.sky, textColor = Colors.black)
    data object Orange : BadgeColor(fillColor = Colors.orange, textColor = Colors.black)
    data object Tan : BadgeColor(fillColor = Colors.tan, textColor = Colors.black)
    data object Lilac : BadgeColor(fillColor = Colors.lilac, textColor = Colors.black)
    data object Thistle : BadgeColor(fillColor = Colors.thistle, textColor = Colors.black)
    data object Pink : BadgeColor(fillColor = Colors.pink, textColor = Colors.black)
    /**
     * Yellow uses the bright yellow700 step rather than a light tint, and it still reads with
     * black text.
     */
    data object Yellow : BadgeColor(fillColor = Colors.yellow700, textColor = Colors.black)
}
