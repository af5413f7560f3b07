/*
 * Shows a tutor's rating as a row of a 16dp tinted icon followed by a text label, centered
 * vertically. The label is built from the percent and optional suffix, while the icon and its tint
 * come from a TutorRatingPillType that is fixed to Positive. The two previews render the percent
 * case and the null case.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography

@Composable
fun TutorRatingPill(
    percent: Int?,
    suffix: String? = null,
    style: TextStyle = Typography.Size100.regular(),
    color: Color = SyntaxTheme.colors.textSecondary,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(Spacing.spacing100),
) {
    // A null percent always shows the new-talent string, even when a suffix is given.
    val text = if (percent != null) {
        // A suffix skips the string resource and builds the text inline: for example, 96 with
        // suffix " rating" gives "96% rating".
        if (suffix != null) {
            "$percent%$suffix"
        } else {
            stringResource(com.quavavex.common.R.string.percent_positive_reviews, percent)
        }
    } else {
        stringResource(com.quavavex.common.R.string.new_talent)
    }

    // Every call uses Positive, including a null percent.
    val rateType: TutorRatingPillType = TutorRatingPillType.Positive

    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(rateType.icon),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = rateType.iconTint,
        )

        Text(
            text = text,
            modifier = Modifier.padding(top = 1.dp),
            color = color,
            style = style,
        )
    }
}

@QuavavexPreview
@Composable
fun TutorRatingPillPositiveReview() {
    // Preview of the localized positive-reviews text for 96 percent.
    TutorRatingPill(percent = 96)
}

@QuavavexPreview
@Composable
fun TutorRatingPillNewTalent() {
    // Preview of the new-talent label.
    TutorRatingPill(percent = null)
}
