package com.quavavex.data.experiment

import com.quavavex.storage.LocalStorage
import javax.inject.Inject

/** Kept in app-scope storage, so it outlives sign-out and is shared by every user of the device. */
class ExperimentKeyProviderImpl @Inject constructor(
    private val localStorage: LocalStorage,
) : ExperimentKeyProvider {

    override fun get(): String? = localStorage.getString(KEY_EXPERIMENT_KEY, null)

    override fun set(experimentKey: String) {
        localStorage.saveString(KEY_EXPERIMENT_KEY, experimentKey)
    }

    private companion object {
        const val KEY_EXPERIMENT_KEY = "experiment_key"
    }
}
