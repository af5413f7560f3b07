/*
 * Draws a lobby header: a bold title, then a row whose left column holds an optional subtitle and
 * an optional recording warning, and whose right side shows a small spinner while loading. All
 * content comes in as plain parameters, and the composable keeps no state of its own. The outer
 * column's intrinsic height lets the spinner column center itself against the text beside it.
 */
package com.quavavex.classroom.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.R

@Composable
fun LobbyHeader(
    titleText: String,
    subtitleText: String,
    recordingWarning: String,
    isLoading: Boolean,
    hideSubtitle: Boolean,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min fixes this column's height from its children's intrinsic sizes, which
    // gives the spinner column's fillMaxHeight a finite height to fill.
    Column(
        modifier = modifier
            .background(SyntaxTheme.colors.background)
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = titleText,
            color = SyntaxTheme.colors.textPrimary,
            style = Typography.Heading400.bold()
        )

        HeightSpacer(Spacing.spacing400)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight lets this column take all the width the spinner leaves, so long text
            // wraps instead of pushing the spinner out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Hiding the subtitle also drops its spacer, so the warning row sits directly
                // under the title gap.
                if (hideSubtitle.not()) {
                    Text(
                        text = subtitleText,
                        color = SyntaxTheme.colors.textFieldColors.textPrimary,
                        style = Typography.Size100.regular()
                    )

                    HeightSpacer(Spacing.spacing200)
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // isNotBlank treats empty or whitespace-only text as no warning, so the icon
                    // never appears without readable text; the row itself stays, just empty.
                    if (recordingWarning.isNotBlank()) {
                        // A null content description marks the icon as decorative, since the
                        // warning text next to it carries the meaning.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_recording),
                            contentDescription = null,
                            modifier = Modifier.size(8.dp),
                            tint = SyntaxTheme.colors.textDanger
                        )

                        Spacer(Modifier.size(Spacing.spacing100))

                        Text(
                            text = recordingWarning,
                            color = SyntaxTheme.colors.textDanger,
                            style = Typography.Size100.regular()
                        )
                    }
                }
            }

            // When isLoading is false, nothing is added here and the weighted text column spans
            // the whole row.
            if (isLoading) {
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Colors.white,
                        strokeWidth = 2.dp
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun LobbyHeaderPreview() {
    SyntaxTheme(true) {
        // With these arguments the warning is non-blank, so the icon shows; isLoading is false, so
        // there is no spinner; and hideSubtitle is false, so the subtitle appears.
        LobbyHeader("Room Title", "Join the class", "Recording disabled", false, false)
    }
}
