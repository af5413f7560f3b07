/*
 * Shows a horizontally centered column of two small gray lines of text, taken from two string
 * resources, spaced apart by a theme gap. A preview renders it with the default modifier.
 */
package com.quavavex.feature.pronunciation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

@Composable
fun DisclaimerFooter(
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes straight to the column, so any size, padding or placement comes
    // from the caller; spacedBy puts the gap only between the two texts.
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        Text(
            text = stringResource(id = R.string.google_translations),
            style = Typography.Size100.regular(),
            color = Colors.gray800
        )
        Text(
            text = stringResource(id = R.string.pronunciation_uses_ai),
            style = Typography.Size100.regular(),
            color = Colors.gray800
        )
    }
}

@Preview
@Composable
fun PreviewDisclaimerFooter() {
    DisclaimerFooter()
}
