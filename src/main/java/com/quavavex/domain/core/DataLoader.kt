package com.quavavex.domain.core

import kotlinx.coroutines.flow.Flow

/**
 * Loads what a screen shows as a flow that keeps emitting while the data changes. [refresh] asks
 * for the data of the last [load] again; the flows already handed out emit the new values.
 */
interface DataLoader<Params, T> {
    fun load(params: Params, forceRefresh: Boolean): Flow<T>

    fun refresh()
}

/**
 * For loaders that take no parameters.
 */
fun <T> DataLoader<Unit, T>.load(forceRefresh: Boolean = false): Flow<T> = load(Unit, forceRefresh)
