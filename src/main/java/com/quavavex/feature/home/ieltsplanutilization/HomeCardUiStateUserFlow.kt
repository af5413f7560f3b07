/*
 * Turns a flow of nullable users into a flow of User by collecting upstream through a wrapping
 * collector.
 */
package com.quavavex.feature.home.ieltsplanutilization

import com.quavavex.legacycommon.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// mapNotNull over the upstream flow
class HomeCardUiStateUserFlow(
    private val upstream: Flow<User?>,
) : Flow<User> {

    override suspend fun collect(collector: FlowCollector<User>) {
        upstream.collect(HomeCardUiStateUserCollector(collector))
    }
}
