/*
 * Draws the empty-inbox state as a full-width, centred column holding one localized text line,
 * padded with the theme's spacing600 token. The caller's modifier is applied first, before the
 * width fill and padding.
 */
package com.quavavex.subfeature.campaign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

@Composable
fun EmptyNotifications(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Spacing.spacing600),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
    ) {
        Text(
            text = stringResource(R.string.no_notifications),
            color = Colors.gray900,
            style = Typography.Size300.regular(),
        )
    }
}
