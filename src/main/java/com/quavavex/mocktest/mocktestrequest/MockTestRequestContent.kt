/*
 * Renders the body of a mock-test request screen: instructions, a date row and a time row, inside
 * MockTestRequestScaffold, which also gets the loading flags and primary and secondary button
 * callbacks. Data flows one way: MockTestRequestUiState supplies every text and callback, and user
 * actions go back only through those callbacks. Opening the date calendar is tracked locally,
 * while opening the time picker is left to the state's onTimePickerButtonClick. A picked date
 * reaches the caller through onSelectedDateChanged before the calendar closes.
 */
package com.quavavex.mocktest.mocktestrequest

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.mocktest.logging.LoggingTags
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.SingleDateSelectCalendar
import java.time.Instant

/**
 * Stateless apart from the date-picker flag. Every displayed value comes from state, so the caller
 * must update state to change what is shown.
 */
@Composable
fun MockTestRequestContent(
    state: MockTestRequestUiState,
    modifier: Modifier = Modifier,
) {
    // Held with remember, so it survives recomposition but not recreation of the activity. A
    // configuration change closes an open calendar.
    var showDatePicker by remember { mutableStateOf(false) }
    // The trailing lambda is the scaffold's content slot. Both the column and the optional
    // calendar are placed inside it.
    MockTestRequestScaffold(
        headerText = stringResource(R.string.mock_test),
        isLoading = state.isLoading,
        primaryButtonLoading = state.isPrimaryButtonLoading,
        primaryText = stringResource(R.string.mock_test_request_button),
        secondaryText = stringResource(R.string.cancel),
        onPrimaryClick = state.onRequestTestButtonClick,
        onSecondaryClick = state.onCancelButtonClick,
    ) {
        // The caller's modifier is applied to this inner column, not to the scaffold.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.mock_test_instructions),
                color = Colors.black,
                style = Typography.Size200.regular(),
            )

            HeightSpacer(Spacing.spacing600)

            Text(
                text = stringResource(R.string.mock_test_date),
                color = Colors.black,
                style = Typography.Size200.regular(),
            )
            // Tapping anywhere on the row opens the calendar. Only the icon's tap goes through
            // loggedOnClick with a tag; the row's tap sets the flag directly.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable { showDatePicker = true },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null testDateText shows as an empty string, so the row still renders with the
                // icon kept at the far end by SpaceBetween.
                Text(
                    text = state.testDateText ?: "",
                    color = Colors.black,
                    style = Typography.Heading400.regular(),
                )
                // loggedOnClick wraps the same flag change with a logging tag, so a tap on the
                // icon both logs and opens the calendar.
                val calendarPickerOnClick =
                    loggedOnClick(
                        tag = LoggingTags.MOCK_TEST_BOOKING_MODAL_DATE_PICKER_BUTTON,
                        onClick = { showDatePicker = true },
                    )
                IconButton(
                    iconRes = com.quavavex.uicomponent.R.drawable.ic_which,
                    color = IconButtonColor.Secondary,
                    size = IconButtonSize.Medium,
                    onClick = calendarPickerOnClick,
                )
            }
            HeightSpacer(Spacing.spacing600)
            Divider()
            HeightSpacer(Spacing.spacing600)
            Text(
                text = stringResource(R.string.mock_test_time),
                color = Colors.black,
                style = Typography.Size200.regular(),
            )
            // No local flag here. Both the row and the icon call state.onTimePickerButtonClick, so
            // whether and how a time picker appears is decided by the caller.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable { state.onTimePickerButtonClick() },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Same null-to-empty fallback as the date text.
                Text(
                    text = state.testTimeText ?: "",
                    color = Colors.black,
                    style = Typography.Heading400.regular(),
                )
                IconButton(
                    iconRes = com.quavavex.uicomponent.R.drawable.ic_which,
                    color = IconButtonColor.Secondary,
                    size = IconButtonSize.Medium,
                    onClick = state.onTimePickerButtonClick,
                )
            }
        }
        // The calendar is composed only while the flag is true, and it is drawn after the column
        // inside the scaffold content.
        if (showDatePicker) {
            // With no selectedStartTime, the initial selection is the current instant. The end
            // limit is 60*60*24*30 = 2,592,000 seconds from Instant.now(), and it is recomputed on
            // each recomposition.
            SingleDateSelectCalendar(
                header = stringResource(R.string.mock_test_date_picker_title),
                selectedLessonDates = state.selectedStartTime ?: Instant.now(),
                endDateLimit = Instant.now().plusSeconds(
                    60 * 60 * 24 * 30,
                ), // 30 days from today
                onDismissRequest = { showDatePicker = false },
                onConfirmClicked = { selectedInstant: Instant ->
                    state.onSelectedDateChanged(selectedInstant)
                    showDatePicker = false
                },
            )
        }
    }
}

/**
 * Preview with fixed texts, no-op callbacks and a null selectedStartTime. Opening the calendar
 * here would start it at the current instant.
 */
@Preview
@Composable
private fun MockTestRequestContentPreview() {
    MockTestRequestContent(
        state =
            MockTestRequestUiState(
                testDateText = "August 3, 2024",
                testTimeText = "9:00am-9:15am",
                onRequestTestButtonClick = {},
                onCancelButtonClick = {},
                onSelectedDateChanged = {},
                onTimePickerButtonClick = {},
                selectedStartTime = null,
            ),
    )
}
