/*
 * Streams the display user's subscription minutes for the current week. It queries the ledger
 * again for each new non-null user and sums the entries' minutes by state.
 */
package com.quavavex.feature.planinfo

import com.quavavex.data.core.Result
import com.quavavex.data.studentledger.StudentLedgerEntryRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.service.studentledger.StudentLedgerEntry
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * The display user's plan minutes of this week (Monday to Monday, device time): the minutes of
 * held lessons are used, those of booked lessons still to come are scheduled. Refunded entries
 * count for neither.
 */
class GetSubscriptionMinutesUseCase @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val studentLedgerEntryRepository: StudentLedgerEntryRepository,
) {
    /**
     * flatMapLatest cancels the previous user's query when another user arrives; null users are
     * skipped, so nothing is emitted until a user exists.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(): Flow<Result<SubscriptionMinutesDomainModel>> =
        userSessionManager.displayUserFlow.filterNotNull().flatMapLatest { user ->
            val zone = ZoneId.systemDefault()
            // previousOrSame keeps a Monday as it is and takes any other day back to the last
            // Monday; a Wednesday, for example, goes back two days. The week is fixed when the
            // user arrives.
            val weekStart = LocalDate.now(zone).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            // Example: confirmed entries of 30 and 25 minutes plus a pending one of 45 give used
            // 55 and scheduled 45, while an empty week gives 0 and 0.
            studentLedgerEntryRepository.forCurrentWeek(
                studentId = user.userId,
                source = StudentLedgerEntry.CreditSource.SUBSCRIPTION,
                start = weekStart.atStartOfDay(zone).toInstant(),
                end = weekStart.plusWeeks(1).atStartOfDay(zone).toInstant(),
            ).map { result ->
                result.mapSuccess { entries ->
                    SubscriptionMinutesDomainModel(
                        used = entries.filter { it.state == StudentLedgerEntry.StudentLedgerEntryState.CONFIRMED }
                            .sumOf { it.minutes },
                        scheduled = entries.filter { it.state == StudentLedgerEntry.StudentLedgerEntryState.PENDING }
                            .sumOf { it.minutes },
                    )
                }
            }
        }
}
