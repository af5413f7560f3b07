/*
 * Draws the paid-trial onboarding screen from one OnboardingPaidTrialUiState: a header, a two-tab
 * row, the body of the chosen tab, and a footer of buttons that matches that tab. The selected tab
 * is the only state kept locally. Everything else is read from the state object, and every click
 * is handed back through lambdas it carries. On the first tab, a tutor-choosing state takes over
 * from the reservation time picker in both the body and the footer. Two private tab composables
 * switch over their own sealed states, and a third shows the tutor-choosing view. Two previews
 * build sample states.
 */
package com.quavavex.onboardingpaidtrial.ui.onboardingpaidtrial

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R as CambMR
import com.quavavex.onboardingpaidtrial.OnboardingPaidTrialViewModel
import com.quavavex.onboardingpaidtrial.OnboardingPaidTrialViewModel.ChooseReservationTutorUiState
import com.quavavex.onboardingpaidtrial.OnboardingPaidTrialViewModel.ChooseReservationTutorUiState.ChooseReservationTutor
import com.quavavex.onboardingpaidtrial.OnboardingPaidTrialViewModel.OnCallUiState
import com.quavavex.onboardingpaidtrial.OnboardingPaidTrialViewModel.OnboardingPaidTrialType
import com.quavavex.onboardingpaidtrial.OnboardingPaidTrialViewModel.OnboardingPaidTrialUiState
import com.quavavex.onboardingpaidtrial.OnboardingPaidTrialViewModel.ReservationUiState
import com.quavavex.onboardingpaidtrial.OnboardingPaidTrialViewModel.ReservationUiState.Reservation
import com.quavavex.onboardingpaidtrial.domain.ReservationTimesUseCase
import com.quavavex.onboardingpaidtrial.logging.LoggingTags
import com.quavavex.onboardingpaidtrial.ui.ChooseTutorTab
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.syntax.util.SampleStrings
import com.quavavex.uicomponent.QuavavexLoading
import com.quavavex.uicomponent.QuavavexModalBottomSheetCompat
import com.quavavex.uicomponent.Modal
import com.quavavex.uicomponent.OnboardingScaffold
import com.quavavex.uicomponent.tutor.TutorCardUiState
import java.time.Instant
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

@Composable
fun OnboardingPaidTrialScreen(
    uiState: OnboardingPaidTrialViewModel.OnboardingPaidTrialUiState,
    modifier: Modifier = Modifier,
    onErrorShown: () -> Unit = {},
) {
    // Titles are in a fixed order: index 0 is the reservations tab and index 1 is the call-now
    // tab. The body, footer and logging tags below all rely on this order.
    val tabs = listOf(
        stringResource(CambMR.string.paid_trial_reservation_tab_reservations),
        stringResource(CambMR.string.paid_trial_reservation_tab_call_now),
    ).map { it.uppercase() }
    // While an error message is present, it is shown as a short toast. Then onErrorShown is called
    // so the caller can clear the message from the state.
    uiState.errorMessage?.let {
        val context = LocalContext.current
        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        onErrorShown()
    }

    // The tab choice lives in this composable's remembered state, not in the ViewModel. It starts
    // on the reservations tab (index 0) and only ever holds 0 or 1, which is why the when blocks
    // below need no else branch.
    var tabIndex by remember { mutableIntStateOf(0) }
    // Keyed on the flag, so the effect runs again whenever startOnCallNowTab changes. It only ever
    // moves the tabs to index 1. If the flag later becomes false, the current tab is left as it is
    // and is not reset to 0.
    LaunchedEffect(uiState.startOnCallNowTab) { if (uiState.startOnCallNowTab) tabIndex = 1 }

    OnboardingScaffold(
        modifier = modifier,
        cardContent = {
            Column {
                // The header block is padded on its own, so the tab row and tab bodies below can
                // set their own horizontal spacing.
                Column(modifier = Modifier.padding(horizontal = Spacing.spacing400)) {
                    Spacer(modifier = Modifier.padding(top = Spacing.spacing800))
                    Text(text = uiState.header, style = Typography.Size500.semiBold(), color = Colors.gray900)
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(text = uiState.subHeader, style = Typography.Size200.regular(), color = Colors.gray900)
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // Passing an empty divider removes the default line under the tabs. The row is
                // padded to line up with the header text.
                TabRow(
                    selectedTabIndex = tabIndex,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.spacing400),
                    backgroundColor = Colors.white,
                    divider = {},
                ) {
                    // Each click is wrapped by loggedOnClick with a tag chosen by position. Index
                    // 0 logs SCHEDULE_LATER_TAB and any other index logs CALL_NOW_TAB, then the
                    // selected index is stored. The title colour is darker for the selected tab.
                    tabs.forEachIndexed { index, title ->
                        Tab(
                            selected = tabIndex == index,
                            onClick = loggedOnClick(
                                if (index == 0) LoggingTags.SCHEDULE_LATER_TAB else LoggingTags.CALL_NOW_TAB,
                            ) { tabIndex = index },
                            text = {
                                Text(
                                    text = title,
                                    style = Typography.Size000.semiBold(),
                                    color = if (tabIndex == index) Colors.gray900 else Colors.gray700,
                                    maxLines = 2,
                                    overflow = TextOverflow.Ellipsis,
                                    letterSpacing = 0.24.sp,
                                )
                            },
                        )
                    }
                }
                // The body follows the tab. On tab 0, the tutor-choosing state is checked first.
                // Only when it is None is the reservation picker shown, so a
                // ChooseReservationTutor state hides the picker until it goes back to None.
                when (tabIndex) {
                    0 -> when (uiState.chooseReservationTutorUiState) {
                        is ChooseReservationTutorUiState.Loading -> Loading(modifier = Modifier.fillMaxSize())
                        ChooseReservationTutorUiState.None ->
                            ReservationTab(uiState.reservationUiState)
                        is ChooseReservationTutorUiState.ChooseReservationTutor ->
                            SelectTutorForTimeTab(uiState.chooseReservationTutorUiState)
                    }
                    // The call-now tab ignores the tutor-choosing and reservation states entirely.
                    1 -> CallNowTab(uiState.onCallUiState)
                }
            }
        },
        footer = {
            when (tabIndex) {
                // The footer mirrors the body's branching on tab 0. While the tutor-choosing state
                // is Loading, no footer is drawn.
                0 -> {
                    when (val chooseTutorState = uiState.chooseReservationTutorUiState) {
                        is ChooseReservationTutorUiState.Loading -> {}
                        ChooseReservationTutorUiState.None -> {
                            // With no tutor being chosen, the footer depends on the reservation
                            // state. While it is Loading, no buttons are shown.
                            when (val reservationUiState = uiState.reservationUiState) {
                                ReservationUiState.Loading -> {}
                                is Reservation -> {
                                    // Two stacked full-width buttons: the screen-wide secondary
                                    // button sits above the reservation's primary button.
                                    Column(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .background(color = Colors.white)
                                            .padding(
                                                horizontal = Spacing.spacing300,
                                                vertical = Spacing.spacing400,
                                            ),
                                        verticalArrangement = Arrangement.Center,
                                    ) {
                                        Button(
                                            text = uiState.secondaryButtonText,
                                            size = ButtonSize.Large,
                                            color = uiState.secondaryButtonStyle,
                                            onClick = uiState.secondaryButtonOnClick,
                                            modifier = Modifier.fillMaxWidth(),
                                        )
                                        Spacer(
                                            Modifier.height(Spacing.spacing400),
                                        )
                                        // This primary action comes from the Reservation state,
                                        // not the top-level state. It can show a loading indicator
                                        // through primaryButtonIsLoading while the click is being
                                        // handled.
                                        Button(
                                            text = reservationUiState.primaryButtonText,
                                            color = ButtonColor.Primary,
                                            size = ButtonSize.Large,
                                            onClick = reservationUiState.primaryButtonOnClick,
                                            modifier = Modifier.fillMaxWidth(),
                                            loading = reservationUiState.primaryButtonIsLoading,
                                        )
                                    }
                                }
                            }
                        }

                        is ChooseReservationTutor -> {
                            // While a tutor is being chosen, the footer holds one button. Its text
                            // and click come from the ChooseReservationTutor state, but its colour
                            // still comes from the top-level secondaryButtonStyle.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(color = Colors.white)
                                    .padding(
                                        horizontal = Spacing.spacing300,
                                        vertical = Spacing.spacing400,
                                    ),
                                verticalArrangement = Arrangement.Center,
                            ) {
                                Button(
                                    text = chooseTutorState.buttonText,
                                    size = ButtonSize.Large,
                                    color = uiState.secondaryButtonStyle,
                                    onClick = chooseTutorState.buttonOnClick,
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            }
                        }
                    }
                }
                // The call-now tab has no primary action in the footer, only the screen-wide
                // secondary button.
                1 -> {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = Colors.white)
                            .padding(
                                horizontal = Spacing.spacing300,
                                vertical = Spacing.spacing400,
                            ),
                        verticalArrangement = Arrangement.Center,
                    ) {
                        Button(
                            text = uiState.secondaryButtonText,
                            size = ButtonSize.Large,
                            color = uiState.secondaryButtonStyle,
                            onClick = uiState.secondaryButtonOnClick,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }
        },
    )
    // The reschedule sheet is drawn only for the Reschedule type, and only when it carries a
    // modal. It is always passed as shown (true). Its dismiss request does nothing, so the sheet
    // stays on screen until the state no longer holds a modal.
    if (uiState.onboardingPaidTrialType is OnboardingPaidTrialType.Reschedule) {
        (uiState.onboardingPaidTrialType as OnboardingPaidTrialType.Reschedule).rescheduleModal?.let { modal ->
            QuavavexModalBottomSheetCompat(
                true,
                onDismissRequest = {},
                modifier = Modifier.wrapContentHeight(),
            ) {
                // The trailing lambda given to Modal is empty. Any actions therefore have to come
                // from the modal's own ui state.
                Modal(modalUiState = modal) {}
            }
        }
    }
}

/**
 * Renders the tutor list for a chosen reservation time. It takes the wider sealed type, so it must
 * handle every case itself. It draws nothing for Loading or None, because the caller only reaches
 * it with ChooseReservationTutor.
 */
@Composable
private fun SelectTutorForTimeTab(
    state: ChooseReservationTutorUiState,
    modifier: Modifier = Modifier,
) {
    when (state) {
        ChooseReservationTutorUiState.Loading -> {}
        ChooseReservationTutorUiState.None -> {}
        is ChooseReservationTutor -> {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // weight(1f) lets this inner column take the height left inside the outer Column
                // and scroll within it. The caller's modifier is applied here, on the inner
                // column, rather than on the outer one.
                Column(
                    modifier = modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing400)
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(modifier = Modifier.height(Spacing.spacing600))
                    // The tutor cards, the header naming the time slot, the per-tutor schedule
                    // action, and a change button with its label all come straight from the state.
                    ChooseTutorTab(
                        tutors = state.reservationTimeSlotTutorCards,
                        header = state.reservationTutorSelectHeader,
                        onTutorClick = state.onScheduleLessonClicked,
                        onButtonClick = state.changeButtonClick,
                        buttonText = state.changeButtonText,
                    )
                }
            }
        }
    }
}

/**
 * Renders the call-now tab from OnCallUiState through an if/else chain. Loading shows a full-size
 * spinner, Success lists tutors who are available now, and NoTutors shows an error header and
 * body. Any other state draws nothing.
 */
@Composable
private fun CallNowTab(
    state: OnCallUiState,
    modifier: Modifier = Modifier,
) {
    // Loading is compared with ==, while the other cases are checked with is, since they carry
    // data.
    if (state == OnCallUiState.Loading) {
        QuavavexLoading(modifier.fillMaxSize())
    } else if (state is OnCallUiState.Success) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The list is in a weighted, scrolling column, so a long list of tutor cards scrolls
            // inside the card instead of pushing the footer away.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(Spacing.spacing400)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(Spacing.spacing600))
                // The header here is a fixed string resource, not a value from the state. No
                // change button is passed, unlike the tutor-choosing view.
                ChooseTutorTab(
                    tutors = state.tutorCards,
                    header = stringResource(CambMR.string.available_now),
                    onTutorClick = state.onStartLessonClicked,
                )
            }
        }
    } else if (state is OnCallUiState.NoTutors) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // fillMaxSize together with weight makes the message take the whole area left in the
            // tab, with the text aligned to the start.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .padding(Spacing.spacing400),
            ) {
                Text(
                    text = state.errorMessageHeader,
                    style = Typography.Heading500.regular(),
                    color = Colors.gray900,
                )
                Spacer(modifier = Modifier.height(Spacing.spacing200))
                Text(
                    text = state.errorMessageBody,
                    style = Typography.Size200.regular(),
                    color = Colors.gray700,
                )
            }
        }
    }
}

/**
 * Renders the reservation picker from ReservationUiState. Loading shows a full-size spinner and
 * Reservation shows the date slots. Any other state draws nothing.
 */
@Composable
private fun ReservationTab(
    state: ReservationUiState,
    modifier: Modifier = Modifier,
) {
    if (state == ReservationUiState.Loading) {
        QuavavexLoading(modifier.fillMaxSize())
    } else if (state is Reservation) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // As in the other tabs, the caller's modifier goes on the weighted, scrolling inner
            // column.
            Column(
                modifier = modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing400)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(Spacing.spacing600))
                // The selected time slot is reported through the state's callback. The screen does
                // not keep that choice itself.
                ReservationSelectingTab(
                    dateSlotList = state.dateSlotList,
                    onTimeSlotSelected = state.onReservationTimeSlotSelected,
                )
            }
        }
    }
}

/**
 * Preview of the reservations tab with the default tutor-choosing state, and with NoTutors for the
 * call-now tab.
 */
@PreviewWithBackground
@Composable
fun OnboardingPaidTrialScreenPreview() {
    // Builds 17 identical date slots (0 through 16). Each has one morning part holding one slot at
    // the current instant, which is enough entries to make the picker scroll.
    val dateSlots = (0..16).map {
        ReservationTimesUseCase.DateSlot(
            "Date is this",
            listOf(
                com.quavavex.onboardingpaidtrial.domain.ReservationTimesUseCase.PartOfDaySlot(
                    com.quavavex.onboardingpaidtrial.domain.ReservationTimesUseCase.PartOfDay.Morning,
                    "Morning",
                    listOf(
                        com.quavavex.onboardingpaidtrial.domain.ReservationTimesUseCase.TimeSlot(
                            Instant.now(),
                            "11:00",
                            com.quavavex.onboardingpaidtrial.domain.ReservationTimesUseCase.PartOfDay.Morning,
                        ),
                    ),
                ),
            ),
        )
    }.toPersistentList()

    // The primary button text and the date slots are set here. The other fields keep the defaults
    // of OnboardingPaidTrialUiState and Reservation.
    OnboardingPaidTrialScreen(
        uiState = OnboardingPaidTrialUiState(
            header = SampleStrings.HEADER,
            subHeader = SampleStrings.HEADER_LONG,
            secondaryButtonText = "back",
            secondaryButtonStyle = ButtonColor.Tertiary,
            reservationUiState = Reservation(
                dateSlotList = dateSlots,
                primaryButtonText = "Choose a Tutor",
            ),
            onCallUiState = OnCallUiState.NoTutors(),
        ),
    )
}

/**
 * Preview of the first tab while a tutor is being chosen. The ChooseReservationTutor state
 * replaces the reservation picker in both the body and the footer.
 */
@PreviewWithBackground
@Composable
fun OnboardingPaidTrialTutorScreenPreview() {
    // Holds a single tutor card and a time slot at the current instant. The schedule action is an
    // empty lambda, so clicks do nothing in the preview.
    OnboardingPaidTrialScreen(
        uiState = OnboardingPaidTrialUiState(
            header = SampleStrings.HEADER,
            subHeader = SampleStrings.HEADER_LONG,
            secondaryButtonText = "back",
            secondaryButtonStyle = ButtonColor.Tertiary,
            chooseReservationTutorUiState = ChooseReservationTutor(
                reservationTimeSlotTutorCards = persistentListOf(
                    TutorCardUiState(
                        "",
                        "Tutor",
                        "",
                        99,
                        locationFlagIcon = CambMR.drawable.ic_flag_usa,
                        location = "US",
                        startYear = "2021",
                        ctaText = "Schedule",
                    ),
                ),
                reservationTutorSelectHeader = "Available Friday, June 13 6:00 PM",
                timeSlot = com.quavavex.onboardingpaidtrial.domain.ReservationTimesUseCase.TimeSlot(
                    Instant.now(),
                    "June 13 6:00 PM",
                    com.quavavex.onboardingpaidtrial.domain.ReservationTimesUseCase.PartOfDay.Morning,
                ),
                onScheduleLessonClicked = {},
                buttonText = "Choose a tutor",
                changeButtonText = "Change",
            ),
            onCallUiState = OnCallUiState.NoTutors(),
        ),
    )
}
