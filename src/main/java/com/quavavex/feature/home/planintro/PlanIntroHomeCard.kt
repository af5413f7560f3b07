/*
 * Renders a home-screen card that introduces private and group lesson plans and can open a modal
 * bottom sheet with more detail. PlanIntroHomeCard reads all text and both schedule callbacks from
 * PlanIntroCardUiState. It draws the plan panels through PlanInto and keeps two local flags that
 * drive the sheet. The card's bottom button opens the sheet. Closing takes two steps: a dismiss
 * request first raises a flag the sheet reads, and the flags only reset when the sheet reports
 * that it has been dismissed.
 */
package com.quavavex.feature.home.planintro

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.feature.home.ComprehensionBottomSheetContent
import com.quavavex.feature.home.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexModalBottomSheet
import com.quavavex.uicomponent.CheckItem
import com.quavavex.uicomponent.HomeCard
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import com.quavavex.common.R as CommonR

@Composable
fun PlanIntroHomeCard(uiState: PlanIntroCardUiState, modifier: Modifier = Modifier) {
    // Controls whether the sheet is visible. Only the card's bottom button sets it to true, and
    // only onDismiss sets it back to false.
    var isModalShown by remember { mutableStateOf(false) }
    // Passed to the sheet as dismissRequested, so the sheet receives the request through state
    // rather than through a call. Once set, it stays true until the sheet invokes onDismissed.
    var isScheduleSelected by remember { mutableStateOf(false) }
    // Serves as both the sheet's onDismissRequest and the content's onClick, so a dismiss request
    // and a tap inside the content take the same path. Neither one clears isModalShown directly.
    val onScheduleClick = {
        isScheduleSelected = true
    }
    // Clears both flags together. If isScheduleSelected were left true, the next time the sheet
    // opened it would start with dismissRequested already true.
    val onDismiss = {
        isScheduleSelected = false
        isModalShown = false
    }

    // Receives the same modifier as the HomeCard below it.
    QuavavexModalBottomSheet(
        visible = isModalShown,
        dismissRequested = isScheduleSelected,
        onDismissRequest = onScheduleClick,
        onDismissed = onDismiss,
        modifier = modifier,
    ) {
        ComprehensionBottomSheetContent(
            title = uiState.modalTitle,
            contentString = uiState.modalContent,
            onClick = onScheduleClick,
        )
    }

    HomeCard(
        containerColor = Colors.white,
        contentPadding = PaddingValues(Spacing.spacing600),
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = uiState.title,
                    style = Typography.Heading400.bold(),
                )
            }
            Divider()
            // Both panels share the uiState.schedule button label but get separate callbacks.
            // These callbacks go straight to the uiState and never touch the sheet's state.
            PlanInto(
                title = uiState.privatePlanTitle,
                iconRes = R.drawable.img_private_plan,
                points = uiState.privatePlanPoints,
                buttonText = uiState.schedule,
                onClick = uiState.onSchedulePrivateLessonClick,
            )
            PlanInto(
                title = uiState.groupPlanTitle,
                iconRes = R.drawable.img_group_plan,
                points = uiState.groupPlanPoints,
                buttonText = uiState.schedule,
                onClick = uiState.onScheduleGroupLessonClick,
            )
            Divider()
            // The only code that opens the sheet.
            Button(
                text = uiState.buttonText,
                modifier = Modifier.fillMaxWidth(),
                color = ButtonColor.Secondary,
                onClick = {
                    isModalShown = true
                },
            )
        }
    }
}

/**
 * Draws one plan panel: a centered icon and title, one check item per point, and a full-width
 * button. onClick defaults to a no-op, and the given modifier is combined with fillMaxWidth.
 */
@Composable
private fun PlanInto(
    title: String,
    @DrawableRes iconRes: Int,
    points: ImmutableList<String>,
    buttonText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Card(
        backgroundColor = Colors.gray100,
        shape = RoundedCornerShape(8.dp),
        modifier = modifier.fillMaxWidth(),
        elevation = 0.dp,
    ) {
        // This outer column adds no spacing or padding of its own; all of it comes from the inner
        // padded column.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

        ) {
            Column(
                modifier = Modifier.padding(Spacing.spacing600),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
                horizontalAlignment = Alignment.Start,
            ) {
                // Reuses the title as the image's content description.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = title,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )
                // The top padding adds to the column's spacedBy gap. The space above the title is
                // therefore spacing600 from the arrangement plus spacing400 from the padding.
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = Spacing.spacing400),
                    style = Typography.Heading400.regular(),
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // With an empty list, the column still takes part in the parent's spacedBy
                    // layout. The title and button then end up separated by two spacing600 gaps
                    // with nothing between them.
                    points.forEach { point ->
                        CheckItem(text = point)
                    }
                }
                Button(
                    text = buttonText,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onClick,
                )
            }
        }
    }
}

@Preview
@Composable
private fun PlanIntroCardPreview() {
    // Wraps the card in 16.dp padding for the preview.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fills every field from string resources, with four points per plan and no-op schedule
        // callbacks, so only the local sheet flags respond to clicks.
        PlanIntroHomeCard(
            uiState = PlanIntroCardUiState(
                title = stringResource(CommonR.string.plan_intro_card_title),
                privatePlanTitle = stringResource(CommonR.string.plan_intro_card_private_lesson_title),
                privatePlanPoints = persistentListOf(
                    stringResource(CommonR.string.plan_intro_card_private_lesson_point_1),
                    stringResource(CommonR.string.plan_intro_card_private_lesson_point_2),
                    stringResource(CommonR.string.plan_intro_card_private_lesson_point_3),
                    stringResource(CommonR.string.plan_intro_card_private_lesson_point_4),
                ),
                groupPlanTitle = stringResource(CommonR.string.plan_intro_card_group_lesson_title),
                groupPlanPoints = persistentListOf(
                    stringResource(CommonR.string.plan_intro_card_group_lesson_point_1),
                    stringResource(CommonR.string.plan_intro_card_group_lesson_point_2),
                    stringResource(CommonR.string.plan_intro_card_group_lesson_point_3),
                    stringResource(CommonR.string.plan_intro_card_group_lesson_point_4),
                ),
                schedule = stringResource(CommonR.string.schedule),
                buttonText = stringResource(CommonR.string.subscribe_card_modal_title),
                modalTitle = stringResource(CommonR.string.subscribe_card_modal_title),
                modalContent = stringResource(CommonR.string.subscribe_card_modal_content),
                onSchedulePrivateLessonClick = {},
                onScheduleGroupLessonClick = {},
            )
        )
    }
}
