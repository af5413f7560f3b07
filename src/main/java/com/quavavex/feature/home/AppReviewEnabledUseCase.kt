package com.quavavex.feature.home

import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import javax.inject.Inject

/**
 * The app rating prompt is asked for on Google Play builds only.
 */
class AppReviewEnabledUseCase @Inject constructor(
    private val environment: Environment,
) {
    fun isEnabled(): Boolean = environment.distribution == Distribution.GooglePlay
}
