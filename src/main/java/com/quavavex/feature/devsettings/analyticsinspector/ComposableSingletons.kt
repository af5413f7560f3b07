/*
 * Keeps one shared composable lambda that draws the Material delete icon, with "Clear" as its
 * content description and the theme's primary text color as its tint.
 */
package com.quavavex.feature.devsettings.analyticsinspector

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable

import com.quavavex.syntax.theme.SyntaxTheme

@Suppress("ktlint:standard:function-naming")
internal val ClearIcon: @Composable () -> Unit =
    {
        Icon(
            Icons.Default.Delete,
            "Clear",
            tint = SyntaxTheme.colors.textPrimary,
        )
    }
