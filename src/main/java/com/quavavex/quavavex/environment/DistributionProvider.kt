package com.quavavex.quavavex.environment

import com.quavavex.environment.Distribution
import com.quavavex.quavavex.BuildConfig

/**
 * The store that this build ships through, from its product flavor ("china" or "googlePlay").
 */
class DistributionProvider {
    fun get(): Distribution = when (BuildConfig.FLAVOR_distribution) {
        "china" -> Distribution.China
        else -> Distribution.GooglePlay
    }
}
