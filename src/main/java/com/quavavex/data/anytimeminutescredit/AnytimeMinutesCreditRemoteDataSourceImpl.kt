/*
 * Fetches a user's credits from the API service using the caller's auth role. The error handler
 * turns the call's outcome into a Result, and on success only the response's result list is kept.
 */
package com.quavavex.data.anytimeminutescredit

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.data.core.getResult
import com.quavavex.service.anytimeminutescredit.AnytimeMinutesCredit
import com.quavavex.service.anytimeminutescredit.AnytimeMinutesCreditApiService
import com.quavavex.user.AuthRoleProvider
import javax.inject.Inject

class AnytimeMinutesCreditRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: AnytimeMinutesCreditApiService,
    private val errorHandler: ErrorResponseHandler,
) : AnytimeMinutesCreditRemoteDataSource {

    /**
     * The auth role is read inside the block, on each call, not at construction.
     */
    override suspend fun forUser(userId: String): Result<List<AnytimeMinutesCredit>> =
        errorHandler.getResult { apiService.forUser(authRoleProvider.provide(), userId) }
            .mapSuccess { it.result }
}
