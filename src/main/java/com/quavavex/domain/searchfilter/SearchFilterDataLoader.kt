/*
 * Streams the signed-in user's saved tutor search filter as TutorQuery values. The display user
 * and the student tier are combined, and each new pair replaces the work started for the previous
 * pair. With no user id, null is emitted. With a user id, the tier selects a flow of initial
 * queries. Each initial query, together with the user id, is then passed to the repository, whose
 * results are unwrapped to their data.
 */
package com.quavavex.domain.searchfilter

import com.quavavex.data.searchfilter.SearchFilterRepository
import com.quavavex.data.searchfilter.TutorQuery
import com.quavavex.domain.core.DataLoader
import com.quavavex.domain.core.load
import com.quavavex.domain.user.StudentTierDataLoader
import com.quavavex.legacycommon.UserSessionManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class SearchFilterDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val searchFilterRepository: SearchFilterRepository,
    private val initialTutorQueryProvider: InitialTutorQueryProvider,
    private val studentTierDataLoader: StudentTierDataLoader,
) : DataLoader<Unit, TutorQuery?> {

    private var userId: String? = null

    override fun load(params: Unit, forceRefresh: Boolean): Flow<TutorQuery?> {
        // A new pair comes out whenever either the user or the tier changes. transformLatest
        // cancels the collection started for the previous pair, so an older user's filter stops
        // emitting.
        return combine(
            userSessionManager.displayUserFlow,
            studentTierDataLoader.load(false)
        ) { user, tier -> user to tier }.transformLatest { (user, tier) ->
            val userIdValue = user?.userId
            if (userIdValue == null) {
                // No signed-in user: emit an empty query
                emitAll(flow { emit(null) })
            } else {
                userId = userIdValue
                val initialTutorQueryFlow = initialTutorQueryProvider.provide(tier)
                // Each new initial query cancels the previous repository collection and starts a
                // new one for the same user id.
                emitAll(initialTutorQueryFlow.transformLatest { initialQuery ->
                    emitAll(
                        searchFilterRepository.getSearchFilter(userIdValue, initialQuery).map { it.data }
                    )
                })
            }
        }
    }

    override fun refresh() {
    }
}
