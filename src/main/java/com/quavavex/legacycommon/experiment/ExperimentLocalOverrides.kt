package com.quavavex.legacycommon.experiment

import com.quavavex.storage.ObservableLocalStorage
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Values set on this device for experiments, by experiment name; they win over the server's
 * assignment. One store for the app, so the class is a singleton.
 */
@Singleton
class ExperimentLocalOverrides @Inject constructor(
    coroutineScope: CoroutineScope,
    observableLocalStorageFactory: ObservableLocalStorage.Factory,
) {
    private val storage = observableLocalStorageFactory.create(STORE_NAME)

    /**
     * Emits null while the experiment has no override, or one this version doesn't know.
     */
    fun getLocalOverride(experimentName: String): Flow<ExperimentOverride?> =
        storage.getString(experimentName).map { value ->
            ExperimentOverride.entries.firstOrNull { it.name == value }
        }

    /**
     * A null override removes the one set.
     */
    suspend fun setLocalOverride(experimentName: String, override: ExperimentOverride?) {
        if (override == null) storage.removeEntry(experimentName) else storage.putString(experimentName, override.name)
    }

    private companion object {
        const val STORE_NAME = "experiment_local_overrides"
    }
}

enum class ExperimentOverride {
    OVERRIDE_TRUE,
    OVERRIDE_FALSE,
}
