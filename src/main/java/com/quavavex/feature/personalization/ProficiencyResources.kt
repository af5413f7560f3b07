/*
 * Supplies the step's error text through a ResourceManager.
 */
package com.quavavex.feature.personalization

import com.quavavex.common.R
import com.quavavex.utils.ResourceManager

/**
 * The texts of the proficiency step.
 */
class ProficiencyResources(
    private val resourceManager: ResourceManager,
) {
    /**
     * This is a getter, so the string is looked up on each read and never stored.
     */
    val errorMessage: String
        get() = resourceManager.getString(R.string.something_went_wrong)
}
