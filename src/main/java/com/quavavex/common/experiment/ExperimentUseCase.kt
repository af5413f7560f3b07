/*
 * Decides whether an experiment is enabled for the displayed user and caches one shared server
 * lookup as a Deferred, used by both the suspend function and the Flow. A non-null override
 * answers without fetching. Otherwise the cached Deferred is awaited, or a new async fetch starts
 * in the given scope and records the user it was made for. A collector on the display-user flow
 * clears the cache when the user differs from that recorded user.
 */
package com.quavavex.common.experiment

import com.quavavex.common.UserSessionManager
import com.quavavex.common.model.User
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class ExperimentUseCase(
    private val coroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    internal val experiment: Experiments.Experiment,
    fetchOnInit: Boolean = false,
    private val experimentOverride: () -> Boolean? = { null },
) {

    // Concurrent callers await this one lookup instead of each starting a fetch; null means
    // nothing is cached.
    private var _isEnabled: Deferred<Boolean>? = null
    private var currentUser: User? = null

    init {
        // Drop the cached assignment when the displayed user changes
        userSessionManager.displayUserFlow.onEach { user ->
            if (currentUser != user) {
                _isEnabled = null
            }
        }.launchIn(coroutineScope)

        if (fetchOnInit) {
            // Warms the cache at construction and discards the result.
            coroutineScope.launch { isEnabled() }
        }
    }

    // Cold flow: each collection calls isEnabled() once and emits the cached or newly fetched
    // value.
    val isEnabled: Flow<Boolean> = flow { emit(isEnabled()) }

    // A non-null override wins without fetching; the default override returns null, so by default
    // the assignment is fetched from the server.
    suspend fun isEnabled() =
        experimentOverride()
            ?: _isEnabled?.await()
            ?: fetchEnabledAsync().also { _isEnabled = it }.await()

    private suspend fun fetchEnabledAsync() =
        coroutineScope.async {
            currentUser = userSessionManager.displayUserFlow.value
            val context = dispatcherProvider.default()

            withContext(context) {
                // Turns the callback into a suspension; a failed lookup resumes with false.
                suspendCoroutine<Boolean> { continuation ->
                    Experiments.getExperiment(
                        experiment,
                        callback = object : Experiments.Callback {
                            override fun done(res: Boolean) {
                                continuation.resume(res)
                            }

                            override fun fail() {
                                Timber.i("unable to determine NUX experiment assignment")
                                continuation.resume(false)
                            }
                        }
                    )
                }
            }
        }
}
