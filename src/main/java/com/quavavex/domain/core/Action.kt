package com.quavavex.domain.core

/**
 * One thing the user does that changes data (create, update, send), run once per call.
 */
interface Action<Params, T> {
    suspend fun execute(params: Params): T
}
