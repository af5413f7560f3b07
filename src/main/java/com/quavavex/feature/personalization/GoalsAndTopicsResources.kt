package com.quavavex.feature.personalization

import com.quavavex.common.R
import com.quavavex.utils.ResourceManager

/**
 * The texts of the goals and topics step.
 */
class GoalsAndTopicsResources(
    private val resourceManager: ResourceManager,
) {
    val errorMessage: String
        get() = resourceManager.getString(R.string.something_went_wrong)
}
