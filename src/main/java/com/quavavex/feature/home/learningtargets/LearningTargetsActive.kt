/*
 * Renders the active learning targets as a header with a title and an edit button, then one
 * numbered card per target, then an optional translate row with a disclaimer.
 * LearningTargetsActive lays out the whole block and passes its two click callbacks straight
 * through. TargetRow draws each card. No state is kept here: the caller controls what appears
 * through showTranslate and isTranslating and must update those flags itself. A preview shows
 * three sample targets in the light theme.
 */
package com.quavavex.feature.home.learningtargets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.LoadingSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackgroundPrimary
import com.quavavex.uicomponent.HeightSpacer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless block: every visible change, such as the spinner or a hidden translate row, comes only
 * from the parameters the caller passes in.
 */
@Composable
fun LearningTargetsActive(
    targets: ImmutableList<String>,
    isTranslating: Boolean,
    showTranslate: Boolean,
    onTranslateClick: () -> Unit,
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // spacedBy puts the same spacing400 gap between the header, each target card and the translate
    // row, so no spacer composables are needed.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the title to the start and the edit button to the far end of the
        // full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            LearningTargetsTitle()
            Button(
                text = stringResource(R.string.learning_targets_edit),
                color = ButtonColor.Secondary,
                size = ButtonSize.Small,
                onClick = onEditClick,
            )
        }

        // Display numbers start at one, so the first list entry shows 1 and the third shows 3.
        // Numbers follow list order, so reordering the list renumbers the cards. An empty list
        // leaves only the header and, if enabled, the translate row.
        targets.forEachIndexed { index, target ->
            TargetRow(
                index = index + 1,
                target = target
            )
        }

        // When showTranslate is false the whole row is left out, including the disclaimer text.
        if (showTranslate) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // While isTranslating is true, a spinner replaces the clickable text, so
                // onTranslateClick cannot fire again until the caller clears the flag.
                if (isTranslating) {
                    Loading(size = LoadingSize.Small)
                } else {
                    Text(
                        text = stringResource(R.string.translate),
                        style = Typography.Size100.medium(),
                        modifier = Modifier.clickable(onClick = onTranslateClick)
                    )
                }
                Text(
                    text = stringResource(R.string.learning_targets_ai_disclaimer),
                    style = Typography.Size000.regular(),
                    color = SyntaxTheme.colors.textSecondary
                )
            }
        }
    }
}

/**
 * Draws one target as a flat white rounded card showing its number, a thin divider, a secondary
 * label and the target text in bold.
 */
@Composable
private fun TargetRow(
    index: Int,
    target: String,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = Colors.white,
        elevation = 0.dp
    ) {
        // IntrinsicSize.Min makes the row only as tall as its tallest child, which gives the
        // divider's fillMaxHeight a bounded height to match the card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = index.toString(),
                style = Typography.Heading400.bold(),
                modifier = Modifier.padding(horizontal = Spacing.spacing500)
            )
            // A 1dp vertical rule that separates the number column from the text.
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(Colors.gray200)
            )
            // weight(1f) gives the text column all the width left after the number and divider, so
            // long targets wrap inside the card instead of pushing past it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(Spacing.spacing400),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.learning_targets_item_label),
                    style = Typography.Size100.regular(),
                    color = SyntaxTheme.colors.textSecondary
                )
                HeightSpacer(Spacing.spacing100)
                Text(
                    text = target,
                    style = Typography.Size200.bold()
                )
            }
        }
    }
}

/**
 * The preview keeps showTranslate false, so only the header and the three cards are shown.
 */
@PreviewWithBackgroundPrimary
@Composable
private fun LearningTargetsActivePreview() {
    SyntaxTheme(darkTheme = false) {
        LearningTargetsActive(
            targets = persistentListOf(
                "Lorem ipsum dolor sit amet, consectetur",
                "Ut enim ad minim veniam, quis nostrud",
                "Duis aute irure dolor in reprehenderit in voluptate."
            ),
            isTranslating = false,
            showTranslate = false,
            onTranslateClick = {},
            onEditClick = {}
        )
    }
}
