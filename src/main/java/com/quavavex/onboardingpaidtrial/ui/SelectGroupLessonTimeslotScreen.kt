/*
 * Renders the group-lesson time-slot picker as a stateless composable driven entirely by a
 * UiState, which supplies the loading flag, the dates to show and every callback. The card is
 * split in two: an upper column that scrolls and fills the leftover height, holding the headline
 * and the date and time tab picker, and a fixed lower column holding the confirm and back buttons.
 * Both button clicks are wrapped with a logging tag before reaching the state's callbacks. A
 * preview builds seventeen days of sample slots to show the layout without a view model.
 */
package com.quavavex.onboardingpaidtrial.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.legacycommon.utils.toLocalizedShortDate
import com.quavavex.onboardingpaidtrial.SelectGroupLessonTimeSlotViewModel
import com.quavavex.onboardingpaidtrial.SelectGroupLessonTimeSlotViewModel.UiState
import com.quavavex.onboardingpaidtrial.domain.ReservationTimesUseCase.DateSlot
import com.quavavex.onboardingpaidtrial.domain.ReservationTimesUseCase.PartOfDay
import com.quavavex.onboardingpaidtrial.domain.ReservationTimesUseCase.PartOfDaySlot
import com.quavavex.onboardingpaidtrial.domain.ReservationTimesUseCase.TimeSlot
import com.quavavex.onboardingpaidtrial.logging.LoggingTags
import com.quavavex.onboardingpaidtrial.ui.onboardingpaidtrial.ReservationSelectingTab
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.style.Spacing
import com.quavavex.uicomponent.HeadlineText
import com.quavavex.uicomponent.OnboardingScaffold

import java.time.Instant
import java.time.temporal.ChronoUnit

import kotlinx.collections.immutable.toPersistentList

/**
 * Keeps no state besides the scroll position, so slot selection, confirming and going back all act
 * only through callbacks carried in uiState.
 */
@Composable
fun SelectGroupLessonTimeslotScreen(
    uiState: SelectGroupLessonTimeSlotViewModel.UiState,
    modifier: Modifier = Modifier,
) {
    OnboardingScaffold(
        modifier = modifier,
        isLoading = uiState.isLoading,
        cardContent = {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives this column all the height left after the divider and buttons are
            // measured, so the buttons stay pinned at the bottom and only the headline and tabs
            // scroll when the date list is long.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing_16)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A Spacer has no content, so its top padding alone yields a 24-unit gap above the
                // headline.
                Spacer(modifier = Modifier.padding(top = Spacing.spacing_24))
                HeadlineText(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.select_group_lesson_timeslot_headline),
                    subtitle = stringResource(R.string.select_group_lesson_timeslot_desc)
                )
                Spacer(modifier = Modifier.padding(top = Spacing.spacing_24))
                // The whole date list and the selection callback are passed straight through, so
                // which slot counts as chosen is tracked outside this screen.
                ReservationSelectingTab(
                    dateSlotList = uiState.dateSlotList,
                    onTimeSlotSelected = uiState.onReservationTimeSlotSelected
                )
            }
            Divider()
            Spacer(modifier = Modifier.padding(top = Spacing.spacing_16))
            Column(
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(horizontal = Spacing.spacing_16)
            ) {
                // The primary action is wrapped with the ONBOARDING_SCHEDULE_NEXT tag before
                // uiState.onChooseLessonPressed is invoked.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.choose_lesson),
                    color = ButtonColor.Primary,
                    size = ButtonSize.Large,
                    onClick = loggedOnClick(
                        LoggingTags.ONBOARDING_SCHEDULE_NEXT,
                        onClick = uiState.onChooseLessonPressed
                    ),
                )
                Spacer(modifier = Modifier.padding(top = Spacing.spacing_16))
                // The back action is wrapped the same way, with the ONBOARDING_SCHEDULE_BACK tag.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.back),
                    color = ButtonColor.Tertiary,
                    size = ButtonSize.Large,
                    onClick = loggedOnClick(
                        LoggingTags.ONBOARDING_SCHEDULE_BACK,
                        onClick = uiState.onBackButtonPressed
                    ),
                )
            }
            // This spacer keeps a gap between the back button and the bottom edge of the card.
            Spacer(modifier = Modifier.padding(top = Spacing.spacing_16))
        }
    })
}

@Preview
@Composable
private fun SelectGroupLessonTimeslotScreenPreview() {
    // The range 0..16 is inclusive, so the preview has 17 dates, and each one holds a single
    // morning slot labelled "11:00".
    val data =
        (0..16)
            .map {
                val slots =
                    listOf(
                        PartOfDaySlot(
                            partOfDay = PartOfDay.Morning,
                            partOfDayDisplay = "Morning",
                            timeSlots =
                                listOf(
                                    TimeSlot(
                                        localizedTime = Instant.now(),
                                        formattedTime = "11:00",
                                        partOfDay = PartOfDay.Morning,
                                    )
                                ),
                        )
                    )
                // Each date label is the current instant shifted by the index in days, so index 0
                // shows today and index 16 shows the day sixteen days ahead.
                DateSlot(
                    formattedDate =
                        Instant
                            .now()
                            .plus(it.toLong(), ChronoUnit.DAYS)
                            .toLocalizedShortDate(),
                    partOfDaySlots = slots,
                )
            }.toPersistentList()
    // Only isLoading and dateSlotList are set here, so the callbacks take UiState's default values
    // and the preview buttons trigger no navigation.
    SelectGroupLessonTimeslotScreen(
        uiState =
            UiState(
                isLoading = false,
                dateSlotList = data
            )
    )
}
