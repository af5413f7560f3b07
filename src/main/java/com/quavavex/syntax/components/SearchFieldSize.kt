/*
 * Lists a fixed set of search field sizes, each pairing a height with a horizontal padding taken
 * from Spacing tokens. Heights run 48, 64 and 80 dp.
 */
package com.quavavex.syntax.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Spacing

/**
 * Being sealed, a when over these sizes can be exhaustive without an else branch.
 */
sealed interface SearchFieldSize {
    val height: Dp
    val horizontalPadding: Dp

    data object Medium : SearchFieldSize {
        override val height: Dp = 48.dp
        override val horizontalPadding: Dp = Spacing.spacing400
    }

    data object Large : SearchFieldSize {
        override val height: Dp = 64.dp
        override val horizontalPadding: Dp = Spacing.spacing600
    }

    data object XLarge : SearchFieldSize {
        override val height: Dp = 80.dp
        override val horizontalPadding: Dp = Spacing.spacing700
    }
}
