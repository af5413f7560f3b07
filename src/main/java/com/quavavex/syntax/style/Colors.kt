/*
 * Maps token-named base colors onto the Syntax theme palette, so code written against these names
 * draws the same colors as the theme.
 */
package com.quavavex.syntax.style

import androidx.compose.ui.graphics.Color
import com.quavavex.syntax.theme.Colors as ThemeColors

/**
 * The base colors under their token names, taken from the Syntax palette. The primary ramp is the
 * gray one.
 */
object Colors {
    val color_base_black: Color = ThemeColors.black
    val color_base_white: Color = ThemeColors.white

    val color_base_gray_100: Color = ThemeColors.gray100
    val color_base_gray_200: Color = ThemeColors.gray200
    val color_base_gray_300: Color = ThemeColors.gray300
    val color_base_gray_700: Color = ThemeColors.gray700
    val color_base_gray_800: Color = ThemeColors.gray800
    val color_base_gray_900: Color = ThemeColors.gray900

    /**
     * The primary ramp reuses the gray steps one for one, so changing a gray also changes its
     * primary step. It has no 900 step.
     */
    val color_base_primary_100: Color = ThemeColors.gray100
    val color_base_primary_200: Color = ThemeColors.gray200
    val color_base_primary_300: Color = ThemeColors.gray300
    val color_base_primary_700: Color = ThemeColors.gray700
    val color_base_primary_800: Color = ThemeColors.gray800

    val color_base_destructive_100: Color = ThemeColors.destructive100
    val color_base_destructive_700: Color = ThemeColors.destructive700

    /**
     * The green token maps to success700, not to the green ramp.
     */
    val color_base_green_700: Color = ThemeColors.success700

    val color_base_yellow_700: Color = ThemeColors.yellow700
}
