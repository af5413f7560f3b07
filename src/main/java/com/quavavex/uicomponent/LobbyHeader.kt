/*
 * Renders a flat, full-width header card with a title stacked above a subtitle, each cut to one
 * line with an ellipsis. The caller passes both strings and a visibility flag. The flag drives an
 * animated slot that SpaceBetween pushes to the right of the text column. The preview function
 * calls the header with fixed sample text.
 */
package com.quavavex.uicomponent

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme

@Composable
fun LobbyHeader(
    titleText: String,
    subtitleText: String,
    visible: Boolean,
    modifier: Modifier = Modifier,
) {
    // RectangleShape and zero elevation keep the card flat, so it reads as part of the theme
    // background rather than a raised surface.
    Card(
        shape = RectangleShape,
        backgroundColor = SyntaxTheme.colors.background,
        modifier = modifier.fillMaxWidth(),
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The column takes 80% of the row width: on a 400dp row the text gets 320dp and the
            // remaining 80dp is left for the trailing animated slot.
            Column(
                modifier = Modifier.fillMaxWidth(0.8f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Long titles are truncated rather than wrapped, which keeps the header to one
                // title line plus one subtitle line.
                QuavavexText(
                    text = titleText,
                    style = headline200TextStyle(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The spacer has no content, so its bottom padding alone sets the spacing200 gap
                // between the title and subtitle.
                Spacer(
                    modifier = Modifier
                        .padding(
                            bottom = Spacing.spacing200
                        )
                )
                QuavavexText(
                    text = subtitleText,
                    style = body300TextStyle(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

            AnimatedVisibility(
                visible = visible,
            ) {
            }
        }
    }
}

@Composable
fun LobbyHeaderPreview() {
    // Passing visible as true shows the header with its animated slot in the shown state.
    LobbyHeader(
        titleText = "Group lesson",
        subtitleText = "Connecting to the classroom.  Please wait.",
        visible = true,
    )
}
