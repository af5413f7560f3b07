/*
 * Draws an alert card whose colours, icon and button styles all follow the purpose value, which
 * defaults to INFO. The title, the whole button row and each button show only when their text is
 * non-null. Clicks are passed straight to the caller's callbacks, and the two previews render an
 * INFO and a DANGER variant.
 */
package com.quavavex.syntax.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.R
import com.quavavex.syntax.theme.Typography

@Composable
fun Alert(
    description: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    primaryButtonText: String? = null,
    onPrimaryClick: () -> Unit = {},
    secondaryButtonText: String? = null,
    onSecondaryClick: () -> Unit = {},
    purpose: Purpose = Purpose.INFO
) {

    // One shape serves both the background and the clip, so the fill and the clipped content share
    // the same 16dp corners.
    val rectangleShape = RoundedCornerShape(16.dp)

    // Create Box with the background and padding
    Box(
        modifier = modifier
            .background(purpose.backgroundColor, rectangleShape)
            .clip(rectangleShape)
            .padding(20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Content inside the Box (the icon and the text column)
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Load the drawable icon resource
            val painter = painterResource(id = when (purpose) {
                // The icon is picked per purpose; this when must cover every purpose value, or the
                // call does not compile.
                Purpose.INFO -> R.drawable.baseline_info_24
                Purpose.DANGER -> R.drawable.baseline_warning_24
            })

            // A null contentDescription leaves the icon out of accessibility; the title and
            // description text carry the meaning.
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = purpose.contentColor
            )

            Column (
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The 4dp spacer sits inside this let, so with no title the description starts at
                // the top with no gap above it.
                title?.let {
                    Text(
                        text = it,
                        style = Typography.Size100.bold().copy(
                            color = purpose.contentColor
                        )
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                }

                Text(
                    text = description,
                    style = Typography.Size100.regular().copy(
                        color = purpose.contentColor
                    )
                )

                // No buttons case
                if (secondaryButtonText == null && primaryButtonText == null) {
                    // Do nothing
                } else {
                    // Gap above the buttons, as tall as a small button
                    Spacer(modifier = Modifier.height(ButtonSize.Small.height))
                    // The row is fixed at 32dp, so the buttons inside it are laid out within that
                    // height.
                    Row(
                        modifier = Modifier
                            .height(32.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // This weighted spacer takes all free width and pushes the buttons to the
                        // row's end edge.
                        Spacer(modifier = Modifier.weight(1f))
                        // The secondary button comes before the primary, so with both present the
                        // primary ends up last at the edge.
                        secondaryButtonText?.let {
                            Button(
                                text = it, modifier = Modifier.padding(0.dp),
                                color = when (purpose) {
                                    // Tertiary styling marks the secondary action, swapped for its
                                    // destructive variant when the purpose is DANGER.
                                    Purpose.INFO -> ButtonColor.Tertiary
                                    Purpose.DANGER -> ButtonColor.DestructiveTertiary
                                },
                                size = ButtonSize.Small,
                                onClick = onSecondaryClick
                            )
                            // The 8dp gap is added only when a primary button follows; a lone
                            // secondary button gets no trailing space.
                            primaryButtonText?.let {
                                Spacer(modifier = Modifier.width(8.dp))
                            }
                        }
                        primaryButtonText?.let {
                            Button(
                                text = it, modifier = Modifier.padding(0.dp),
                                color = when (purpose) {
                                    // The primary button uses the filled style for the purpose,
                                    // destructive for DANGER.
                                    Purpose.INFO -> ButtonColor.Primary
                                    Purpose.DANGER -> ButtonColor.DestructivePrimary
                                },
                                size = ButtonSize.Small,
                                onClick = onPrimaryClick
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview(showBackground = false)
@Composable
fun AlertPreview() {
    // Shows the INFO default with a title and both buttons, which covers the 8dp gap between them.
    Alert(
        "Click below to book your reservation. In case of an emergency, please cancel at least 12 hours in advance to have your minutes returned to you.",
        title = "Title",
        primaryButtonText = "Primary",
        secondaryButtonText = "Secondary"
    )
}

@Preview(showBackground = false)
@Composable
fun DangerAlertPreview() {
    // Shows DANGER with only a primary button, so the secondary branch and its gap are skipped.
    Alert(
        "Click below to book your reservation. In case of an emergency, please cancel at least 12 hours in advance to have your minutes returned to you.",
        title = "Title",
        primaryButtonText = "Primary",
        purpose = Purpose.DANGER
    )
}
