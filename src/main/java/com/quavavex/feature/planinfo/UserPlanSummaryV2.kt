/*
 * Draws a profile summary header with the user's name, a selectable account ID, an optional pro
 * badge and the avatar, and below it one body picked from the uiState flags. It holds no state of
 * its own. Apart from string resources, all content comes from UserPlanSummaryUiState, and taps go
 * out through the callback parameters. The body branches are checked in order: loading skeleton,
 * active-plan progress card, extra-minutes card with a subscribe upsell, then the upsell alone.
 * Three previews build sample states for the no-plan, subscribed and extra-minutes layouts.
 */
package com.quavavex.feature.planinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.PlanBarItem
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.badge.BadgePro
import kotlinx.collections.immutable.persistentListOf

/**
 * Every callback defaults to an empty lambda, so callers such as the previews can leave out any
 * they don't handle.
 */
@Composable
fun UserPlanSummaryV2(
    uiState: UserPlanSummaryUiState,
    modifier: Modifier = Modifier,
    onSubscribeClick: () -> Unit = {},
    onManageClick: () -> Unit = {},
    onPlanClick: () -> Unit = {},
    onBuyMinutesClick: () -> Unit = {},
) {
    // The with scope lets the state fields be read without a prefix. The when below still writes
    // uiState.isLoading and similar in full, but both forms read the same object.
    with(uiState) {
        // The background is applied before statusBarsPadding and the inner padding. It therefore
        // fills the whole bounds, including the area behind the status bar, while the content is
        // inset. Children are separated by spacing400.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(Colors.gray100)
                .statusBarsPadding()
                .padding(
                    start = Spacing.spacing400,
                    top = Spacing.spacing300,
                    end = Spacing.spacing400,
                    bottom = Spacing.spacing600
                ),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            horizontalAlignment = Alignment.Start
        ) {
            // The header row puts the text column and the avatar side by side, both aligned to the
            // top.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives this column all the width left after the avatar and the
                // spacing. A long name wraps or is cut off instead of pushing the avatar out of
                // the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Long names are capped at two lines and end in an ellipsis.
                    Text(
                        text = userName,
                        color = Colors.black,
                        style = Typography.Heading400.bold(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // The SelectionContainer lets the user select and copy the account ID text.
                    SelectionContainer {
                        Text(
                            text = userId,
                            color = Colors.gray700,
                            style = Typography.Size100.regular()
                        )
                    }
                    // The spacer is itself a child of the column, so the spacedBy gaps apply on
                    // both sides of it. It is laid out even when isStudentPro is false and no
                    // badge follows.
                    HeightSpacer(Spacing.spacing100)
                    if (isStudentPro) {
                        BadgePro()
                    }
                }
                // The avatar comes after the weighted column, so it always takes the right end of
                // the row.
                Avatar(size = AvatarSize.Large, url = avatarUrl)
            }
            when {
                // The when picks the first true branch. Because isLoading comes first, the
                // skeleton replaces every other body while loading, even if hasPlan or
                // hasExtraMinutes is also true.
                uiState.isLoading -> {
                    UserPlanSummarySkeleton()
                }

                // Without an active plan it falls through to the minutes or upsell branches.
                uiState.hasPlan -> {
                    // The card's color matches the summary background. The minutes shown come from
                    // anytimeBalance, the same field the extra-minutes branch uses.
                    TrialProgress(
                        planTitleText = planTitle,
                        planInfoText = planInfoText,
                        planSubText = rolloverInfoText,
                        extraMinutes = anytimeBalance,
                        planBarItems = planBarItems,
                        color = Colors.gray100,
                        onInfoClick = onManageClick,
                        onExtraMinutesClick = onBuyMinutesClick
                    )
                }

                // This branch emits two cards as separate children of the outer column, so they
                // stack with a spacing400 gap between them.
                uiState.hasExtraMinutes -> {
                    ExtraMinutesCard(
                        title = extraMinutesTitle,
                        anytimeMinutesText = extraMinutesAmountText,
                        onClick = onBuyMinutesClick
                    )
                    // This upsell card is identical to the one in the else branch. A change to its
                    // icon, strings, color or action has to be made in both places.
                    UpsellCard(
                        icon = com.quavavex.syntax.R.drawable.ic_achievement,
                        title = stringResource(com.quavavex.common.R.string.start_learning_on_quavavex_today),
                        subtitle = stringResource(com.quavavex.common.R.string.subscribe_for_live_lessons),
                        ctaText = stringResource(com.quavavex.common.R.string.subscribe),
                        modifier = Modifier.fillMaxWidth(),
                        color = Colors.yellow700,
                        onClick = onSubscribeClick
                    )
                }

                else -> {
                    // This card is shown when the state is not loading, has no plan and has no
                    // extra minutes.
                    UpsellCard(
                        icon = com.quavavex.syntax.R.drawable.ic_achievement,
                        title = stringResource(com.quavavex.common.R.string.start_learning_on_quavavex_today),
                        subtitle = stringResource(com.quavavex.common.R.string.subscribe_for_live_lessons),
                        ctaText = stringResource(com.quavavex.common.R.string.subscribe),
                        modifier = Modifier.fillMaxWidth(),
                        color = Colors.yellow700,
                        onClick = onSubscribeClick
                    )
                }
            }
        }
    }
}

// Previews
@Composable
@Preview(showBackground = true)
private fun UserPlanSummaryV2Preview() {
    // The wrapper column repeats the gray background so the preview matches the header.
    Column(
        modifier = Modifier.background(Colors.gray100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // hasPlan and hasExtraMinutes are left at their constructor defaults, so those defaults
        // decide which body this preview shows. isStudentPro is true, so the pro badge is drawn.
        UserPlanSummaryV2(
            uiState = UserPlanSummaryUiState(
                isLoading = false,
                userName = "John Doe",
                userId = "Account ID: 123456",
                avatarUrl = "https://example.com/avatar.jpg",
                rolloverInfoText = "Plan Subtext",
                isStudentPro = true
            )
        )
    }
}

/**
 * The subscribed preview sets hasPlan so the progress card branch renders.
 */
@Composable
@Preview(showBackground = true)
private fun UserPlanSummaryV2SubscribedPreview() {
    Column(
        modifier = Modifier.background(Colors.gray100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The two plan bar items have weight 0.5f each and are handed to TrialProgress unchanged.
        // anytimeBalance is left at its default here.
        UserPlanSummaryV2(
            uiState = UserPlanSummaryUiState(
                isLoading = false,
                hasPlan = true,
                userName = "John Doe",
                userId = "Account ID: 123456",
                avatarUrl = "https://example.com/avatar.jpg",
                planTitle = "Premium Plan",
                planInfoText = "Unlimited minutes",
                rolloverInfoText = "Plan Subtext",
                planBarItems = persistentListOf(
                    PlanBarItem(
                        color = Colors.tan,
                        weight = 0.5f
                    ),
                    PlanBarItem(
                        color = Colors.gray200,
                        weight = 0.5f
                    )
                ),
            )
        )
    }
}

/**
 * The extra-minutes preview shows the extra-minutes card above the subscribe upsell.
 */
@Composable
@Preview(showBackground = true)
private fun UserExtraMinutesPreview() {
    // planTitle, planInfoText, anytimeBalance and planBarItems are read only by the active-plan
    // branch. This state sets them, but they do not affect the extra-minutes cards.
    Column(
        modifier = Modifier.background(Colors.gray100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Sets hasExtraMinutes so the extra-minutes branch can render. The loading and active-plan
        // branches still win if their flags are true.
        UserPlanSummaryV2(
            uiState = UserPlanSummaryUiState(
                isLoading = false,
                hasExtraMinutes = true,
                userName = "John Doe",
                userId = "Account ID: 123456",
                avatarUrl = "https://example.com/avatar.jpg",
                extraMinutesTitle = "Extra minutes",
                extraMinutesAmountText = "30 minutes total",
                anytimeBalance = 60,
                planTitle = "Extra minutes",
                planInfoText = "Unlimited minutes",
                rolloverInfoText = "Plan Subtext",
                planBarItems = persistentListOf(),
            )
        )
    }
}
