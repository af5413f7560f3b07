/*
 * Maps each message purpose to a content color and a background color from one palette.
 */
package com.quavavex.syntax.components

import androidx.compose.ui.graphics.Color
import com.quavavex.syntax.theme.Colors

enum class Purpose(val contentColor: Color, val backgroundColor: Color) {
    INFO(contentColor = Colors.gray700, backgroundColor = Colors.gray100),
    DANGER(contentColor = Colors.destructive700, backgroundColor = Colors.destructive100)
}
