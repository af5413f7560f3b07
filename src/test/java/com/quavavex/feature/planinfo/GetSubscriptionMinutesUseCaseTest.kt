/*
 * Checks GetSubscriptionMinutesUseCase against a ledger that returns a fixed list and records the
 * arguments of its weekly query. Confirmed entries are expected to count as used, pending ones as
 * scheduled, and refunded ones as neither. That gives 30 used and 25 + 50 = 75 scheduled. The test
 * also checks that the query asked for the display user's id and subscription credits, over a week
 * from local Monday midnight to one week later.
 */
package com.quavavex.feature.planinfo

import com.quavavex.data.core.ErrorResponseHandlerImpl
import com.quavavex.data.core.Result
import com.quavavex.data.studentledger.StudentLedgerEntryRemoteDataSource
import com.quavavex.data.studentledger.StudentLedgerEntryRepository
import com.quavavex.feature.home.DisplayUserSession
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.model.User
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentledger.StudentLedgerEntry
import com.quavavex.service.studentledger.StudentLedgerEntry.StudentLedgerEntryState.CONFIRMED
import com.quavavex.service.studentledger.StudentLedgerEntry.StudentLedgerEntryState.PENDING
import com.quavavex.service.studentledger.StudentLedgerEntry.StudentLedgerEntryState.REFUNDED
import com.squareup.moshi.Moshi
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The plan minutes of the week on the settings tab: held lessons are used, booked ones scheduled. */
@RunWith(RobolectricTestRunner::class)
class GetSubscriptionMinutesUseCaseTest {

    /** The ledger as the server answers it, and what the use case asked for. */
    private class Ledger(private val entries: List<StudentLedgerEntry>) :
        StudentLedgerEntryRemoteDataSource(ErrorResponseHandlerImpl(Moshi.Builder().build())) {
        /**
         * Set by forCurrentWeek to the student id, source, start and end, in that order, so the
         * test can destructure it. It stays null until the use case makes that query.
         */
        var asked: List<Any>? = null

        override suspend fun forCurrentWeek(
            studentId: String,
            source: StudentLedgerEntry.CreditSource,
            start: Instant,
            end: Instant,
        ): Result<List<StudentLedgerEntry>> {
            asked = listOf(studentId, source, start, end)
            return Result.Success(entries)
        }

        /**
         * Returns the same entries for any participant; no assertion goes through this path.
         */
        override suspend fun forLessonParticipant(lessonParticipantId: String) = Result.Success(entries)
        override suspend fun getById(id: String): Result<StudentLedgerEntry> = throw UnsupportedOperationException()
        override suspend fun getByIds(ids: Set<String>): Result<Map<String, StudentLedgerEntry>> = throw UnsupportedOperationException()
        override suspend fun getMany(params: ApiRequestData): Result<List<StudentLedgerEntry>> = throw UnsupportedOperationException()
    }

    /**
     * The id joins the minutes and the state, for example e30CONFIRMED, so the four entries in the
     * test get distinct ids.
     */
    private fun entry(state: StudentLedgerEntry.StudentLedgerEntryState, minutes: Int) =
        StudentLedgerEntry("e$minutes$state", state, StudentLedgerEntry.CreditSource.SUBSCRIPTION, "p$minutes", minutes)

    @Test
    fun sumsTheWeeksHeldAndBookedLessonsOfTheDisplayUser() = runBlocking {
        // Parses a User with only its id set, through the app's own Gson bindings.
        val user = QuavavexClient.getGsonWithBindings().fromJson("""{"userId":"student-1"}""", User::class.java)
        val ledger = Ledger(listOf(entry(CONFIRMED, 30), entry(PENDING, 25), entry(PENDING, 50), entry(REFUNDED, 15)))
        val useCase = GetSubscriptionMinutesUseCase(DisplayUserSession(user).manager, StudentLedgerEntryRepository(ledger))

        // Only the first emission is read; a result that is not Success fails the test at the
        // cast.
        val minutes = (useCase().first() as Result.Success).data

        assertEquals(SubscriptionMinutesDomainModel(used = 30, scheduled = 75), minutes)
        // Four elements destructure because List provides component1 to component5.
        val (studentId, source, start, end) = ledger.asked!!
        assertEquals("student-1", studentId)
        assertEquals(StudentLedgerEntry.CreditSource.SUBSCRIPTION, source)
        // Start is read in the system zone, so the Monday and midnight checks hold in whatever
        // zone the tests run.
        val weekStart = (start as Instant).atZone(ZoneId.systemDefault())
        assertEquals(DayOfWeek.MONDAY, weekStart.dayOfWeek)
        assertEquals(0, weekStart.toLocalTime().toSecondOfDay())
        assertEquals(weekStart.plusWeeks(1).toInstant(), end)
    }
}
