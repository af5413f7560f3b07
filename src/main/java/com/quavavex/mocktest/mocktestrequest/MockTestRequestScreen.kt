/*
 * Shows the mock test request flow in a modal bottom sheet, choosing between the request form and
 * a time picker from one MockTestRequestUiState. Visibility and both dismissal callbacks come from
 * the caller, and the previews build a sample state for each branch.
 */
package com.quavavex.mocktest.mocktestrequest

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.uicomponent.QuavavexModalBottomSheet
import java.time.Instant

/**
 * Holds no state of its own and redraws from uiState, so moving to the picker only needs a state
 * with timePickerUiState set.
 */
@Composable
internal fun MockTestRequestScreen(
  uiState: MockTestRequestUiState,
  isVisible: Boolean,
  modifier: Modifier = Modifier,
  onDismissRequest: () -> Unit = {},
  onClose: () -> Unit = {}
) {

  // onClose is passed as onDismissed, while onDismissRequest goes through unchanged.
  QuavavexModalBottomSheet(
    isVisible,
    false,
    onDismissed = onClose,
    onDismissRequest = onDismissRequest,
    modifier = modifier
  ) {
    // Show the time picker while one is open, otherwise the main request content
    if (uiState.timePickerUiState != null) {
      ChooseTestTimeContent(uiState)
    } else {
      MockTestRequestContent(uiState)
    }
  }
}

@Preview
@Composable
private fun MockTestRequestScreenMainContentPreview() {
  // Leaves timePickerUiState at its default so the request form shows.
  MockTestRequestScreen(
    uiState = MockTestRequestUiState(
      testDateText = "August 3, 2024",
      testTimeText = "9:00 AM - 9:15 AM",
      onCancelButtonClick = {},
      onRequestTestButtonClick = {},
      onSelectedDateChanged = {},
      onTimePickerButtonClick = {}
    ),
    isVisible = true
  )
}

@Preview
@Composable
private fun MockTestRequestScreenTimePickerContentPreview() {
  // linkedMapOf keeps insertion order, so MORNING slots come before AFTERNOON ones.
  val state = TimePickerUiState(
    linkedMapOf(
      AvailabilityTime.MORNING to listOf(
        TimeSlot("09:00", Instant.now()),
        TimeSlot("09:15", Instant.now()),
        TimeSlot("09:30", Instant.now()),
        TimeSlot("09:45", Instant.now()),
      ),
      AvailabilityTime.AFTERNOON to listOf(
        TimeSlot("13:00", Instant.now()),
        TimeSlot("13:30", Instant.now()),
        TimeSlot("14:00", Instant.now()),
        TimeSlot("14:30", Instant.now()),
      )
    )
  )

  // Setting timePickerUiState makes the sheet take the time picker branch.
  MockTestRequestScreen(
    uiState = MockTestRequestUiState(
      testDateText = "August 3, 2024",
      testTimeText = "9:00 AM - 9:15 AM",
      onCancelButtonClick = {},
      onRequestTestButtonClick = {},
      onSelectedDateChanged = {},
      onTimePickerButtonClick = {},
      timePickerUiState = state
    ),
    isVisible = true
  )
}
