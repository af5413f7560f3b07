/*
 * Keeps an in-memory set of enabled feature flags. fetch requests a user's flags on the
 * application scope without waiting for the result, and contains reads the set under the mutex
 * that guards its replacement. Until a fetch succeeds, every flag reads as off, and a non-success
 * result leaves the previous set in place.
 */
package com.quavavex.provider.featureflag

import com.quavavex.data.core.Result
import com.quavavex.data.featureflag.FeatureFlagRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.featureflag.FeatureFlagName
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FeatureFlagManagerImpl @Inject constructor(
    private val featureFlagRepo: FeatureFlagRepository,
    private val apiRequestBuilder: ApiRequestBuilder,
    private val dispatcherProvider: DispatcherProvider,
    private val applicationScope: CoroutineScope
) : FeatureFlagManager {
    private val featureFlagMutex = Mutex()
    private var featureFlags = setOf<FeatureFlagName>()

    override fun fetch(userId: String) {
        applicationScope.launch(dispatcherProvider.default()) {
            val request = apiRequestBuilder
                .beginRequest()
                .put(PARAM_USER_ID, userId)
                .build()
            val result =
                featureFlagRepo
                    .getMany(request)
                    .first()
            if (result is Result.Success) {
                val names = result.data.map { it.name }
                featureFlagMutex.withLock {
                    // Replaces the whole set, keeping only the entries whose value appears in the
                    // response, so unknown server names are dropped.
                    featureFlags =
                        FeatureFlagName.entries.filter { entry -> names.contains(entry.value) }.toSet()
                }
            }
        }
    }

    override suspend fun contains(flag: FeatureFlagName): Boolean {
        return featureFlagMutex.withLock { featureFlags.contains(flag) }
    }

    companion object {
        private const val PARAM_USER_ID = "userId"
    }
}
