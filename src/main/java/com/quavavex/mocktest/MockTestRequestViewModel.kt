/*
 * Drives a mock-test booking screen, holding all of its display data in a single state flow that
 * the UI observes. Starting the initialize job loads the available test times once, groups them
 * into time slots per date and time of day, and preselects the first slot of the first date. The
 * UI state carries this class's handlers as callbacks, so date changes, the time picker, booking
 * and dismissing messages all come back here and update that one flow. Booking sends the selected
 * start time, then leaves the screen and navigates on success, or shows an error message on
 * failure.
 */
package com.quavavex.mocktest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.ielts.IeltsRepository
import com.quavavex.legacycommon.utils.toLocalizedMediumDate
import com.quavavex.legacycommon.utils.toLocalizedShortTime
import com.quavavex.mocktest.logging.LoggingTags
import com.quavavex.mocktest.mocktestrequest.AvailabilityTime
import com.quavavex.mocktest.mocktestrequest.MockTestRequestUiState
import com.quavavex.mocktest.mocktestrequest.TimePickerUiState
import com.quavavex.mocktest.mocktestrequest.TimeSlot
import com.quavavex.mocktest.usecase.RequestMockTestUseCase
import com.quavavex.utils.ResourceManager
import java.time.Instant
import java.util.concurrent.TimeUnit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MockTestRequestViewModel @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val ieltsRepository: IeltsRepository,
    private val generateTimeSlotsUseCase: GenerateTimeSlotsUseCase,
    private val loggingManager: LoggingManager,
    private val resourceManager: ResourceManager,
    private val requestMockTestUseCase: RequestMockTestUseCase,
    private val mockTestRequestRouter: MockTestRequestRouter,
) : ViewModel() {

    /**
     * Set only by initialize. The UI can reach onDateSelected only after that assignment, because
     * the callbacks are first published in the same state update.
     */
    private lateinit var timeSlotsForDates: Map<Instant, LinkedHashMap<AvailabilityTime, List<TimeSlot>>>

    private val _uiState = MutableStateFlow(MockTestRequestUiState())
    val uiState: StateFlow<MockTestRequestUiState> = _uiState.asStateFlow()

    /**
     * Because of lazy, the load starts on the first access to initialize, and every later access
     * returns the same Job, so the fetch runs only once.
     */
    val initialize: Job by lazy {
        viewModelScope.launch {
            // first() takes a single emission, so later emissions from the repository are never
            // seen.
            val result =
                ieltsRepository
                    .getMockTestTimes()
                    .first()
            // On any non-success result nothing is assigned, so the state stays as constructed and
            // no callbacks are attached.
            if (result is Result.Success) {
                timeSlotsForDates = generateTimeSlotsUseCase(result.data)
                // Throws NoSuchElementException if no dates were generated.
                val firstDateKey = timeSlotsForDates.keys.first()
                // This is the first key's value, because a map's keys and values views iterate in
                // the same order.
                val timeSlotsForFirstDate = timeSlotsForDates.values.first()
                // Picks the first slot of the first time-of-day group. An empty group list would
                // also throw here.
                val firstTimeSlot =
                    timeSlotsForFirstDate.values
                        .first()
                        .first()

                val formattedDate = firstDateKey.toLocalizedMediumDate()

                // The whole state is replaced rather than copied. The time-picker callback
                // captures the first date's slots until onDateSelected swaps it.
                _uiState.value =
                    MockTestRequestUiState(
                        isLoading = false,
                        testDateText = formattedDate,
                        selectedStartTime = firstTimeSlot.startTime,
                        testTimeText = toLocalizedTimeSlotText(firstTimeSlot),
                        onRequestTestButtonClick = this@MockTestRequestViewModel::onRequestTestButtonClick,
                        onCancelButtonClick = this@MockTestRequestViewModel::onCancelButtonClick,
                        onSelectedDateChanged = this@MockTestRequestViewModel::onDateSelected,
                        onTimePickerButtonClick = { onTimePickerButtonClick(timeSlotsForFirstDate) },
                        timeSlotsForDates = timeSlotsForDates,
                        onMessageShown = this@MockTestRequestViewModel::onMessageShown,
                    )
            }
        }
    }

    private fun onRequestTestButtonClick() {
        loggingManager.logOnClick(LoggingTags.MOCK_TEST_BOOKING_MODAL_BOOK_BUTTON, SurfaceTag.MOCK_TEST_BOOKING_MODAL)
        val startTime = uiState.value.selectedStartTime

        // With no start time selected, the click is still logged but no request is sent.
        if (startTime != null) {
            viewModelScope.launch {
                _uiState.update { it.copy(isPrimaryButtonLoading = true) }

                val result = requestMockTestUseCase(startTime)

                // The loading flag is cleared before the branch, so both success and failure reset
                // the button.
                _uiState.update { it.copy(isPrimaryButtonLoading = false) }

                if (result is Result.Success) {
                    // The screen is exited first, then the detail screen is opened with the id
                    // returned by the request.
                    mockTestRequestRouter.apply {
                        exit()
                        goToMockTestDetail(result.data.id)
                    }
                } else {
                    emitGenericErrorMessage()
                }
            }
        }
    }

    /**
     * The !! throws a NullPointerException unless startInstant is one of the keys in
     * timeSlotsForDates. The state exposes those same keys for the date picker.
     */
    private fun onDateSelected(startInstant: Instant) {
        timeSlotsForDates[startInstant]!!.let { timeSlotsByTimeOfDay ->
            val firstTimeSlot = timeSlotsByTimeOfDay.values.first().first()

            _uiState.update {
                it.copy(
                    testDateText = startInstant.toLocalizedMediumDate(),
                    selectedStartTime = firstTimeSlot.startTime,
                    testTimeText = toLocalizedTimeSlotText(firstTimeSlot),
                    onTimePickerButtonClick = { onTimePickerButtonClick(timeSlotsByTimeOfDay) },
                )
            }
        }
    }

    private fun onCancelButtonClick() {
        loggingManager.logOnClick(LoggingTags.MOCK_TEST_BOOKING_MODAL_CANCEL_BUTTON, SurfaceTag.MOCK_TEST_BOOKING_MODAL)
        mockTestRequestRouter.exit()
    }

    /**
     * Receives the slots for the currently selected date. A non-null timePickerUiState marks the
     * picker as open, and both the back handler and a slot selection set it to null again.
     */
    private fun onTimePickerButtonClick(selectedDateAndTime: LinkedHashMap<AvailabilityTime, List<TimeSlot>>) {
        loggingManager.logOnClick(LoggingTags.MOCK_TEST_BOOKING_MODAL_TIME_PICKER_BUTTON, SurfaceTag.MOCK_TEST_BOOKING_MODAL)
        _uiState.update {
            it.copy(
                timePickerUiState =
                    TimePickerUiState(
                        timeSlotPairs = selectedDateAndTime,
                        onBackButtonClick = this@MockTestRequestViewModel::onTimePickerBackButtonClick,
                        onSelectedTimeSlotChanged = this@MockTestRequestViewModel::onSelectedTimeSlotChanged,
                    ),
            )
        }
    }

    private fun onTimePickerBackButtonClick() {
        _uiState.update {
            it.copy(
                timePickerUiState = null,
            )
        }
    }

    /**
     * Updates the selected time and its text, then closes the picker. The date text is left
     * unchanged.
     */
    private fun onSelectedTimeSlotChanged(selectedTimeSlot: TimeSlot) {
        _uiState.update { uiModel ->
            uiModel.copy(
                selectedStartTime = selectedTimeSlot.startTime,
                testTimeText = toLocalizedTimeSlotText(selectedTimeSlot),
                timePickerUiState = null,
            )
        }
    }

    /**
     * The message stays in the state until the UI calls onMessageShown, which clears it.
     */
    private fun emitGenericErrorMessage() {
        _uiState.update {
            it.copy(
                showMessage =
                    resourceManager.getString(
                        R.string.mock_test_booking_error_message,
                    ),
            )
        }
    }

    private fun onMessageShown() {
        _uiState.update { it.copy(showMessage = null) }
    }

    // A time slot lasts 15 minutes from its start time.
    private fun toLocalizedTimeSlotText(timeSlot: TimeSlot): String {
        val startTime = timeSlot.startTime.toLocalizedShortTime()
        // The 15 minutes become 900 seconds, so a slot starting at 9:00 reads as the localized
        // form of "9:00 - 9:15".
        val endTime = timeSlot.startTime.plusSeconds(TimeUnit.MINUTES.toSeconds(15)).toLocalizedShortTime()
        return "$startTime - $endTime"
    }
}
