package com.quavavex.service.featureflag

import com.quavavex.service.core.GettableModel
import com.squareup.moshi.JsonClass

/**
 * A feature that the server has switched on for the user, by [name].
 */
@JsonClass(generateAdapter = true)
data class FeatureFlag(
    val name: String,
) : GettableModel {
    companion object {
        const val COLLECTION_NAME = "feature_flags"
    }
}
