package com.quavavex.uicomponent.compose

import androidx.compose.ui.graphics.Color
import com.quavavex.syntax.theme.Colors

/**
 * background and onBackground have no default and must always be passed. Every other color
 * defaults to a Syntax palette entry, so primary matches gray, and some steps share one entry:
 * green200 and green300 both take Success300.
 */
@Deprecated(message = "This function is deprecated. Colors has been moved to Syntax module.", replaceWith = ReplaceWith("com.quavavex.syntax.style.Colors"))
data class QuavavexColors(
    val primary100: Color = Colors.Gray100,
    val primary200: Color = Colors.Gray200,
    val primary300: Color = Colors.Gray300,
    val primary700: Color = Colors.Gray700,
    val primary800: Color = Colors.Gray800,
    val primary900: Color = Colors.Gray900,
    val destructive100: Color = Colors.Destructive100,
    val destructive200: Color = Colors.Destructive300,
    val destructive700: Color = Colors.Destructive700,
    val destructive800: Color = Colors.Destructive900,
    val gray100: Color = Colors.Gray100,
    val gray200: Color = Colors.Gray200,
    val gray300: Color = Colors.Gray300,
    val gray700: Color = Colors.Gray700,
    val gray800: Color = Colors.Gray800,
    val gray900: Color = Colors.Gray900,
    val green100: Color = Colors.Success100,
    val green200: Color = Colors.Success300,
    val green300: Color = Colors.Success300,
    val green700: Color = Colors.Success700,
    val green800: Color = Colors.Success900,
    val green900: Color = Colors.Success900,
    val black: Color = Colors.Black,
    val white: Color = Colors.White,
    val background: Color,
    val onBackground: Color
)
