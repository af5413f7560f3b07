/*
 * Turns a stream of users into their active IELTS plan flags, forwarding each flag downstream.
 */
package com.quavavex.feature.tutordiscovery.ui

import com.quavavex.legacycommon.model.User
import com.quavavex.legacycommon.model.hasActiveIeltsPlan
import kotlinx.coroutines.flow.FlowCollector

class IeltsPlanCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        // A null user emits nothing rather than a false flag.
        value?.hasActiveIeltsPlan()?.let { downstream.emit(it) }
    }
}
