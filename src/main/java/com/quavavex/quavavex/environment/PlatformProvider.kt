package com.quavavex.quavavex.environment

import com.quavavex.environment.Platform
import com.quavavex.quavavex.BuildConfig

/**
 * The platform of this build, from its product flavor ("classic" or "kids").
 */
class PlatformProvider {
    fun get(): Platform = when (BuildConfig.FLAVOR_platform) {
        "kids" -> Platform.Kids
        else -> Platform.Classic
    }
}
