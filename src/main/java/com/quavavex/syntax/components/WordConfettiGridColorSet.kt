package com.quavavex.syntax.components

import androidx.compose.ui.graphics.Color
import com.quavavex.syntax.theme.Colors

/**
 * The tile colors that confetti words are drawn from. All are light fills, so the black word text
 * stays readable on each.
 */
sealed class WordConfettiGridColorSet(val colors: List<Color>) {
    data object Warm : WordConfettiGridColorSet(listOf(Colors.orange, Colors.pink, Colors.yellow700))
    data object Neutral : WordConfettiGridColorSet(listOf(Colors.tan, Colors.cream, Colors.gray200))
    data object Cool : WordConfettiGridColorSet(listOf(Colors.sky, Colors.teal, Colors.lilac))
}
