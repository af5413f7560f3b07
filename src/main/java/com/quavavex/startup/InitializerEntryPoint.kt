package com.quavavex.startup

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Start-up initializers run before the application is injected, so they fetch their members
 * through this entry point.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface InitializerEntryPoint {
    fun inject(initializer: ExperimentKeyInitializer)
}
