package com.quavavex.domain.anytimeminutes

import com.quavavex.data.anytimeminutescredit.AnytimeMinutesCreditRepository
import com.quavavex.data.core.Result
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.service.anytimeminutescredit.AnytimeMinutesCredit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The display user's anytime-minute credits that still hold minutes, the soonest to expire first
 * and those that never expire last.
 */
class AnytimeMinutesBottomSheetDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val studentBalanceManager: StudentBalanceManager,
    private val anytimeMinutesCreditRepository: AnytimeMinutesCreditRepository,
) : DataLoader<Unit, Result<List<AnytimeMinutesCredit>>> {

    override fun load(params: Unit, forceRefresh: Boolean): Flow<Result<List<AnytimeMinutesCredit>>> =
        userSessionManager.flowDisplayUserId { userId ->
            anytimeMinutesCreditRepository.forUser(userId).map { result ->
                result.mapSuccess { credits ->
                    credits.filter { it.currentBalance > 0 }.sortedWith(compareBy(nullsLast()) { it.expireAt })
                }
            }
        }

    /**
     * The credits are fetched again on each load; the balance the sheet's numbers come from is
     * fetched again here.
     */
    override fun refresh() {
        studentBalanceManager.refreshBalance()
    }
}
