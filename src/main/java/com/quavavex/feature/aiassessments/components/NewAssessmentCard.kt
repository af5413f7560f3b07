/*
 * Shows a white, flat, outlined card inviting the user to start a new quiz, with the label on the
 * left and a small primary arrow button on the right. The card and the arrow both call the same
 * onClick. The enabled flag gates the card through Card's own setting and gates the arrow through
 * an explicit check. A private preview renders the card with its defaults on a light gray padded
 * background.
 */
package com.quavavex.feature.aiassessments.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * onClick defaults to a no-op, so the card can be placed without a handler, as the preview does.
 */
@Composable
fun NewAssessmentCard(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Elevation is zero, so the 1dp gray border alone sets the card apart from its background.
    Card(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        colors =
            CardDefaults.cardColors(
                containerColor = Colors.white,
            ),
        elevation =
            CardDefaults.cardElevation(
                defaultElevation = 0.dp,
            ),
        border = BorderStroke(1.dp, Colors.gray370),
    ) {
        Row(
            modifier = Modifier.padding(Spacing.spacing400),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the label all the width left after the button and spacing, which
            // keeps the arrow at the right edge.
            Text(
                text = stringResource(id = R.string.start_new_quiz),
                modifier = Modifier.weight(1f),
                style = Typography.Size300.semiBold(),
            )

            // The button is given no enabled state here, so the check in its lambda stops it from
            // firing onClick while the card is disabled.
            IconButton(
                iconRes = com.quavavex.uicomponent.R.drawable.arrow_forward,
                color = IconButtonColor.Primary,
                size = IconButtonSize.Small,
                onClick = { if (enabled) onClick() },
            )
        }
    }
}

@Preview
@Composable
private fun NewAssessmentCardPreview() {
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .background(Colors.gray100)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // No width modifier is passed, so the card wraps its content at the top start of the
        // padded box.
        NewAssessmentCard()
    }
}
