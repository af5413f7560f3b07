/*
 * Draws a tappable timeslot chip whose form depends on whether a subtitle is given. With a
 * subtitle, it is a flat card with a thin gray border and two centred, single-line texts. Without
 * one, it is a small secondary button that shows only the title. Both forms pass the same onClick
 * through, and the two previews render one of each on a white, padded background.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * The opt-in is needed because the Card overload that takes onClick is marked experimental in
 * Compose Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TimeslotPill(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onClick: () -> Unit = {},
) {
    // Any non-null subtitle picks the card form, and only null falls back to the button.
    if (subtitle != null) {
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(width = 1.dp, color = Colors.gray200),
            elevation = 0.dp,
            onClick = onClick,
        ) {
            Column(
                modifier = Modifier.padding(Spacing.spacing200),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // fillMaxWidth lets TextAlign.Center centre the text across the card's width, and
                // maxLines = 1 cuts longer text to one line.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                    style = Typography.Size000.semiBold(),
                    color = Colors.gray800,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )

                // The Spacer has no size of its own, so padding on all sides makes the gap twice
                // spacing100 tall.
                Spacer(modifier = Modifier.padding(Spacing.spacing100))

                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = subtitle,
                    style = Typography.Size000.semiBold(),
                    color = Colors.gray700,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
        }
    } else {
        // This form forces full width, while the card keeps the caller's modifier as given and so
        // sizes to its content.
        Button(
            title,
            modifier = modifier.fillMaxWidth(),
            color = ButtonColor.Secondary,
            size = ButtonSize.Small,
            onClick = onClick,
        )
    }
}

@Preview
@Composable
fun TimeslotPillPreviewForPrivateLesson() {
    Box(
        modifier = Modifier
            .background(color = Colors.white)
            .padding(12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        TimeslotPill("Title")
    }
}

@Preview
@Composable
fun TimeslotPillPreviewForGroupLesson() {
    Box(
        modifier = Modifier
            .background(color = Colors.white)
            .padding(12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // A non-null subtitle here makes this preview show the card form.
        TimeslotPill(
            title = "Title",
            subtitle = "Subtitle"
        )
    }
}
