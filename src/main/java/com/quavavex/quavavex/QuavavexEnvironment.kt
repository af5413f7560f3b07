/*
 * Reads platform, distribution and build type once, at construction, from their providers, and
 * exposes them as the Environment.
 */
package com.quavavex.quavavex

import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.quavavex.environment.BuildTypeProvider
import com.quavavex.quavavex.environment.DistributionProvider
import com.quavavex.quavavex.environment.PlatformProvider
import javax.inject.Inject

/**
 * The environment of this build, as its flavor and build type set it.
 */
class QuavavexEnvironment @Inject constructor(
    platformProvider: PlatformProvider,
    distributionProvider: DistributionProvider,
    buildTypeProvider: BuildTypeProvider,
) : Environment {
    /**
     * The providers map BuildConfig constants, so these values are fixed for the build; an unknown
     * flavor or build type falls back to each provider's else branch.
     */
    override val platform: Platform = platformProvider.get()
    override val distribution: Distribution = distributionProvider.get()
    override val buildType: BuildType = buildTypeProvider.get()
}
