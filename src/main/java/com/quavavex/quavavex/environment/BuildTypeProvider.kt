package com.quavavex.quavavex.environment

import com.quavavex.environment.BuildType
import com.quavavex.quavavex.BuildConfig

/**
 * How this build was made, from its build type ("debug", "release" or "production").
 */
class BuildTypeProvider {
    fun get(): BuildType = when (BuildConfig.BUILD_TYPE) {
        "debug" -> BuildType.DEBUG
        "production" -> BuildType.PRODUCTION
        else -> BuildType.RELEASE
    }
}
