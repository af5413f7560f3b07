/*
 * Holds a palette of named Compose colors whose defaults come from the shared Colors object. Only
 * background and onBackground have no default, so every caller must supply those two.
 */
package com.quavavex.uicomponent.compose

import androidx.compose.ui.graphics.Color
import com.quavavex.syntax.theme.Colors

/**
 * Defaults are not one-to-one: each primary shade reuses the gray shade of the same number,
 * destructive200 and destructive800 take destructive300 and destructive900, green200 and green300
 * both take success300, and green800 and green900 both take success900.
 */
@Deprecated(message = "This function is deprecated. Colors has been moved to Syntax module.", replaceWith = ReplaceWith("com.quavavex.syntax.style.Colors"))
data class QuavavexColors(
    val primary100: Color = Colors.gray100,
    val primary200: Color = Colors.gray200,
    val primary300: Color = Colors.gray300,
    val primary700: Color = Colors.gray700,
    val primary800: Color = Colors.gray800,
    val primary900: Color = Colors.gray900,
    val destructive100: Color = Colors.destructive100,
    val destructive200: Color = Colors.destructive300,
    val destructive700: Color = Colors.destructive700,
    val destructive800: Color = Colors.destructive900,
    val gray100: Color = Colors.gray100,
    val gray200: Color = Colors.gray200,
    val gray300: Color = Colors.gray300,
    val gray700: Color = Colors.gray700,
    val gray800: Color = Colors.gray800,
    val gray900: Color = Colors.gray900,
    val green100: Color = Colors.success100,
    val green200: Color = Colors.success300,
    val green300: Color = Colors.success300,
    val green700: Color = Colors.success700,
    val green800: Color = Colors.success900,
    val green900: Color = Colors.success900,
    val black: Color = Colors.black,
    val white: Color = Colors.white,
    val background: Color,
    val onBackground: Color
)
