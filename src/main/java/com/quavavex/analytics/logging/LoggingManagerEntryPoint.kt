package com.quavavex.analytics.logging

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Gives code that Hilt doesn't inject (receivers, notification helpers) the app's LoggingManager.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface LoggingManagerEntryPoint {
    val loggingManager: LoggingManager
}
