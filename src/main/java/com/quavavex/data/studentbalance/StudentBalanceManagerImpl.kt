/*
 * Keeps the last successful student balance in memory and reads balances for the session's display
 * user id. Until initialize runs and its collection gets a success, getCurrentStudentBalance
 * returns null. Each read first gets the user id from UserSessionManager, then asks
 * StudentBalanceRepository for that user's balance.
 */
package com.quavavex.data.studentbalance

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.service.studentbalance.StudentBalance
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class StudentBalanceManagerImpl @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val applicationScope: CoroutineScope,
    private val studentBalanceRepo: StudentBalanceRepository
) : StudentBalanceManager {
    /**
     * Only set from successful results, so a failed result leaves the previous balance in place.
     */
    private var _currentStudentBalance: StudentBalance? = null

    override fun getCurrentStudentBalance(): StudentBalance? {
        return _currentStudentBalance
    }

    override fun initialize() {
        applicationScope.launch {
            // Uses the default cacheOption, FORCE_REFRESH, and skips every non-success result.
            getBalance()
                .filterIsInstance<Result.Success<StudentBalance>>()
                .onEach { result ->
                    _currentStudentBalance = result.data
                }
                .launchIn(this)
        }
    }

    override fun refreshBalance() {
        applicationScope.launch {
            // Takes just the first user id emitted, and the refresh result is not returned to the
            // caller.
            val userId = userSessionManager.displayUserIdFlow().first()
            studentBalanceRepo.refreshCurrentStudentBalance(userId)
        }
    }

    override suspend fun getCurrentBalance(cacheOption: CacheOption): Result<StudentBalance> {
        val userId = userSessionManager.displayUserIdFlow().first()
        // Returns only the first result the repository flow emits, which may come from the cache,
        // depending on cacheOption.
        return studentBalanceRepo.getCurrentStudentBalance(userId, cacheOption).first()
    }

    override fun getBalance(cacheOption: CacheOption): Flow<Result<StudentBalance>> {
        // The repository flow is built from the user id that flowDisplayUserId passes in.
        return userSessionManager.flowDisplayUserId { userId ->
            studentBalanceRepo.getCurrentStudentBalance(userId, cacheOption)
        }
    }
}
