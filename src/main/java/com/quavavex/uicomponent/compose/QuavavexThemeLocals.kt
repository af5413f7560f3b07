/*
 * Defines the light and dark colour sets and the composition locals for colours, typography,
 * spacing and corners. Each local falls back to the default or light values when no provider is
 * present. Because the locals are static, providing a new value recomposes the whole subtree below
 * it.
 */
package com.quavavex.uicomponent.compose

import androidx.compose.runtime.staticCompositionLocalOf
import com.quavavex.syntax.theme.Colors

fun lightQuavavexColors(): QuavavexColors =
    QuavavexColors(background = Colors.white, onBackground = Colors.black)

fun darkQuavavexColors(): QuavavexColors =
    QuavavexColors(background = Colors.gray900, onBackground = Colors.white)

val LocalQuavavexColors = staticCompositionLocalOf { lightQuavavexColors() }
val LocalQuavavexTypography = staticCompositionLocalOf { QuavavexTypography() }
val LocalQuavavexSpacing = staticCompositionLocalOf { QuavavexSpacing() }
val LocalQuavavexCorner = staticCompositionLocalOf { QuavavexCorner() }
