package com.quavavex.provider.featureflag

import com.quavavex.service.featureflag.FeatureFlagName

/**
 * The feature flags that the server turns on for the user.
 */
interface FeatureFlagManager {
    fun fetch(userId: String)

    suspend fun contains(name: FeatureFlagName): Boolean
}
