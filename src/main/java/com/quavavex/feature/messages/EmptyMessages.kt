/*
 * Centers one line of text saying there are no messages yet, inside padding. It uses the theme's
 * size-300 regular type in gray 900.
 */
package com.quavavex.feature.messages

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * Shown in place of the list when the conversation has no messages.
 */
@Composable
fun EmptyMessages(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so this padding is added after whatever size or placement
    // the caller set.
    Box(modifier = modifier.padding(Spacing.spacing600), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(id = com.quavavex.common.R.string.no_messages_yet),
            style = Typography.Size300.regular(),
            color = Colors.gray900,
        )
    }
}
