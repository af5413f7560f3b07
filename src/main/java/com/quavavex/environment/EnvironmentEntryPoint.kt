package com.quavavex.environment

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Lets code that Hilt does not inject read the Environment.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface EnvironmentEntryPoint {
    val environment: Environment
}
