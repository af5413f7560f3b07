/*
 * Renders a "ways to learn" section from one PlanIntroCardUiState: a navy column with a heading
 * and two PlanIntroCard entries, one for private and one for group lessons. All text, bullet lists
 * and click handlers come from the state, so the composable keeps no state of its own and only
 * reads fields. The preview builds that state from string resources with no-op callbacks so the
 * layout can be viewed in the IDE.
 */
package com.quavavex.feature.home.planintro

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R.string
import com.quavavex.syntax.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.subscription.PlanIntroCard
import kotlinx.collections.immutable.persistentListOf

/**
 * The caller's modifier comes first in the chain, so any size or placement it sets applies before
 * the navy background and padding added here, and the padding sits inside the colored area.
 */
@Composable
fun WaysToLearn(uiState: PlanIntroCardUiState, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement =
            Arrangement.spacedBy(Spacing.spacing600),
        horizontalAlignment = Alignment.Start,
        modifier =
            modifier
                .background(Colors.navy)
                .padding(horizontal = Spacing.spacing400, vertical = Spacing.spacing900),
    ) {
        // A blank title hides the heading and both cards, leaving only the empty padded navy
        // column; a title made only of whitespace also counts as blank.
        if (uiState.title.isNotBlank()) {
            Text(
                text = uiState.title,
                color = Colors.white,
                style = Typography.Size500.bold(),
            )

            // Both cards use uiState.schedule as their button label and differ only in icon,
            // title, bullet list, background color and click callback.
            PlanIntroCard(
                icon = R.drawable.ic_education,
                title = uiState.privatePlanTitle,
                ctaText = uiState.schedule,
                checkItems = uiState.privatePlanPoints,
                backgroundColor = Colors.yellow700,
                onCtaClick = uiState.onSchedulePrivateLessonClick,
            )
            // Taps on this card call the group callback, so swapping the two lambdas would send
            // each tap to the other lesson type.
            PlanIntroCard(
                icon = R.drawable.ic_multiple_users,
                title = uiState.groupPlanTitle,
                ctaText = uiState.schedule,
                checkItems = uiState.groupPlanPoints,
                backgroundColor = Colors.lilac,
                onCtaClick = uiState.onScheduleGroupLessonClick,
            )
        }
    }
}

@Preview
@Composable
private fun WaysToLearnPreview() {
    // The outer column scrolls vertically so the preview can show the section's full height even
    // when it is taller than the preview frame.
    Column(
        modifier =
            Modifier
                .verticalScroll(ScrollState(0)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each plan gets four points, one for each numbered resource string.
        WaysToLearn(
            PlanIntroCardUiState(
                title = stringResource(string.plan_intro_card_title),
                privatePlanTitle = stringResource(string.plan_intro_card_private_lesson_title),
                privatePlanPoints = persistentListOf(
                        stringResource(string.plan_intro_card_private_lesson_point_1),
                        stringResource(string.plan_intro_card_private_lesson_point_2),
                        stringResource(string.plan_intro_card_private_lesson_point_3),
                        stringResource(string.plan_intro_card_private_lesson_point_4),
                    ),
                groupPlanTitle = stringResource(string.plan_intro_card_group_lesson_title),
                groupPlanPoints = persistentListOf(
                        stringResource(string.plan_intro_card_group_lesson_point_1),
                        stringResource(string.plan_intro_card_group_lesson_point_2),
                        stringResource(string.plan_intro_card_group_lesson_point_3),
                        stringResource(string.plan_intro_card_group_lesson_point_4),
                    ),
                modalTitle = stringResource(string.subscribe_card_modal_title),
                buttonText = stringResource(string.subscribe_card_modal_title),
                modalContent = stringResource(string.subscribe_card_modal_content),
                schedule = stringResource(string.schedule),
                onSchedulePrivateLessonClick = {},
                onScheduleGroupLessonClick = {},
            ),
        )
    }
}
