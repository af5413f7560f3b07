/*
 * Shows an offline notice inside a HomeCard: an image, a message and a retry button stacked in a
 * centered column with fixed spacing between them. The only interaction is the button, which
 * passes each tap to the caller's onClick. The composable keeps no state, so any retry logic
 * belongs to the caller. A preview renders the card with a no-op click handler.
 */
package com.quavavex.feature.home.offline

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material.Text

import com.quavavex.feature.home.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HomeCard

/**
 * The modifier goes to the outer HomeCard, not the inner Column, so callers size and place the
 * whole card.
 */
@Composable
fun OfflineHomeCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Column is passed to HomeCard as its trailing content lambda.
    HomeCard(modifier = modifier) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing_24),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The drawable comes from this feature's R, while every string comes from
            // com.quavavex.common.R. Moving either resource means updating its R reference.
            Image(
                painter = painterResource(id = R.drawable.sad_cam),
                contentDescription = stringResource(id = com.quavavex.common.R.string.offline_sad_cam_content_description),
            )
            Text(
                text = stringResource(id = com.quavavex.common.R.string.you_are_currently_offline),
                style = Typography.Size300.regular(),
            )
            // Each tap calls the caller's onClick unchanged; nothing here disables or alters the
            // button after a tap.
            Button(
                text = stringResource(id = com.quavavex.common.R.string.try_again),
                onClick = onClick,
                size = ButtonSize.Large,
            )
        }
    }
}

@Preview
@Composable
fun OfflineHomeCardPreview() {
    // The modifier is left at its default, so the preview shows the card at HomeCard's default
    // size.
    OfflineHomeCard(
        onClick = {},
    )
}
