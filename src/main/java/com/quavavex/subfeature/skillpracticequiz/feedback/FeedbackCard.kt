/*
 * Draws a flat white card with rounded corners, holding a prompt on the left and thumbs-down and
 * thumbs-up buttons on the right. Each button tap goes to the matching callback that the caller
 * passes in.
 */
package com.quavavex.subfeature.skillpracticequiz.feedback

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.uicomponent.WidthSpacer

/**
 * Both callbacks default to no-ops, so the card still renders when the caller handles neither tap;
 * modifier is applied only to the outer card.
 */
@Composable
fun FeedbackCard(
    modifier: Modifier = Modifier,
    onThumbUpClicked: () -> Unit = {},
    onThumbDownClicked: () -> Unit = {}
) {
    // Zero elevation leaves the card without a shadow, so only its white background and rounded
    // corners set it apart.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = Colors.white,
        elevation = 0.dp
    ) {
        // Vertical centering keeps the icons level with the middle of the text even when the
        // prompt wraps onto several lines.
        Row(
            modifier = Modifier
                .padding(Spacing.spacing400),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the text all the width left after the buttons and spacer, which
            // pushes the buttons to the end of the row.
            Text(
                text = stringResource(id = R.string.work_as_expcted),
                modifier = Modifier.weight(1f),
                color = SyntaxTheme.colors.textSecondary
            )
            IconButton(
                icon = ImageVector.vectorResource(id = com.quavavex.syntax.R.drawable.ic_thumb_down),
                color = IconButtonColor.Secondary,
                size = IconButtonSize.Medium,
                onClick = onThumbDownClicked
            )

            // Separates the two buttons, with the thumbs-down button placed first.
            WidthSpacer(width = Spacing.spacing200)

            IconButton(
                icon = ImageVector.vectorResource(id = com.quavavex.syntax.R.drawable.ic_thumb_up),
                color = IconButtonColor.Secondary,
                size = IconButtonSize.Medium,
                onClick = onThumbUpClicked
            )
        }
    }
}
