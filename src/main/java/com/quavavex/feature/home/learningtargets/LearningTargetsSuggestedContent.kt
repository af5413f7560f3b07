/*
 * Renders a card that shows up to three suggested learning targets, with accept and modify
 * buttons, an optional translate action, and a description that ends in a tappable link. The
 * public composable holds no state of its own. The loading, error, translate-visibility and
 * translating flags all come from the caller, and every tap goes back out through a callback, so
 * the caller owns the state and recomposes the card with new values. Each target is drawn by a
 * private row composable as a numbered, bordered row. Previews at the end render the default,
 * error, translating and no-translate states from a fixed three-item sample list.
 */
package com.quavavex.feature.home.learningtargets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.LoadingSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.QuavavexClickableText
import com.quavavex.uicomponent.ClickableTextSpan
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.HomeCard
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Lays out, top to bottom: header, description with link, label, target rows, optional error,
 * buttons, optional translate action and disclaimer. isLoading does three things at once: it
 * disables both buttons and the translate text, it shows a spinner on the accept button only, and
 * it dims the translate text. isTranslating has an effect only when showTranslate is true, and
 * learnMoreUrl is used only when the link is tapped.
 */
@Composable
fun LearningTargetsSuggestedContent(
    targets: ImmutableList<String>,
    isLoading: Boolean,
    hasError: Boolean,
    learnMoreUrl: String,
    showTranslate: Boolean,
    isTranslating: Boolean,
    onAcceptClick: () -> Unit,
    onModifyClick: () -> Unit,
    onTranslateClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once during composition so that the link's click lambda can later open learnMoreUrl
    // through the platform's URI handler.
    val uriHandler = LocalUriHandler.current

    HomeCard(
        modifier = modifier,
        contentPadding =
            PaddingValues(
                start = Spacing.spacing600,
                end = Spacing.spacing600,
                top = Spacing.spacing600,
                bottom = Spacing.spacing600,
            ),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Header
            Text(
                text = stringResource(R.string.learning_targets_suggested_header),
                style = Typography.Heading500.medium(),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
            HeightSpacer(Spacing.spacing400)

            // Description with "Learn more" link
            val descriptionText = stringResource(R.string.learning_targets_suggested_description)
            val linkText = stringResource(R.string.learning_targets_suggested_learn_more)
            // The text passed in is the description, a space and a %s placeholder, and exactly one
            // span carrying linkText is supplied. On a tap, onLearnMoreClick runs before openUri,
            // so the caller is told of the tap before the URL is opened.
            QuavavexClickableText(
                modifier = Modifier.fillMaxWidth(),
                text = "$descriptionText %s",
                style = Typography.Size200.regular().copy(
                    color = SyntaxTheme.colors.textSecondary,
                ),
                spans = persistentListOf(
                        ClickableTextSpan(
                            text = linkText,
                            style = Typography.Size200.regular().copy(
                                    textDecoration = TextDecoration.Underline,
                                ).toSpanStyle(),
                            onClick = {
                                onLearnMoreClick()
                                uriHandler.openUri(learnMoreUrl)
                            },
                        ),
                    ),
            )

            HeightSpacer(Spacing.spacing600)

            // Suggested targets label
            Text(
                text = stringResource(R.string.learning_targets_suggested_label),
                style = Typography.Size300.semiBold(),
                color = SyntaxTheme.colors.textPrimary,
            )

            HeightSpacer(Spacing.spacing300)

            // Target rows
            targets.take(MAX_SUGGESTED_TARGETS).forEachIndexed { index, target ->
                if (index > 0) {
                    // The spacer goes only before rows after the first, so gaps fall between rows
                    // and not above the first. For example, five targets are cut to three rows
                    // numbered 1, 2 and 3 with two gaps between them. An empty list gives no rows,
                    // and the label is followed only by its own spacer and the larger spacer
                    // below.
                    HeightSpacer(Spacing.spacing300)
                }
                // The index is zero-based, so one is added to make the displayed numbering start
                // at 1.
                LearningTargetRow(
                    number = index + 1,
                    text = target,
                )
            }

            HeightSpacer(Spacing.spacing600)

            // Error message (if applicable)
            if (hasError) {
                // The error text sits between the target list and the buttons. Its own trailing
                // spacer keeps the usual gap above the accept button, and when hasError is false
                // both the text and the spacer are left out.
                Text(
                    text = stringResource(R.string.edit_learning_targets_error),
                    style = Typography.Size200.regular(),
                    color = Colors.destructive700,
                    modifier = Modifier.fillMaxWidth(),
                )
                HeightSpacer(Spacing.spacing300)
            }

            // Accept button
            Button(
                text = stringResource(R.string.learning_targets_suggested_accept),
                modifier = Modifier.fillMaxWidth(),
                color = ButtonColor.Branded,
                size = ButtonSize.Large,
                enabled = !isLoading,
                loading = isLoading,
                onClick = onAcceptClick,
            )

            HeightSpacer(Spacing.spacing300)

            // Modify button
            Button(
                text = stringResource(R.string.learning_targets_suggested_modify),
                modifier = Modifier.fillMaxWidth(),
                color = ButtonColor.Secondary,
                size = ButtonSize.Large,
                enabled = !isLoading,
                onClick = onModifyClick,
            )

            // Translate button
            if (showTranslate) {
                // This spacer lives inside the showTranslate branch, so when translation is hidden
                // the modify button is followed directly by the larger footer gap, with no extra
                // space.
                HeightSpacer(Spacing.spacing300)
                if (isTranslating) {
                    // While translating, the spinner takes the place of the translate text, so
                    // there is nothing to tap and onTranslateClick cannot fire again until
                    // isTranslating turns false. align works here because this call runs inside
                    // the Column's scope.
                    Loading(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        size = LoadingSize.Small,
                    )
                } else {
                    // When isLoading is true, clickable is disabled and alpha 0.38 dims the text,
                    // so it looks inactive in the same way as the disabled buttons. When isLoading
                    // is false, then() adds an empty Modifier and leaves the text unchanged.
                    Text(
                        text = stringResource(R.string.translate),
                        style = Typography.Size100.medium(),
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .clickable(enabled = !isLoading, onClick = onTranslateClick)
                            .then(if (isLoading) Modifier.alpha(0.38f) else Modifier),
                        textAlign = TextAlign.Center,
                    )
                }
            }

            // The same large gap used elsewhere separates the actions from the disclaimer, whether
            // or not the translate block is shown.
            HeightSpacer(Spacing.spacing600)

            // AI disclaimer footer
            Text(
                text = stringResource(R.string.learning_targets_ai_disclaimer),
                style = Typography.Size000.regular(),
                color = SyntaxTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Draws one target as a number cell, a 1dp vertical divider and a text cell, inside a rounded,
 * bordered outline. The modifier is applied to the outer Row before the row's own sizing and shape
 * modifiers.
 */
@Composable
private fun LearningTargetRow(
    number: Int,
    text: String,
    modifier: Modifier = Modifier,
) {
    // height(IntrinsicSize.Min) sizes the row to the tallest child's intrinsic height, so the
    // divider's fillMaxHeight stretches to the row's real height instead of the incoming maximum.
    // A long target that wraps to two lines therefore gets a divider two lines tall. clip and
    // border use the same 8dp shape so their corners line up.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .clip(RoundedCornerShape(8.dp))
                .border(
                    border = BorderStroke(1.dp, Colors.gray200),
                    shape = RoundedCornerShape(8.dp),
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Number
        Text(
            text = number.toString(),
            style = Typography.Size300.semiBold(),
            modifier =
                Modifier.padding(
                    horizontal = Spacing.spacing600,
                    vertical = Spacing.spacing400,
                ),
        )

        // Vertical divider
        Box(
            modifier =
                Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(color = Colors.gray200),
        )

        // Target text
        Text(
            text = text,
            style = Typography.Size300.regular(),
            modifier =
                Modifier.padding(
                    horizontal = Spacing.spacing600,
                    vertical = Spacing.spacing400,
                ),
        )
    }
}

/**
 * Default state: no loading, no error, and the translate text shown and tappable.
 */
@PreviewWithBackground
@Composable
private fun LearningTargetsSuggestedContentPreview() {
    SyntaxTheme(darkTheme = false) {
        LearningTargetsSuggestedContent(
            targets = SUGGESTED_PREVIEW_TARGETS,
            isLoading = false,
            hasError = false,
            learnMoreUrl = "https://help.example/learning-targets",
            showTranslate = true,
            isTranslating = false,
            onAcceptClick = {},
            onModifyClick = {},
            onTranslateClick = {},
            onLearnMoreClick = {},
        )
    }
}

/**
 * Same as the default state except that hasError is true, which shows the error line between the
 * rows and the accept button.
 */
@PreviewWithBackground
@Composable
private fun LearningTargetsSuggestedContentErrorPreview() {
    SyntaxTheme(darkTheme = false) {
        LearningTargetsSuggestedContent(
            targets = SUGGESTED_PREVIEW_TARGETS,
            isLoading = false,
            hasError = true,
            learnMoreUrl = "https://help.example/learning-targets",
            showTranslate = true,
            isTranslating = false,
            onAcceptClick = {},
            onModifyClick = {},
            onTranslateClick = {},
            onLearnMoreClick = {},
        )
    }
}

/**
 * The translate block is shown with isTranslating true, so the small spinner appears in place of
 * the translate text.
 */
@PreviewWithBackground
@Composable
private fun LearningTargetsSuggestedContentTranslatingPreview() {
    SyntaxTheme(darkTheme = false) {
        LearningTargetsSuggestedContent(
            targets = SUGGESTED_PREVIEW_TARGETS,
            isLoading = false,
            hasError = false,
            learnMoreUrl = "https://help.example/learning-targets",
            showTranslate = true,
            isTranslating = true,
            onAcceptClick = {},
            onModifyClick = {},
            onTranslateClick = {},
            onLearnMoreClick = {},
        )
    }
}

/**
 * showTranslate is false, so neither the translate block nor its spacer appears and the modify
 * button is followed directly by the footer gap.
 */
@PreviewWithBackground
@Composable
private fun LearningTargetsSuggestedContentNoTranslatePreview() {
    SyntaxTheme(darkTheme = false) {
        LearningTargetsSuggestedContent(
            targets = SUGGESTED_PREVIEW_TARGETS,
            isLoading = false,
            hasError = false,
            learnMoreUrl = "https://help.example/learning-targets",
            showTranslate = false,
            isTranslating = false,
            onAcceptClick = {},
            onModifyClick = {},
            onTranslateClick = {},
            onLearnMoreClick = {},
        )
    }
}

/**
 * The cap applied with take() before rows are drawn. Items past the third in the caller's list are
 * never shown, and a shorter list is drawn as it is.
 */
private const val MAX_SUGGESTED_TARGETS = 3

/**
 * Holds exactly as many items as the cap, so every preview shows a full list of numbered rows 1
 * through 3 and nothing is cut off.
 */
private val SUGGESTED_PREVIEW_TARGETS: PersistentList<String> =
    persistentListOf(
        "Make small talk confidently at work",
        "Give updates in team meetings",
        "Write professional emails with clarity",
    )
