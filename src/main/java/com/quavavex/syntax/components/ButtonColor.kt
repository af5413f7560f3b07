/*
 * Each button color variant carries a composable lambda that looks up its ButtonColorSpec in
 * SyntaxTheme.colors.buttonColors. The lookup is deferred until loadSpec is invoked from
 * composable code, so the spec comes from whatever theme colors are in effect at that call.
 */
package com.quavavex.syntax.components

import androidx.compose.runtime.Composable
import com.quavavex.syntax.theme.ButtonColorSpec
import com.quavavex.syntax.theme.SyntaxTheme

/**
 * Being sealed, a when over ButtonColor can be exhaustive. Variants store lambdas rather than
 * resolved specs.
 */
sealed class ButtonColor(val loadSpec: @Composable () -> ButtonColorSpec) {
    data object Primary : ButtonColor({ SyntaxTheme.colors.buttonColors.primary })
    data object Secondary : ButtonColor({ SyntaxTheme.colors.buttonColors.secondary })
    data object Tertiary : ButtonColor({ SyntaxTheme.colors.buttonColors.tertiary })

    data object DestructivePrimary : ButtonColor({ SyntaxTheme.colors.buttonColors.destructivePrimary })
    data object DestructiveSecondary : ButtonColor({ SyntaxTheme.colors.buttonColors.destructiveSecondary })
    data object DestructiveTertiary : ButtonColor({ SyntaxTheme.colors.buttonColors.destructiveTertiary })

    /**
     * Success reads successPrimary even though its name has no Primary suffix.
     */
    data object Success : ButtonColor({ SyntaxTheme.colors.buttonColors.successPrimary })
    data object SuccessSecondary : ButtonColor({ SyntaxTheme.colors.buttonColors.successSecondary })
    data object SuccessTertiary : ButtonColor({ SyntaxTheme.colors.buttonColors.successTertiary })

    data object Branded : ButtonColor({ SyntaxTheme.colors.buttonColors.branded })
    data object Call : ButtonColor({ SyntaxTheme.colors.buttonColors.call })
    /**
     * Success300 reads its own success300 field, not any field used by the Success variants.
     */
    data object Success300: ButtonColor({ SyntaxTheme.colors.buttonColors.success300 })
}
