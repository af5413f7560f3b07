package com.quavavex.syntax.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The colors that depend on the theme. Components read them through [SyntaxTheme.colors], so the
 * same component follows the light or the dark set that [SyntaxTheme] provides.
 */
data class SyntaxColors(
    val textPrimary: Color,
    val textSecondary: Color,
    val textDanger: Color,
    val background: Color,
    val backgroundSecondary: Color,
    val pageBackgroundPrimary: Color,
    val stateActive: Color,
    val buttonColors: ButtonColors,
    val textFieldColors: TextFieldColors,
)

/**
 * Colors of the text inputs: their border in each state and their text.
 */
data class TextFieldColors(
    val border: Color,
    val borderActive: Color,
    val borderError: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textError: Color,
    val placeholder: Color,
)

/**
 * Holds the light colors until a [SyntaxTheme] provides a set, so components also draw outside
 * one.
 */
val LocalSyntaxColors = staticCompositionLocalOf { lightSyntaxColors() }

/**
 * Dark content on light fills.
 */
fun lightSyntaxColors(): SyntaxColors = SyntaxColors(
    textPrimary = Colors.black,
    textSecondary = Colors.gray700,
    textDanger = Colors.destructive700,
    background = Colors.white,
    backgroundSecondary = Colors.gray100,
    pageBackgroundPrimary = Colors.gray100,
    stateActive = Colors.black,
    buttonColors = ButtonColors(
        primary = ButtonColorSpec(fillColor = Colors.black, contentColor = Colors.white),
        secondary = ButtonColorSpec(fillColor = Colors.white, contentColor = Colors.black, borderColor = Colors.gray370),
        tertiary = ButtonColorSpec(fillColor = Colors.transparent, contentColor = Colors.black),
        destructivePrimary = ButtonColorSpec(fillColor = Colors.destructive700, contentColor = Colors.white),
        destructiveSecondary = ButtonColorSpec(
            fillColor = Colors.white,
            contentColor = Colors.destructive700,
            borderColor = Colors.destructive370,
        ),
        destructiveTertiary = ButtonColorSpec(fillColor = Colors.transparent, contentColor = Colors.destructive700),
        branded = ButtonColorSpec(fillColor = Colors.yellow700, contentColor = Colors.black),
        successPrimary = ButtonColorSpec(fillColor = Colors.success700, contentColor = Colors.white),
        success300 = ButtonColorSpec(fillColor = Colors.success300, contentColor = Colors.black),
        successSecondary = ButtonColorSpec(
            fillColor = Colors.white,
            contentColor = Colors.success700,
            borderColor = Colors.success370,
        ),
        successTertiary = ButtonColorSpec(fillColor = Colors.transparent, contentColor = Colors.success700),
        call = ButtonColorSpec(fillColor = Colors.green500, contentColor = Colors.black),
    ),
    textFieldColors = TextFieldColors(
        border = Colors.gray370,
        borderActive = Colors.black,
        borderError = Colors.destructive700,
        textPrimary = Colors.black,
        textSecondary = Colors.gray700,
        textError = Colors.destructive700,
        placeholder = Colors.gray600,
    ),
)

/**
 * Light content on dark fills.
 */
fun darkSyntaxColors(): SyntaxColors = SyntaxColors(
    textPrimary = Colors.white,
    textSecondary = Colors.gray370,
    textDanger = Colors.destructive300,
    background = Colors.gray900,
    backgroundSecondary = Colors.gray800,
    pageBackgroundPrimary = Colors.black,
    stateActive = Colors.white,
    buttonColors = ButtonColors(
        primary = ButtonColorSpec(fillColor = Colors.white, contentColor = Colors.black),
        secondary = ButtonColorSpec(fillColor = Colors.transparent, contentColor = Colors.white, borderColor = Colors.gray700),
        tertiary = ButtonColorSpec(fillColor = Colors.transparent, contentColor = Colors.white),
        destructivePrimary = ButtonColorSpec(fillColor = Colors.destructive300, contentColor = Colors.black),
        destructiveSecondary = ButtonColorSpec(
            fillColor = Colors.transparent,
            contentColor = Colors.destructive300,
            borderColor = Colors.destructive300,
        ),
        destructiveTertiary = ButtonColorSpec(fillColor = Colors.transparent, contentColor = Colors.destructive300),
        branded = ButtonColorSpec(fillColor = Colors.yellow700, contentColor = Colors.black),
        successPrimary = ButtonColorSpec(fillColor = Colors.success300, contentColor = Colors.black),
        success300 = ButtonColorSpec(fillColor = Colors.success300, contentColor = Colors.black),
        successSecondary = ButtonColorSpec(
            fillColor = Colors.transparent,
            contentColor = Colors.success300,
            borderColor = Colors.success300,
        ),
        successTertiary = ButtonColorSpec(fillColor = Colors.transparent, contentColor = Colors.success300),
        call = ButtonColorSpec(fillColor = Colors.green500, contentColor = Colors.black),
    ),
    textFieldColors = TextFieldColors(
        border = Colors.gray700,
        borderActive = Colors.white,
        borderError = Colors.destructive300,
        textPrimary = Colors.white,
        textSecondary = Colors.gray370,
        textError = Colors.destructive300,
        placeholder = Colors.gray400,
    ),
)
