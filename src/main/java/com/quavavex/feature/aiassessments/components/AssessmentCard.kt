/*
 * Renders a clickable, flat, outlined card with a title, an optional subtitle and a small status
 * dot at its right edge. The caller passes the completion flag, the text and the click handler,
 * and the card has no state of its own. The preview stacks one completed and one pending card on a
 * grey background so both dot colours can be compared.
 */
package com.quavavex.feature.aiassessments.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

@Composable
fun AssessmentCard(
    completed: Boolean,
    title: String,
    subtitle: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    val colors = CardDefaults.cardColors(
        containerColor = Colors.white
    )
    // Zero elevation leaves no shadow, so the one-pixel grey border is what outlines the card
    // against the white fill.
    val elevation = CardDefaults.cardElevation(
        defaultElevation = 0.dp
    )
    val shape = RoundedCornerShape(CornerRounding.radius_medium)
    val border = BorderStroke(1.dp, Colors.gray200)

    Card(
        modifier = modifier,
        onClick = onClick,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = border
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
            modifier = Modifier.padding(all = Spacing.spacing400)
        ) {
            // The weight of 1f gives the text column all the width the dot does not use, so a long
            // title wraps instead of pushing the dot off the card.
            Column(
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = title,
                    color = Colors.gray900,
                    style = Typography.Size300.semiBold()
                )
                // A null subtitle adds no second Text, so the spacedBy gap only appears when there
                // are two lines.
                subtitle?.let {
                    Text(
                        text = it,
                        color = Colors.gray800,
                        style = Typography.Size100.regular()
                    )
                }
            }
            // Status dot: success colour when completed, tan otherwise
            Canvas(
                modifier = Modifier
                    .requiredSize(12.dp)
            ) {
                val color = if (completed) Colors.success300 else Colors.tan
                // The radius of 12f is in pixels, not dp, so the dot's size on screen changes with
                // screen density while the canvas still takes 12.dp of layout space. With no
                // center given, the circle is drawn around the centre of the canvas.
                drawCircle(
                    color = color,
                    radius = 12f,
                    style = Fill
                )
            }
        }
    }
}

@Preview
@Composable
private fun AssessmentCardPreview() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Colors.gray100)
            .padding(all = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The two cards differ only in the completed flag, so the pair shows the two dot colours
        // next to each other.
        AssessmentCard(
            completed = true,
            title = "Assessment 01",
            subtitle = "January 22, 2024"
        )
        AssessmentCard(
            completed = false,
            title = "Assessment 02",
            subtitle = "January 22, 2024"
        )
    }
}
