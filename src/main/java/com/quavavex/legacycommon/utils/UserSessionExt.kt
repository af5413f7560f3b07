/*
 * Derives flows from the session's displayed user, keyed by its user id.
 */
package com.quavavex.legacycommon.utils

import com.quavavex.legacycommon.UserSessionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest

fun UserSessionManager.displayUserIdFlow(): Flow<String> {
    // Null users are dropped and repeats suppressed, so ids A, null, A emit A once.
    return displayUserFlow.mapNotNull { it?.userId }.distinctUntilChanged()
}

fun <T> UserSessionManager.flowDisplayUserId(flow: suspend (String) -> Flow<T>): Flow<T> {
    // When the id changes, the flow built for the previous id is cancelled.
    return displayUserIdFlow().transformLatest { emitAll(flow(it)) }
}

fun <T> UserSessionManager.mapDisplayUserId(transform: suspend (String) -> T): Flow<T> {
    return displayUserIdFlow().map { transform(it) }
}
