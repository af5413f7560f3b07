/*
 * Resolves which lesson lengths the current display user may book at a given instant, running on
 * the default dispatcher. It first reuses the cached current balance when that balance's time
 * range contains the instant. Only otherwise does it read the first emission of the repository's
 * balance flow for the user and instant. In that case the lengths come from the first balance
 * returned.
 */
package com.quavavex.lessonv2.schedule

import com.quavavex.data.core.Result
import com.quavavex.data.core.getOrNull
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.data.studentbalance.StudentBalanceRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.studentbalance.timeRangeContains
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import timber.log.Timber

class GetAllowableLessonLengthsForTimeUseCase @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val studentBalanceRepository: StudentBalanceRepository,
    private val studentBalanceManager: StudentBalanceManager,
    private val dispatcherProvider: DispatcherProvider
) {

    suspend operator fun invoke(instant: Instant): Result<List<Int>> = withContext(dispatcherProvider.default()) {
        val userId = userSessionManager.displayUser?.userId
        // A missing display user, or a null, empty or whitespace-only id, returns an API error
        // before either balance source is queried.
        if (userId.isNullOrBlank()) {
            Timber.e("Display user was null when one was expected")
            return@withContext Result.ApiError()
        }

        // Use the cached balance when its time range already covers the requested time.
        val candidateInCacheBalance = studentBalanceManager.getCurrentBalance().getOrNull()
        // A null or failed cached balance makes this false, so the code falls through to the
        // repository lookup.
        val candidateBalanceOverlapsSearchedTime =
            candidateInCacheBalance?.timeRangeContains(instant) == true
        if (candidateBalanceOverlapsSearchedTime) {
            // The == true check above smart-casts the cached balance to non-null here.
            return@withContext Result.Success(candidateInCacheBalance.availableLessonLengths)
        }

        try {
            val balances = studentBalanceRepository.forStudent(userId, instant).first()
            // The first balance in a successful result supplies the lengths; an empty list throws,
            // and the catch below converts that into an API error.
            return@withContext balances.mapSuccess { userBalances ->
                val availableDurations =
                    userBalances.firstOrNull()?.availableLessonLengths
                        ?: throw IllegalStateException()
                availableDurations
            }
        } catch (e: IllegalStateException) {
            return@withContext Result.ApiError()
        }
    }
}
