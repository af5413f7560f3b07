/*
 * Wraps an upstream UserType flow, routing each collection through a UserTypeCollector built
 * around the downstream collector.
 */
package com.quavavex.feature.home.topaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserTypeFlow(
    private val upstream: Flow<UserType>,
) : Flow<UserType> {

    override suspend fun collect(collector: FlowCollector<UserType>) {
        return upstream.collect(UserTypeCollector(collector))
    }
}
