/*
 * Loads the reservation times once, when the view model is created, and publishes them with fixed
 * callbacks in one state flow. The first time slot of the first part of day of the first date is
 * preselected. Later picks only overwrite selectedTimeSlot and never touch the state. Pressing the
 * choose button sends the selected slot's start, in epoch millis, and the lesson id to the router.
 */
package com.quavavex.onboardingpaidtrial

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.onboardingpaidtrial.domain.ReservationTimesUseCase
import com.quavavex.onboardingpaidtrial.domain.ReservationTimesUseCase.DateSlot
import com.quavavex.onboardingpaidtrial.domain.ReservationTimesUseCase.TimeSlot
import com.quavavex.onboardingpaidtrial.navigation.OnboardingPaidTrialRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The choice of a time for a group paid trial lesson; the group lessons at that time come next. */
@HiltViewModel
class SelectGroupLessonTimeSlotViewModel @Inject constructor(
    private val reservationTimesUseCase: ReservationTimesUseCase,
    private val router: OnboardingPaidTrialRouter,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Null when the arguments carry no lesson id; it is passed to the router as is.
     */
    private val lessonId = savedStateHandle.get<String>(ARG_LESSON_ID)
    /**
     * Kept outside UiState, so a new pick does not recompose the screen; it is null until loading
     * ends or a slot is picked.
     */
    private var selectedTimeSlot: TimeSlot? = null

    /**
     * The callbacks are set once here and survive every copy, because the update below changes
     * only isLoading and dateSlotList.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            onReservationTimeSlotSelected = { selectedTimeSlot = it },
            onChooseLessonPressed = ::onChooseLessonPressed,
            onBackButtonPressed = { router.exit() },
        ),
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            val dateSlots = reservationTimesUseCase()
            // When there are no dates, or the first date or part of day has no slots, this stays
            // null.
            selectedTimeSlot = dateSlots.firstOrNull()?.partOfDaySlots?.firstOrNull()?.timeSlots?.firstOrNull()
            _uiState.update { it.copy(isLoading = false, dateSlotList = dateSlots) }
        }
    }

    private fun onChooseLessonPressed() {
        // With nothing selected the press does nothing, for example after a load that returned no
        // dates.
        val timeSlot = selectedTimeSlot ?: return
        router.goToGroupPaidTrial(timeSlot.localizedTime.toEpochMilli(), lessonId)
    }

    data class UiState(
        val isLoading: Boolean = true,
        val dateSlotList: ImmutableList<DateSlot> = persistentListOf(),
        val onReservationTimeSlotSelected: (TimeSlot) -> Unit = {},
        val onChooseLessonPressed: () -> Unit = {},
        val onBackButtonPressed: () -> Unit = {},
    )
}
