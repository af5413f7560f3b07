/*
 * Renders a rounded card with a refund-policy notice: an icon on the left, and a title, body and
 * tappable learn-more link stacked on the right. One flag in the ui state picks a light or dark
 * palette, which sets the background, text colour and icon tint together. Tapping the link calls
 * the state's click callback. Two previews render each palette.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

@Composable
fun StudentRefundPolicyNote(
    uiState: StudentRefundPolicyNoteUiState,
    modifier: Modifier = Modifier
) {
    // All three colours come from isBackgroundColorWhite: true gives gray800 text and a gray900
    // icon on white, and false gives white text and a white icon on black.
    val backgroundColor = if (uiState.isBackgroundColorWhite) Colors.white else Colors.black
    val textColor = if (uiState.isBackgroundColorWhite) Colors.gray800 else Colors.white
    val iconColor = if (uiState.isBackgroundColorWhite) ColorFilter.tint(Colors.gray900) else ColorFilter.tint(Colors.white)
    // Zero elevation draws no shadow, and the 24 dp shape clips the inner Row's background to
    // rounded corners.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(24.dp),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .background(backgroundColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services.
            // It centres itself vertically, overriding the Row's Top alignment, so it stays
            // mid-height however long the text wraps.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_event_busy),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = Spacing.spacing_24, end = Spacing.spacing_20),
                colorFilter = iconColor
            )
            // The 24 dp end padding matches the icon's start inset, so the content has equal side
            // margins.
            Column(
                modifier = Modifier
                    .padding(vertical = Spacing.spacing_20)
                    .padding(end = Spacing.spacing_24),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = com.quavavex.common.R.string.student_refund_policy_title),
                    style = Typography.Size100.semiBold(),
                    color = textColor
                )
                Text(
                    text = stringResource(id = com.quavavex.common.R.string.student_refund_policy_body),
                    style = Typography.Size100.regular(),
                    color = textColor
                )
                // Padding comes before clickable, so the 8 dp gap above the link is not part of
                // the tap target. Only this text responds to taps.
                Text(
                    text = stringResource(id = com.quavavex.common.R.string.learn_more),
                    style = Typography.Size100.link(),
                    color = textColor,
                    modifier = Modifier
                        .padding(top = Spacing.spacing_8)
                        .clickable(onClick = { uiState.onLearnMoreClick() })
                )
            }
        }
    }
}

/**
 * The no-op callback lets the preview render without any screen behind it.
 */
@Preview
@Composable
fun StudentRefundPolicyNoteWhiteBackgroundPreview() {
    StudentRefundPolicyNote(
        uiState = StudentRefundPolicyNoteUiState(
            isBackgroundColorWhite = true,
            onLearnMoreClick = {}
        )
    )
}

@Preview
@Composable
fun StudentRefundPolicyNoteDarkBackgroundPreview() {
    StudentRefundPolicyNote(
        uiState = StudentRefundPolicyNoteUiState(
            isBackgroundColorWhite = false,
            onLearnMoreClick = {}
        )
    )
}
