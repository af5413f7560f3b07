/*
 * Renders a home-screen card that invites the user to start a chat, taking all text and the click
 * handler from a CamAiCardUiState. The layout nests inside HomeCard: a top row splits its width
 * between a text column and an image, and a full-width button sits below it. A preview function
 * builds the card from fixed sample values.
 */
package com.quavavex.feature.home.camai

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quavavex.feature.home.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.style.Colors
import com.quavavex.syntax.style.Typography
import com.quavavex.syntax.util.CardPreviews
import com.quavavex.uicomponent.HomeCard

/**
 * Stateless: the card only draws what uiState holds and forwards button taps to
 * uiState.onStartChatClick, so the caller owns both the data and the behaviour; modifier reaches
 * only the outer HomeCard.
 */
@Composable
fun CamAiCard(
    uiState: CamAiCardUiState,
    modifier: Modifier = Modifier,
) {
    HomeCard(
        modifier = modifier,
        containerColor = Colors.color_base_primary_200,
        padding = PaddingValues(24.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The weights 8f and 4f split the row's width two thirds to one third, so a 300dp row
            // gives 200dp to the text and 100dp to the image.
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier.weight(8f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The header is held to one line, so a longer header is cut off instead of
                    // pushing the subtitle down.
                    Text(
                        text = uiState.header,
                        style = Typography.Headline.size500,
                        color = Colors.color_base_primary_800,
                        maxLines = 1,
                        textAlign = TextAlign.Start,
                    )
                    // The subtitle may wrap to two lines; the 12dp end padding keeps a gap between
                    // it and the image beside it.
                    Text(
                        text = uiState.subtitle,
                        style = Typography.size200.default,
                        textAlign = TextAlign.Start,
                        maxLines = 2,
                        color = Colors.color_base_primary_800,
                        modifier = Modifier.padding(start = 0.dp, end = 12.dp, top = 12.dp),
                    )
                }
                // CenterEnd pins the image to the right edge of its third of the row.
                Box(
                    modifier = Modifier.weight(4f),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    // A null content description marks the image as decorative, so accessibility
                    // services skip it.
                    Image(
                        ImageVector.vectorResource(R.drawable.home_cam_ai_chat),
                        null,
                        modifier = Modifier.wrapContentWidth(),
                    )
                }
            }
            // The button spans the card's full width below the row.
            Button(
                text = uiState.primaryButtonText,
                modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
                colorScheme = ButtonColor.Tertiary,
                size = ButtonSize.Medium,
                onClick = uiState.onStartChatClick,
            )
        }
    }
}

/**
 * The empty click handler means tapping the button in the preview does nothing.
 */
@CardPreviews
@Composable
fun ScheduleCardPreview() {
    CamAiCard(
        uiState =
            CamAiCardUiState(
                isLoading = false,
                primaryButtonText = "Start chat with CamAi",
                header = "Quavavex Mini Lesson",
                subtitle = "Practice speaking English with CamAi for free today!",
                onStartChatClick = {},
            ),
    )
}
