/*
 * Renders the empty state of a learning-targets home section: a capitalized section heading above
 * a white card. The card holds a decorative stack of three numbered placeholder rows, a centered
 * title and body, and a full-width primary button. Callers supply three string resources and a
 * click callback, which the public entry composable passes unchanged into the private card, where
 * the callback goes to the button. The placeholder rows show no real data and differ only in their
 * index and horizontal inset. A preview wraps the entry point in the theme and a home card.
 */
package com.quavavex.feature.home.learningtargets

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.HomeCard

/**
 * The modifier applies only to the outer column, so sizing or padding passed in affects heading
 * and card together; the two are separated by spacing400.
 */
@Composable
fun LearningTargetsEmptyCardContent(
    @StringRes titleRes: Int,
    @StringRes bodyRes: Int,
    @StringRes buttonRes: Int,
    onFindProTutorClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start,
    ) {
        LearningTargetsTitle()
        LearningTargetsEmptyCard(
            titleRes = titleRes,
            bodyRes = bodyRes,
            buttonRes = buttonRes,
            onFindProTutorClick = onFindProTutorClick,
        )
    }
}

/**
 * Unlike the card, the heading always uses a fixed string resource and is not driven by the
 * caller's arguments.
 */
@Composable
fun LearningTargetsTitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.learning_targets_section_title),
        modifier = modifier,
        style = Typography.Size000.allCaps(),
    )
}

/**
 * Content is centered horizontally, and the spacers between stack, title, body and button
 * alternate between spacing600 and spacing400, giving wider gaps around the stack and the button.
 */
@Composable
private fun LearningTargetsEmptyCard(
    @StringRes titleRes: Int,
    @StringRes bodyRes: Int,
    @StringRes buttonRes: Int,
    onFindProTutorClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    HomeCard(
        modifier = modifier,
        containerColor = Colors.white,
        contentPadding = PaddingValues(Spacing.spacing600),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            StackedPlaceholderCards()

            HeightSpacer(height = Spacing.spacing600)

            Text(
                text = stringResource(titleRes),
                textAlign = TextAlign.Center,
                style = Typography.Heading400.bold(),
            )

            HeightSpacer(height = Spacing.spacing400)

            Text(
                text = stringResource(bodyRes),
                color = SyntaxTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = Typography.Size100.paragraph(),
            )

            HeightSpacer(height = Spacing.spacing600)

            // The button fills the card's width and invokes the caller's callback directly, with
            // no state of its own.
            Button(
                text = stringResource(buttonRes),
                modifier = Modifier.fillMaxWidth(),
                color = ButtonColor.Primary,
                size = ButtonSize.Medium,
                onClick = onFindProTutorClick,
            )
        }
    }
}

@Composable
private fun StackedPlaceholderCards(modifier: Modifier = Modifier) {
    // rowHeight only sets horizontal insets here, not row heights. Row 1 loses 2 × 38 = 76dp on
    // the right, row 2 loses 38dp on each side, and row 3 loses 76dp on the left. Each row is
    // therefore the full width minus 76dp, stepping right in a staircase.
    val rowHeight = 38.dp

    // Negative spacing makes the rows overlap into a stack.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy((-28).dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each later child is placed after the previous one, so with the negative spacing every
        // row is drawn over the bottom part of the row above it.
        PlaceholderTargetRow(
            index = 1,
            modifier = Modifier
                .padding(end = rowHeight * 2f)
                .fillMaxWidth(),
        )
        PlaceholderTargetRow(
            index = 2,
            modifier = Modifier
                .padding(horizontal = rowHeight)
                .fillMaxWidth(),
        )
        PlaceholderTargetRow(
            index = 3,
            modifier = Modifier
                .padding(start = rowHeight * 2f)
                .fillMaxWidth(),
        )
    }
}

@Composable
private fun PlaceholderTargetRow(
    index: Int,
    modifier: Modifier = Modifier,
) {
    // Zero elevation leaves the 1dp gray200 border as the only outline, so overlapping rows
    // separate by border rather than shadow.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = Colors.white,
        border = BorderStroke(1.dp, Colors.gray200),
        elevation = 0.dp,
    ) {
        // Min intrinsic height bounds the row to its tallest child, the padded number, so the
        // divider's fillMaxHeight matches that height instead of an unbounded one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The index is drawn as plain text, so values above 9 would widen the number column.
            Text(
                text = index.toString(),
                modifier = Modifier.padding(
                    horizontal = Spacing.spacing500,
                    vertical = Spacing.spacing300,
                ),
                color = Colors.gray300,
                style = Typography.Heading400.medium(),
            )
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(Colors.gray200),
            )
            // weight(1f) takes the width left after number and divider. The chained paddings add
            // up to spacing400 on top, bottom and left and twice spacing400 on the right. Because
            // padding comes before height, clip and background, only the 16dp bar is painted gray
            // with rounded corners.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(Spacing.spacing400)
                    .padding(end = Spacing.spacing400)
                    .height(16.dp)
                    .clip(RoundedCornerShape(CornerRounding.radius_small))
                    .background(Colors.gray200),
            )
        }
    }
}

/**
 * The preview nests the content inside an outer HomeCard, so the white empty card appears inside
 * another card; the click callback does nothing.
 */
@PreviewWithBackground
@Composable
private fun LearningTargetsEmptyCardContentV2Preview() {
    SyntaxTheme {
        HomeCard(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = Spacing.spacing600, vertical = Spacing.spacing600),
        ) {
            LearningTargetsEmptyCardContent(
                titleRes = R.string.learning_targets_empty_confidence_paragraph,
                bodyRes = R.string.learning_targets_v2_body,
                buttonRes = R.string.learning_targets_find_pro_tutor,
                onFindProTutorClick = {},
            )
        }
    }
}
