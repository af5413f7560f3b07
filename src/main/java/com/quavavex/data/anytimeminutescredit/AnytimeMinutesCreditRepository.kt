/*
 * Exposes a user's credits as an uncached flow over the remote source. AnytimeMinutesCreditModule
 * provides the instance.
 */
package com.quavavex.data.anytimeminutescredit

import com.quavavex.data.core.Result
import com.quavavex.service.anytimeminutescredit.AnytimeMinutesCredit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AnytimeMinutesCreditRepository(
    private val remoteDataSource: AnytimeMinutesCreditRemoteDataSource,
) {
    /** Cold: each collection asks the server once. */
    fun forUser(userId: String): Flow<Result<List<AnytimeMinutesCredit>>> = flow {
        emit(remoteDataSource.forUser(userId))
    }
}
