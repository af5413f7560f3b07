/*
 * Reads feature flags through the generic read calls, pointed at the feature_flags collection with
 * FeatureFlag as the model.
 */
package com.quavavex.service.featureflag

import com.quavavex.service.core.service.GettableApiService

interface FeatureFlagApiService : GettableApiService<FeatureFlag> {
    override val modelClass: Class<FeatureFlag>
        get() = FeatureFlag::class.java

    override val endpointName: String
        get() = FeatureFlag.COLLECTION_NAME
}
