/*
 * Renders the home card for a user's active learning targets. A header shows the title, the active
 * count, an optional translate control and an edit button. Below it come exactly
 * MAX_VISIBLE_TARGETS slots: a checkbox row for each existing target and a dashed empty
 * placeholder for each missing one. When fewer targets exist than slots, a plural "set new target"
 * button is shown, and a footer linking to completed targets appears once any are completed. Every
 * composable here is stateless, so each tap is only reported upward through callbacks and the
 * caller must supply new parameters to change what is shown.
 */
package com.quavavex.feature.home.learningtargets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.CheckBoxSize
import com.quavavex.syntax.components.Checkbox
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
 * Fixes both how many slots are drawn and the threshold for the set-new-target button. Targets
 * past this count get no row, though the header count still includes them.
 */
private const val MAX_VISIBLE_TARGETS = 3

/**
 * Holds no state of its own, so marking a target complete only takes visible effect once the
 * caller passes an updated targets list.
 */
@Composable
fun LearningTargetsActiveCompletion(
    targets: ImmutableList<String>,
    isTranslating: Boolean,
    shouldShowTranslate: Boolean,
    completedTargetsCount: Int,
    onTranslateClick: () -> Unit,
    onMarkCompleteClick: (index: Int) -> Unit,
    onViewCompletedClick: () -> Unit,
    onSetNewTargetsClick: () -> Unit,
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
    ) {
        LearningTargetsHeader(
            targets = targets,
            isTranslating = isTranslating,
            showTranslate = shouldShowTranslate,
            onTranslateClick = onTranslateClick,
            onEditClick = onEditClick,
        )

        // Always render a fixed number of slots; missing targets become empty placeholders.
        for (index in 0 until MAX_VISIBLE_TARGETS) {
            // getOrNull yields null for indices past the end, so with one target, indices 1 and 2
            // become empty slots rather than throwing.
            val target = targets.getOrNull(index)
            if (target != null) {
                // The loop index is captured per iteration, so onMarkCompleteClick receives the
                // target's position in targets, such as 0 for the first row.
                TargetRowV2(
                    target = target,
                    onClick = { onMarkCompleteClick(index) },
                )
            } else {
                // Every placeholder shares the same callback as the set-new-target button, so
                // tapping any empty slot behaves like pressing that button.
                EmptyTargetSlot(onClick = onSetNewTargetsClick)
            }
        }

        // For 3 or more targets this is zero or negative, but it is only read inside the branch
        // below, where it is at least 1. For example, one target gives 3 - 1 = 2, which selects
        // the plural form for two.
        val emptySlots = MAX_VISIBLE_TARGETS - targets.size
        if (targets.size < MAX_VISIBLE_TARGETS) {
            Button(
                text = pluralStringResource(
                    id = R.plurals.learning_targets_set_new_target_plurals,
                    emptySlots,
                ),
                onClick = onSetNewTargetsClick,
                modifier = Modifier.fillMaxWidth(),
                color = ButtonColor.Primary,
                size = ButtonSize.Medium,
            )
        }

        // A zero or negative completed count hides the footer entirely.
        if (completedTargetsCount > 0) {
            CompletedTargetsFooter(
                completedCount = completedTargetsCount,
                onClick = onViewCompletedClick,
            )
        }
    }
}

/**
 * The checkbox is always drawn unchecked, and a tap only forwards a completion request; the card
 * itself has no click handler.
 */
@Composable
private fun TargetRowV2(
    target: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = Colors.white,
        elevation = 0.dp,
    ) {
        // IntrinsicSize.Min sizes the row to its tallest child, so a long target that wraps onto
        // several lines grows the card instead of being clipped.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(
                modifier = Modifier.padding(start = Spacing.spacing300),
                checked = false,
                onCheckedChange = { onClick() },
                size = CheckBoxSize.Medium,
            )

            // weight(1f) gives the text column all width left after the checkbox, which forces
            // long targets to wrap inside the card.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = Spacing.spacing200,
                        top = Spacing.spacing400,
                        end = Spacing.spacing400,
                        bottom = Spacing.spacing400,
                    ),
            ) {
                Text(
                    text = stringResource(R.string.learning_targets_item_label),
                    style = Typography.Size100.regular(),
                    color = SyntaxTheme.colors.textSecondary,
                )
                HeightSpacer(Spacing.spacing100)
                Text(
                    text = target,
                    style = Typography.Size200.semiBold(),
                )
            }
        }
    }
}

/**
 * A fixed 72dp tap target marked only by a dashed rounded outline, with no text.
 */
@Composable
private fun EmptyTargetSlot(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val borderColor = Colors.gray300
    val cornerRadius = CornerRounding.radius_medium

    // Clipping comes before clickable so the press ripple stays inside the rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(72.dp)
            .clip(RoundedCornerShape(cornerRadius))
            .clickable(onClick = onClick)
            .drawBehind {
                // Draws a 1dp stroke with 8dp dashes and 6dp gaps, converted to pixels for the
                // current density, using the same corner radius as the clip so the outline follows
                // the clipped shape.
                drawRoundRect(
                    color = borderColor,
                    cornerRadius = CornerRadius(cornerRadius.toPx()),
                    style = Stroke(
                        width = 1.dp.toPx(),
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = floatArrayOf(8.dp.toPx(), 6.dp.toPx()),
                            phase = 0f,
                        ),
                    ),
                )
            },
    )
}

/**
 * The passed modifier is applied to the inner row, not the outer column that also holds the title.
 */
@Composable
private fun LearningTargetsHeader(
    targets: ImmutableList<String>,
    isTranslating: Boolean,
    showTranslate: Boolean,
    onTranslateClick: () -> Unit,
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column {
        Text(
            text = stringResource(R.string.learning_targets_title),
            style = Typography.Size400.bold(),
            color = SyntaxTheme.colors.textPrimary,
        )

        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Counts every target in the list, including any beyond the visible slots.
            Text(
                text = stringResource(
                    R.string.learning_targets_active_count,
                    targets.size,
                ),
                style = Typography.Size200.semiBold(),
                color = SyntaxTheme.colors.textPrimary,
                modifier = Modifier.weight(1f),
            )

            // When showTranslate is false, neither the spinner nor the button is shown. While
            // isTranslating is true, the spinner replaces the button, so translation cannot be
            // triggered again until it finishes.
            if (showTranslate) {
                if (isTranslating) {
                    Loading(size = LoadingSize.Small)
                } else {
                    // A 32dp circular outlined button; clip plus clickable keeps the ripple
                    // circular.
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape)
                            .border(
                                border = BorderStroke(1.dp, Colors.gray870),
                                shape = CircleShape,
                            )
                            .clickable(onClick = onTranslateClick),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = ImageVector.vectorResource(
                                id = com.quavavex.uicomponent.R.drawable.ic_translate,
                            ),
                            contentDescription = stringResource(R.string.translate),
                            modifier = Modifier.size(16.dp),
                            tint = Colors.black,
                        )
                    }
                }
            }

            Button(
                text = stringResource(R.string.learning_targets_edit),
                onClick = onEditClick,
                color = ButtonColor.Secondary,
                size = ButtonSize.Small,
            )
        }
    }
}

/**
 * The whole row is clickable, and the padding is added after clickable, so the vertical padding
 * also counts as part of the touch area.
 */
@Composable
private fun CompletedTargetsFooter(
    completedCount: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = Spacing.spacing200),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(
                R.string.learning_targets_completed_count,
                completedCount,
            ),
            style = Typography.Size200.semiBold(),
            color = SyntaxTheme.colors.textPrimary,
        )
        // The chevron has no content description because the count text beside it already conveys
        // the meaning.
        Icon(
            imageVector = ImageVector.vectorResource(
                id = com.quavavex.syntax.R.drawable.ic_chevron_right,
            ),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = SyntaxTheme.colors.textPrimary,
        )
    }
}

/**
 * All three slots are filled here, so no set-new-target button appears, while the positive
 * completed count shows the footer.
 */
@PreviewWithBackgroundPrimary
@Composable
private fun LearningTargetsActiveCompletionFullPreview() {
    SyntaxTheme {
        LearningTargetsActiveCompletion(
            targets = persistentListOf(
                "I want to learn Economics",
                "I learn Mathematics best with visual and kinesthetic methods",
                "I want to talk about my family.",
            ),
            isTranslating = false,
            shouldShowTranslate = true,
            completedTargetsCount = 5,
            onTranslateClick = {},
            onMarkCompleteClick = {},
            onViewCompletedClick = {},
            onSetNewTargetsClick = {},
            onEditClick = {},
        )
    }
}

/**
 * One target leaves two empty placeholders and a set-new-target button using the plural form for
 * 2. With translate hidden, the header shows only the count and the edit button. Unlike the full
 * preview, this one is not wrapped in SyntaxTheme.
 */
@PreviewWithBackgroundPrimary
@Composable
private fun LearningTargetsActiveCompletionOneTargetPreview() {
    LearningTargetsActiveCompletion(
        targets = persistentListOf(
            "If a goal is super long it can just wrap and the card can expand.",
        ),
        isTranslating = false,
        shouldShowTranslate = false,
        completedTargetsCount = 5,
        onTranslateClick = {},
        onMarkCompleteClick = {},
        onViewCompletedClick = {},
        onSetNewTargetsClick = {},
        onEditClick = {},
    )
}
