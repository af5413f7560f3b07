/*
 * Tests the reservation view model under Robolectric, with a lesson-length use case that gets its
 * balance from a fixed server balance and a remote source that throws on every call. Each test
 * builds the view model for a window of a given number of minutes from `windowStart`, lets the
 * main looper run its pending work, and then either reads `uiState.value.durations` or acts and
 * reads what the router received. The router records each time-and-length choice in `chosen` and
 * throws on its other two callbacks. A test that goes to a tutor list or makes a reservation
 * therefore fails.
 */
package com.quavavex.lessonv2.schedule

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.quavavex.data.core.Result
import com.quavavex.data.studentbalance.StudentBalanceRemoteDataSource
import com.quavavex.data.studentbalance.StudentBalanceRepository
import com.quavavex.lessonv2.schedule.navigation.MakeReservationRouter
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentbalance.StudentBalance
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider

@RunWith(RobolectricTestRunner::class)
class MakeReservationViewModelTest {

    /**
     * A fixed instant, so the lengths that fit do not depend on the clock; the window always opens
     * at 10:00Z on this day.
     */
    private val windowStart: Instant = Instant.parse("2030-01-07T10:00:00Z")

    /** The balance covers the whole week of the window, so it is read from the cache. */
    private val week = balance(windowStart.minus(Duration.ofDays(1)), windowStart.plus(Duration.ofDays(6)), listOf(15, 30, 45, 60))

    /**
     * Every remote call throws, so a test fails if the balance is fetched over the network instead
     * of coming from `ServerBalance(week)`.
     */
    private val notAsked = object : StudentBalanceRemoteDataSource(noErrorBodies) {
        override suspend fun getById(id: String): Result<StudentBalance> = error("not asked")
        override suspend fun getByIds(ids: Set<String>): Result<Map<String, StudentBalance>> = error("not asked")
        override suspend fun getMany(params: ApiRequestData): Result<List<StudentBalance>> = error("not asked")
        override suspend fun getCurrentStudentBalance(studentId: String): Result<StudentBalance> = error("not asked")
        override suspend fun forStudent(studentId: String, instant: Instant): Result<List<StudentBalance>> = error("not asked")
    }

    /**
     * One triple of (start millis, minutes, pop destination) per `onTimeDurationChosen` call, in
     * call order; the second test expects exactly one.
     */
    private val chosen = mutableListOf<Triple<Long, Int, Int>>()

    private val router = MakeReservationRouter(
        onTimeDurationChosen = { start, duration, popDestination -> chosen += Triple(start, duration, popDestination) },
        onReservationTutorClicked = { error("no tutor list here") },
        onReservationMade = { error("nothing is reserved without a tutor") },
    )

    /**
     * The saved-state keys carry the window as epoch millis: with `windowMinutes` = 40,
     * `reservableEnd` is 10:40Z and `reservableStart` is 10:00Z.
     */
    private fun viewModel(windowMinutes: Long): MakeReservationViewModel {
        val lengths = GetAllowableLessonLengthsForTimeUseCase(
            session(user("""{"userId":"s1"}""")),
            StudentBalanceRepository(CoroutineScope(Dispatchers.Unconfined), notAsked, immediateDispatchers),
            ServerBalance(week),
            immediateDispatchers,
        )
        val args = SavedStateHandle(
            mapOf(
                "reservableStart" to windowStart.toEpochMilli(),
                "reservableEnd" to windowStart.plus(Duration.ofMinutes(windowMinutes)).toEpochMilli(),
                "popDestination" to POP_DESTINATION,
            ),
        )
        // Idling the main looper runs the work the view model posted while loading, so `uiState`
        // already holds the offered lengths when a test reads it.
        return MakeReservationViewModel(router, lengths, MakeReservationResource(ApplicationProvider.getApplicationContext()), args)
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun `only the lesson lengths that end inside the tutor's free window are offered`() {
        val viewModel = viewModel(windowMinutes = 40)

        // Of 15, 30, 45 and 60, only 15 and 30 end by 10:40; 45 would end at 10:45, past the
        // window.
        assertEquals(listOf(15, 30), viewModel.uiState.value.durations)
    }

    @Test
    fun `without a tutor the chosen start and length go on to the tutors free then`() {
        val viewModel = viewModel(windowMinutes = 120)
        // With 120 minutes, every length fits, so 45 can be selected.
        viewModel.onDurationSelected(45)

        // No tutor was given, so next goes to the router with the window's own start, since no
        // other start was chosen.
        viewModel.onNextClicked()

        assertEquals(listOf(Triple(windowStart.toEpochMilli(), 45, POP_DESTINATION)), chosen)
    }

    @Test
    fun `a later start leaves less of the window and so fewer lengths`() {
        val viewModel = viewModel(windowMinutes = 90)

        // Starting at 10:45 in a window that ends at 11:30 leaves 45 minutes, so 60 drops out; the
        // idle lets the recomputed state land.
        viewModel.onStartTimeChosen(windowStart.plus(Duration.ofMinutes(45)).toEpochMilli())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(15, 30, 45), viewModel.uiState.value.durations)
    }

    private companion object {
        /**
         * Passed in through the saved-state arguments and expected back unchanged in the router
         * call.
         */
        const val POP_DESTINATION = 7
    }
}
