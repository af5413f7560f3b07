/*
 * Shows a thumbs-down and a thumbs-up icon button side by side and keeps the selected rating as
 * local Compose state. A click on the unselected button stores its rating and then reports it
 * through onRatingChange. The selected button is drawn Primary and the other Secondary. The
 * preview passes no initial rating, so both buttons start Secondary.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.syntax.R
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Spacing

/**
 * Gets the UI binary rating button row.
 *
 * @param modifier A [Modifier] instance to apply to this row of buttons.
 * @param size Size of the icon buttons.
 * @param currentRating The initially selected value.
 * @param onRatingChange Callback when the rating was changed by the user.
 */
@Composable
fun BinaryRatingButtonRow(
    modifier: Modifier = Modifier,
    size: IconButtonSize = IconButtonSize.Medium,
    currentRating: BinaryRating? = null,
    onRatingChange: (BinaryRating) -> Unit = {},
) {
    // Seeded from currentRating only on first composition, since remember has no key, so a later
    // different currentRating leaves this state unchanged; null means neither button is selected.
    var rating: BinaryRating? by remember { mutableStateOf(currentRating) }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
    ) {
        // The click lambda is rebuilt only when onRatingChange changes, yet it sees the latest
        // rating because it reads the delegated state at click time.
        IconButton(
            iconRes = R.drawable.ic_thumb_down,
            color = IconButtonColor.Primary
                .takeIf { rating == BinaryRating.DISLIKE }
                ?: IconButtonColor.Secondary,
            size = size,
            onClick = remember(onRatingChange) {
                {
                    // Clicking the already-selected button does nothing, so the callback fires
                    // only on a change, and no click returns the rating to null.
                    if (rating != BinaryRating.DISLIKE) {
                        rating = BinaryRating.DISLIKE
                        onRatingChange(BinaryRating.DISLIKE)
                    }
                }
            },
        )
        IconButton(
            iconRes = R.drawable.ic_thumb_up,
            color = IconButtonColor.Primary
                .takeIf { rating == BinaryRating.LIKE }
                ?: IconButtonColor.Secondary,
            size = size,
            onClick = remember(onRatingChange) {
                {
                    if (rating != BinaryRating.LIKE) {
                        rating = BinaryRating.LIKE
                        onRatingChange(BinaryRating.LIKE)
                    }
                }
            },
        )
    }
}

@Preview
@Composable
private fun ThumbRatingButtonRowPreview() {
    BinaryRatingButtonRow()
}
