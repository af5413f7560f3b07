/*
 * Resolves the result of one configured experiment. A local override, when set to true or false,
 * is returned straight away. Otherwise the remote parameters are fetched once and the pending
 * result is cached for later callers. The cache is dropped when the displayed user id differs from
 * the one recorded at fetch time. Construction starts both the user watcher and a first fetch in
 * the shared scope.
 */
package com.quavavex.legacycommon.experiment

import com.quavavex.data.core.Result
import com.quavavex.data.experiment.ExperimentRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ExperimentUseCase<T> constructor(
    private val coroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    private val experimentRepository: ExperimentRepository,
    private val experimentLocalOverrides: ExperimentLocalOverrides,
    private val experiment: Experiments.Experiment,
    private val moshi: Moshi
) {
    /**
     * Pending or finished fetch that every later call awaits. Null means the next call starts a
     * new fetch.
     */
    private var _result: Deferred<ExperimentResult<T>>? = null
    /**
     * User id seen when the cached fetch began. The watcher in init compares new ids against it.
     */
    private var currentUserId: String? = null

    init {
        // Drop the cached result whenever the displayed user changes.
        userSessionManager.displayUserIdFlow().onEach { userId ->
            if (currentUserId != userId) {
                // The next result() call then fetches again for the new user. currentUserId is
                // only updated by that fetch.
                _result = null
            }
        }.launchIn(
            coroutineScope
        )

        // Warms the cache so that later callers can await an existing fetch.
        coroutineScope.launch {
            result()
        }
    }

    suspend fun result(): ExperimentResult<T> {
        // Get if experiment was locally set and use that instead.
        experimentLocalOverrides
            .getLocalOverride(experiment.expName())
            .firstOrNull()
            ?.let {
                // Override values other than true or false, or an empty flow, fall through to the
                // cached fetch.
                if (it == ExperimentOverride.OVERRIDE_TRUE) {
                    // Local override is true, return ExperimentResult with enabled as true
                    return ExperimentResult(true)
                }
                if (it == ExperimentOverride.OVERRIDE_FALSE) {
                    // Local override is false, return ExperimentResult with enabled as false
                    return ExperimentResult(false)
                }
            }
        // The new Deferred is stored before it is awaited. A failed fetch is cached too, as a
        // disabled result, until the user changes.
        return _result?.await() ?: fetchEnabledAsync<T>().also { _result = it }.await()
    }

    private fun <T> fetchEnabledAsync(): Deferred<ExperimentResult<T>> =
        coroutineScope.async {
            // Recorded inside the async block, so it holds the user at the moment the fetch
            // actually runs.
            currentUserId = userSessionManager.displayUserFlow.value?.userId
            val result = experimentRepository
                .getExperimentParams(experiment.expName(), true)
                .flowOn(dispatcherProvider.default())
                .first()
                .mapSuccess {
                    val mapParameterized: ParameterizedType =
                        Types.newParameterizedType(
                            MutableMap::class.java,
                            String::class.java,
                            Any::class.java
                        )
                    // Round trip: the raw params are serialized as a String-to-Any map, then
                    // parsed as the experiment's declared data type. fromJson may give null.
                    val json = moshi.adapter<Any>(mapParameterized).toJson(it.result)
                    ExperimentResult(enabled = false, result = moshi.adapter<T>(experiment.dataType()).fromJson(json))
                }
            // Any non-success result becomes a disabled result with no data.
            if (result is Result.Success) {
                result.data
            } else {
                ExperimentResult(enabled = false)
            }
        }

    @Singleton
    class Factory @Inject constructor(
        private val coroutineScope: CoroutineScope,
        private val dispatcherProvider: DispatcherProvider,
        private val userSessionManager: UserSessionManager,
        private val experimentRepository: ExperimentRepository,
        private val experimentLocalOverrides: ExperimentLocalOverrides,
        private val moshi: Moshi
    ) {
        /**
         * Each call builds a new instance, which launches its own watcher and fetch in the shared
         * scope.
         */
        fun create(experiment: Experiments.Experiment): ExperimentUseCase<ExpResult> {
            return ExperimentUseCase(
                coroutineScope,
                dispatcherProvider,
                userSessionManager,
                experimentRepository,
                experimentLocalOverrides,
                experiment,
                moshi
            )
        }
    }

    /**
     * Cold flow: each collector triggers one result() call and receives a single value.
     */
    val resultFlow: Flow<ExperimentResult<T>> = flow { emit(result()) }
}
