package com.quavavex.data.studentbalance

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.service.studentbalance.StudentBalance
import kotlinx.coroutines.flow.Flow

interface StudentBalanceManager {
    // Starts listening to balance updates and keeps the latest successful balance.
    fun initialize()

    // Keep track of the current student balance.
    fun getCurrentStudentBalance(): StudentBalance?

    // This is force refresh
    fun refreshBalance()

    /**
     * Reads the display user id once and returns the first balance result for it.
     */
    suspend fun getCurrentBalance(
        cacheOption: CacheOption = CacheOption.FORCE_REFRESH
    ): Result<StudentBalance>

    /**
     * Stream of balance results for the display user.
     */
    fun getBalance(
        cacheOption: CacheOption = CacheOption.FORCE_REFRESH
    ): Flow<Result<StudentBalance>>
}
