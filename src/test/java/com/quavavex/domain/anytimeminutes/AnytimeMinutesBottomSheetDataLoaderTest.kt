/*
 * Checks that the anytime minutes bottom sheet loader drops credits with a zero balance and orders
 * the rest by expiry, earliest first, with credits that never expire last. The loader gets a
 * session for user s1, a balance of 0 and a repository over a fake remote source that answers one
 * fixed list.
 */
package com.quavavex.domain.anytimeminutes

import com.quavavex.data.anytimeminutescredit.AnytimeMinutesCreditRemoteDataSource
import com.quavavex.data.anytimeminutescredit.AnytimeMinutesCreditRepository
import com.quavavex.data.core.Result
import com.quavavex.domain.ServerBalance
import com.quavavex.domain.balance
import com.quavavex.domain.session
import com.quavavex.domain.user
import com.quavavex.service.anytimeminutescredit.AnytimeMinutesCredit
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnytimeMinutesBottomSheetDataLoaderTest {

    private fun credit(id: String, minutes: Int, expireAt: Instant?) =
        AnytimeMinutesCredit(id = id, legacy = false, currentBalance = minutes, userId = "s1", expireAt = expireAt)

    @Test
    fun `the sheet lists the credits that still hold minutes, soonest to expire first`() = runTest {
        // The order here differs from the expected result: sooner and later are swapped, and the
        // credit with no expiry comes first.
        val server = object : AnytimeMinutesCreditRemoteDataSource {
            override suspend fun forUser(userId: String): Result<List<AnytimeMinutesCredit>> = Result.Success(
                listOf(
                    credit("never", 10, null),
                    credit("used", 0, Instant.ofEpochSecond(100)),
                    credit("later", 20, Instant.ofEpochSecond(300)),
                    credit("sooner", 5, Instant.ofEpochSecond(200)),
                ),
            )
        }
        val loader = AnytimeMinutesBottomSheetDataLoader(
            session(user("""{"userId":"s1"}""")),
            ServerBalance(balance(0)),
            AnytimeMinutesCreditRepository(server),
        )

        // The cast fails the test with a ClassCastException if the first emission of load is not a
        // Success.
        val credits = (loader.load(Unit, false).first() as Result.Success).data

        // The credit "used" has 0 minutes and is gone despite its earliest expiry of 100. Expiry
        // 200 precedes 300, and the null expiry sorts after both.
        assertEquals(listOf("sooner", "later", "never"), credits.map { it.id })
    }
}
