/*
 * Renders the interstitial screen from an InterstitialUiState: an optional icon, a title and a
 * description in a scrolling area, then a divider and a full-width primary button. The caller's
 * modifier goes on the outermost column, and taps on the button go to onClick. ctaIsLoading drives
 * both the button's loading display and its enabled flag, so while it is true the button takes no
 * taps. A private preview builds a sample state with a long description to show the scrolling.
 */
package com.quavavex.feature.placementquizinterstitial.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.quavavex.feature.placementquizinterstitial.InterstitialUiState
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * Stateless: everything shown comes from uiState, and onClick defaults to a no-op, so the screen
 * can be drawn without a handler.
 */
@Composable
fun InterstitialContent(
    uiState: InterstitialUiState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Column(modifier = modifier) {
        // spacedBy puts the same gap between the scrolling area, the divider and the button, which
        // is why the text area needs no bottom padding of its own.
        Column(
            modifier = Modifier.background(Colors.gray100),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing500),
        ) {
            // weight(1f) gives this column the height left over after the divider and button, so a
            // long description scrolls inside it while the button stays visible below.
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(
                            start = Spacing.spacing500,
                            top = Spacing.spacing500,
                            end = Spacing.spacing500,
                        ),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing500),
            ) {
                // iconResId
                uiState.iconResId?.let { iconResId ->
                    Image(
                        imageVector = ImageVector.vectorResource(iconResId),
                        modifier = Modifier.size(80.dp),
                        contentDescription = null,
                    )
                }

                // title
                Text(
                    text = uiState.title,
                    color = Colors.black,
                    style = Typography.Heading700.medium(),
                )

                // description
                Text(
                    text = uiState.description,
                    color = Colors.black,
                    style = Typography.Size300.regular(),
                )
            }

            // Inset by the same side spacing as the text and button, so its ends line up with
            // them.
            Divider(modifier = Modifier.padding(horizontal = Spacing.spacing500))

            // ctaText
            Button(
                text = uiState.ctaText,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Spacing.spacing500,
                            end = Spacing.spacing500,
                            bottom = Spacing.spacing500,
                        ),
                color = ButtonColor.Primary,
                size = ButtonSize.Large,
                enabled = !uiState.ctaIsLoading,
                loading = uiState.ctaIsLoading,
                onClick = onClick,
            )
        }
    }
}

@Composable
private fun InterstitialContentPreview() {
    // A real drawable is used so the icon branch renders, and ctaIsLoading keeps its default of
    // false, so the button shows as enabled.
    val state =
        InterstitialUiState(
            iconResId = com.quavavex.common.R.drawable.ic_speaking_interstitial,
            title = "Title",
            description =
                buildString {
                    // One sentence repeated 20 times makes the text long enough to overflow the
                    // weighted area and show the scrolling.
                    repeat(20) {
                        append("Scrollable description of the content that is displayed in the interstitial screen.")
                    }
                },
            ctaText = "Start",
        )
    InterstitialContent(uiState = state, modifier = Modifier.background(Colors.gray100))
}
