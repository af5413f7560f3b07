/*
 * Draws a flat white card with a thin gray border, showing a small circular icon beside a title
 * and a question stacked in a column. The caller's modifier is applied only to the outer Card, so
 * size and placement come from outside. A private preview shows one sample card inside a padded
 * column.
 */
package com.quavavex.subfeature.aiassessment.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.R

@Composable
fun QuestionCard(
    title: String,
    question: String,
    modifier: Modifier = Modifier,
) {
    // Elevation is 0dp, so the card casts no shadow and only the 1dp border outlines it.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        border = BorderStroke(1.dp, Colors.gray370),
        elevation =
            CardDefaults.cardElevation(
                defaultElevation = 0.dp,
            ),
        colors =
            CardDefaults.cardColors(
                containerColor = Colors.white,
            ),
    ) {
        Row(
            modifier =
                Modifier
                    .padding(Spacing.spacing400),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
            verticalAlignment = Alignment.Top,
        ) {
            // A null contentDescription makes accessibility services skip the icon; the circle
            // clip crops the 32dp image after it is sized.
            Image(
                painter = painterResource(id = R.drawable.ic_cambio_logo_24),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(32.dp)
                        .clip(CircleShape),
            )
            // weight(1f) gives the column the row width left after the icon and the spacing300
            // gap, so long text wraps inside the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                horizontalAlignment = Alignment.Start,
            ) {
                // Title and question share Size200 and differ only in weight, medium against
                // regular.
                Text(
                    text = title,
                    style = Typography.Size200.medium(),
                )

                Text(
                    text = question,
                    style = Typography.Size200.regular(),
                )
            }
        }
    }
}

@Composable
@Preview
private fun QuestionCardPreview() {
    Column(
        modifier = Modifier.padding(Spacing.spacing400),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No modifier is passed, so the card only wraps its content.
        QuestionCard(
            title = "Question 01",
            question = "What is your favourite city?",
        )
    }
}
