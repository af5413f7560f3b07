/*
 * Shows a lighter offline prompt with no card container or image: a centered message and a primary
 * retry button in a full-width column. Like the card variant, it keeps no state and passes taps
 * straight to onClick. Strings come from com.quavavex.common.R, imported directly, and the spacing
 * token comes from syntax.theme. The private preview places it in a column painted with the theme
 * background.
 */
package com.quavavex.feature.home.offline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography

/**
 * Because onClick is the last parameter, callers can pass it as a trailing lambda; a positional
 * first argument would bind to modifier instead.
 */
@Composable
fun OfflineHomeCardV2(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // fillMaxWidth is chained after the caller's modifier, so it fills whatever width those
    // earlier modifiers leave available.
    Column(
        modifier =
            modifier
                .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing500),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // TextAlign.Center also centers wrapped lines of the message, while the column alignment
        // only centers the text's box.
        Text(
            text = stringResource(id = R.string.you_are_currently_offline),
            color = SyntaxTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = Typography.Size100.regular(),
        )
        Button(
            text = stringResource(id = R.string.try_again),
            size = ButtonSize.Large,
            color = ButtonColor.Primary,
            onClick = onClick,
        )
    }
}

@Composable
@Preview
private fun OfflineCardPreview() {
    // The Start alignment has no visible effect, because OfflineHomeCardV2 fills the full width
    // and centers its own content.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(color = SyntaxTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        OfflineHomeCardV2(onClick = {})
    }
}
