package com.quavavex.feature.home

import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The IA dashboard is the home screen of the Classic app; the Kids app keeps the card list.
 */
class IAEnabledUseCase @Inject constructor(
    private val environment: Environment,
) {
    fun isEnabled(): Flow<Boolean> = flowOf(environment.platform == Platform.Classic)
}
