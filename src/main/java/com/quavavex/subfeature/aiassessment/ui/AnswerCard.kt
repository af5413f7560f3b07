/*
 * Compose card that shows an answer's text beside a small avatar on a dark gray background. The
 * text takes whatever width the avatar leaves. The avatar is pinned to the top of the row rather
 * than centered, so it stays beside the first line when a long answer wraps over several lines.
 */
package com.quavavex.subfeature.aiassessment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.R

@Composable
fun AnswerCard(
    text: String,
    avatarUrl: String?,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied only to the Card, and the inner Row and Text build their
    // own modifiers.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = Colors.gray900),
    ) {
        Row(
            modifier = Modifier.padding(Spacing.spacing400),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text all remaining row width after the avatar and spacing, so
            // long text wraps instead of pushing the avatar out of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                color = Colors.white,
                textAlign = TextAlign.Start,
                style = Typography.Size200.regular()
            )
            // align(Top) overrides the row's CenterVertically for the avatar alone, and the
            // placeholder drawable is passed together with the url, which may be null.
            Avatar(Modifier.align(Alignment.Top), size = AvatarSize.Small, url = avatarUrl, drawableRes = R.drawable.avatar_placeholder)
        }
    }
}

@Composable
@Preview
private fun AnswerCardPreview() {
    // The preview uses a null avatarUrl to render the card without an image URL.
    AnswerCard(
        text = "Technology has never helped me with nothing.",
        avatarUrl = null
    )
}
