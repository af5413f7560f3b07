/*
 * Maps each icon button color choice to a composable lookup of its ButtonColorSpec in the current
 * SyntaxTheme, read at composition time.
 */
package com.quavavex.syntax.components

import androidx.compose.runtime.Composable
import com.quavavex.syntax.theme.ButtonColorSpec
import com.quavavex.syntax.theme.SyntaxTheme

/**
 * loadSpec can only be called from composable code, and because the class is sealed, a when over
 * it must cover all eight objects.
 */
sealed class IconButtonColor(val loadSpec: @Composable () -> ButtonColorSpec) {
  data object Primary : IconButtonColor({ SyntaxTheme.colors.buttonColors.primary })

  data object Secondary : IconButtonColor({ SyntaxTheme.colors.buttonColors.secondary })

  data object Tertiary : IconButtonColor({ SyntaxTheme.colors.buttonColors.tertiary })

  data object DestructivePrimary :
    IconButtonColor({ SyntaxTheme.colors.buttonColors.destructivePrimary })

  data object DestructiveSecondary :
    IconButtonColor({ SyntaxTheme.colors.buttonColors.destructiveSecondary })

  data object DestructiveTertiary :
    IconButtonColor({ SyntaxTheme.colors.buttonColors.destructiveTertiary })

  data object Branded : IconButtonColor({ SyntaxTheme.colors.buttonColors.branded })

  /**
   * Only Success reads a differently named field, successPrimary.
   */
  data object Success : IconButtonColor({ SyntaxTheme.colors.buttonColors.successPrimary })
}
