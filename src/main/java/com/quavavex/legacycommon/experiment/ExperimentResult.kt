package com.quavavex.legacycommon.experiment

/**
 * What an experiment gives the user: [enabled] when a local override turns it on, [result] the
 * params that the server sent, read as the experiment's data type.
 */
data class ExperimentResult<T>(
    val enabled: Boolean,
    val result: T? = null,
)

/**
 * On when an override turned it on, or when the params say so.
 */
val ExperimentResult<*>.isEnabled: Boolean
    @JvmName("isEnabledValue")
    get() = enabled || (result as? ExpResult)?.isEnabled == true

fun ExperimentResult<*>.isEnabled(): Boolean = isEnabled
