/*
 * Saves a tutor query as the current display user's search filter and reports the outcome as a
 * success result.
 */
package com.quavavex.domain.searchfilter

import com.quavavex.data.core.Result
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.data.searchfilter.SearchFilterRepository
import com.quavavex.data.searchfilter.TutorQuery
import com.quavavex.domain.core.Action
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.mapDisplayUserId
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class SetSearchFilterAction @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val searchFilterRepository: SearchFilterRepository
) : Action<TutorQuery, Result<Unit>> {

    override suspend fun execute(params: TutorQuery): Result<Unit> {
        // Only the first value the user-mapped flow emits is awaited before it is wrapped as a
        // success, so later emissions are never collected.
        return userSessionManager.mapDisplayUserId {
            searchFilterRepository.setSearchFilter(it, params)
        }.first().wrapInSuccess()
    }

}
