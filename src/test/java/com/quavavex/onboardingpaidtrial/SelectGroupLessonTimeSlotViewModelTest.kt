/*
 * Checks the group trial's time choice, with its use case and router wired up for real and only
 * the router's group-trial step recorded. Each press of choose-lesson should hand on the start of
 * the selected slot, in epoch milliseconds, together with the lesson id taken from the saved
 * state. Dispatchers are unconfined and the main looper is drained before the state is read, so
 * that state is settled when the test reads it.
 */
package com.quavavex.onboardingpaidtrial

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.onboardingpaidtrial.domain.ReservationTimesUseCase
import com.quavavex.onboardingpaidtrial.navigation.OnboardingPaidTrialRouter
import com.quavavex.utils.ResourceManager
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The group trial's time choice hands the chosen start, and the lesson being rebooked, to the next step. */
@RunWith(RobolectricTestRunner::class)
class SelectGroupLessonTimeSlotViewModelTest {

    /**
     * Unconfined dispatchers run the use case's coroutines at once on the calling thread, so its
     * work is done by the time the looper is drained.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun default() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
        override fun main() = Dispatchers.Unconfined
    }

    @Test
    fun theChosenTimeGoesOnWithTheLessonId() {
        // One (start, lessonId) pair for each call the view model makes to goToGroupPaidTrial, in
        // call order.
        val routes = mutableListOf<Pair<Long, String?>>()
        val router = OnboardingPaidTrialRouter(
            goToOnboardingPaidTrial = { _, _ -> },
            goToGroupPaidTrial = { start, lessonId -> routes += start to lessonId },
            goToSelectGroupTimeSlotPaidTrial = {},
            goToPaidTrialClassroom = {},
            exit = {},
        )
        // The "lessonId" entry in the saved state is the id the test expects to travel with every
        // chosen time.
        val viewModel = SelectGroupLessonTimeSlotViewModel(
            ReservationTimesUseCase(ResourceManager(ApplicationProvider.getApplicationContext()), dispatchers),
            router,
            SavedStateHandle(mapOf("lessonId" to "trial-lesson")),
        )
        // Runs whatever was posted to the main looper, so uiState holds the loaded slots before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.uiState.value
        val first = state.dateSlotList.first().partOfDaySlots.first().timeSlots.first()
        val later = state.dateSlotList.last().partOfDaySlots.last().timeSlots.last()

        // This first press comes before any selection, and the expected list pairs it with the
        // first slot, so that slot counts as chosen from the start.
        state.onChooseLessonPressed()
        state.onReservationTimeSlotSelected(later)
        state.onChooseLessonPressed()

        // Both presses are expected in order, the first with the first slot and the second with
        // the newly selected later slot.
        assertEquals(
            listOf(first.localizedTime.toEpochMilli() to "trial-lesson", later.localizedTime.toEpochMilli() to "trial-lesson"),
            routes,
        )
    }
}
