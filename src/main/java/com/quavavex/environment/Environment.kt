package com.quavavex.environment

/**
 * What this build of the app is: which product, which store it ships through, and how it was
 * built.
 */
interface Environment {
    val platform: Platform
    val distribution: Distribution
    val buildType: BuildType
}
