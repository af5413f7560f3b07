package com.quavavex.syntax.theme

import androidx.compose.ui.graphics.Color

/**
 * Palette steps by number, each one a color of [Colors].
 */
object Palette {
    fun grayscale600(): Color = Colors.gray600
}
