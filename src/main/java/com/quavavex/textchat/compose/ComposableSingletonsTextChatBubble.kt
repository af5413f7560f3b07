/*
 * Holds one shared composable lambda that draws the translate icon at the standard button icon
 * size, tinted with the theme's primary text color and labeled for accessibility from the common
 * string resources.
 */
package com.quavavex.textchat.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.uicomponent.R

@Suppress("ktlint:standard:property-naming")
internal val `lambda-2075152084`: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_translate),
        contentDescription = stringResource(id = com.quavavex.common.R.string.accessibility_button_translate),
        modifier = Modifier.size(ButtonDefaults.IconSize),
        tint = SyntaxTheme.colors.textPrimary,
    )
}
