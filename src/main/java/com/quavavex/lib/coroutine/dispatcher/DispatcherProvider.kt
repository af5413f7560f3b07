package com.quavavex.lib.coroutine.dispatcher

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Hands out the dispatchers that work is moved onto, so tests can swap them for their own.
 */
interface DispatcherProvider {
    fun default(): CoroutineDispatcher
    fun io(): CoroutineDispatcher
    fun main(): CoroutineDispatcher
}
