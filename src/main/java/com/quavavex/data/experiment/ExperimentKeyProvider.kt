package com.quavavex.data.experiment

/** The key that places this installation in experiments; null until the server gave one. */
interface ExperimentKeyProvider {
    fun get(): String?

    fun set(experimentKey: String)
}
