/*
 * Declares the single server call that returns a user's anytime-minutes credits as a Result.
 */
package com.quavavex.data.anytimeminutescredit

import com.quavavex.data.core.Result
import com.quavavex.service.anytimeminutescredit.AnytimeMinutesCredit

interface AnytimeMinutesCreditRemoteDataSource {
    suspend fun forUser(userId: String): Result<List<AnytimeMinutesCredit>>
}
